/*
 * Sets up a screen of twelve explore categories and sends a tap on any of them to DordeVikActivity
 * with a category value, routing every screen change through ActivityNavigator. onCreate inflates
 * the layout, confirms that each required child view exists, builds ActivityExploreWorldBinding
 * from those views and registers this activity as click listener for the ids in viewIds. binding
 * is assigned in onCreate, which Android runs before onResume, so it is set when onResume restyles
 * its views from a stored boolean preference. Strings passed to the navigator, logger and
 * preferences are built at run time by XOR-ing a byte buffer with a repeating key, either inline
 * or through StringDecoder. initLocation checks two binding views for null and hides one of them
 * when BillingHelper.isPro() returns true.
 */
package com.live.earth.map.cam.street.view.activity;

import click.ViewClickAdapter;

import billing.BillingHelper;

import navigation.ActivityNavigator;

/* set aside until the build holds what it needs (an internal of an ad SDK (adslot.AdSlot, adunits.AdManager, adflow.NativeAdListener), which no registry here serves):
import adslot.AdSlot;

import adunits.AdManager;

import adflow.NativeAdListener;
*/

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.database.migration.Analytics;

import app.util2.AdLoader;

import app.util2.PrefsHelper;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikActivity;
/* set aside until the build holds what it needs (DordeVikBackupActivity, an older version of a screen, which the build leaves out; and an internal of an ad SDK (AdHelperKt$autoDisposeBannerAd$1), which no registry here serves):
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;
import com.live.earth.map.cam.street.view.ad.AdHelperKt$autoDisposeBannerAd$1;
*/
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityExploreWorldBinding;
import com.makeramen.roundedimageview.RoundedImageView;
/* set aside until the build holds what it needs (an internal of an ad SDK (the native ad's view binding NativeAdBigDordeVikBinding, used only by the ad lines set aside below), which no registry here serves):
import com.live.earth.map.cam.street.view.databinding.NativeAdBigDordeVikBinding;
*/

import log.Logger2;

import java.nio.charset.StandardCharsets;

import app.callback3.DelegatingCallback;

import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;

import app.utils.AppUtils;

/**
 * Implements View.OnClickListener itself, so one onClick serves all twelve category views, while
 * the view binding.e gets a separate ViewClickAdapter in onCreate.
 */
public class ExploreWorldActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned once in onCreate from the views found there; onResume and initLocation dereference
     * it, so calling either before onCreate has finished without throwing would hit a null field.
     */
    public ActivityExploreWorldBinding binding;
    /**
     * Ids that onCreate registers with this activity as click listener; each id here has a
     * matching branch in onClick, so a new category needs both an entry here and a branch there,
     * or its taps go unheard or reach the navigator with no type extra.
     */
    public final int[] viewIds = {
            R.id.v_live_space,
            R.id.v_city,
            R.id.v_sport,
            R.id.v_concert,
            R.id.v_beach,
            R.id.v_live_animal,
            R.id.v_landscape,
            R.id.v_ski,
            R.id.v_volcanoes,
            R.id.v_airport,
            R.id.v_marine,
            R.id.v_bridges
    };

    /**
     * Hands a run-time decoded string, no intent and a DelegatingCallback built from this activity
     * and 0 to ActivityNavigator.start; super.onBackPressed is not called, so the activity does
     * not finish by itself here and leaving the screen rests on what the navigator and callback
     * do.
     */
    @Override
    public final void onBackPressed() {
        byte[] b1 = new byte[]{};
        byte[] b2 = new byte[]{};
        // Both loop limits come from the arrays themselves: len caps how many buffer bytes change
        // and keyLen sets where the key index wraps.
        int len = b1.length, keyLen = b2.length;
        // Repeating-key XOR: for a 5-byte buffer and a 2-byte key, buffer bytes 0 to 4 pair with
        // key bytes 0,1,0,1,0. Whenever the buffer is non-empty the key must hold at least one
        // byte, because after each wrap k is 0 and b2[0] is read.
        for (int i = 0, k = 0; i < len; i++, k++) { if (k >= keyLen) k = 0; b1[i] ^= b2[k]; }
        // The buffer is read as UTF-8, so malformed byte sequences in the XOR result become
        // replacement characters instead of raising an exception.
        ActivityNavigator.start(
                this,
                new String(b1, StandardCharsets.UTF_8),
                null,
                new DelegatingCallback(this, 0)
        );
    }

    /**
     * Maps the tapped view's id to a category, runs that category's analytics and log calls, fills
     * the type extra, then passes the intent to ActivityNavigator.start with a run-time decoded
     * string and no callback.
     */
    @Override
    public void onClick(View view) {
        // The intent is built before the id is checked, so it exists even for an id with no
        // branch; such a tap still reaches the navigator, only without a type extra.
        Intent intent = new Intent(this, DordeVikActivity.class);
        // getId yields View.NO_ID for a view without an id, which matches none of the branches
        // below.
        int id = view.getId();
        // At most one branch runs per tap, since each compares against a distinct resource id, so
        // the order of the checks does not change which one is taken.
        if (id == R.id.v_airport) {
            Analytics.trackStart();
            Analytics.trackAirport();
            Analytics.trackSpecial();
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            // Bounded XOR: i stops at the smaller of 7 and the buffer length, so for a 10-byte
            // buffer only bytes 0 to 6 change and key bytes 0 to 6 are used; the wrap at 8 is
            // never reached under this bound, and bytes 7 to 9 go into the string unchanged.
            for (int i = 0, k = 0; i < 7 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            // The decoded string and DordeVikActivity.AIRPORTS both go to StringDecoder.or and its
            // result is stored under DordeVikActivity.typeKey; every branch fills this one key the
            // same way with its own constant, so the receiving activity reads a single extra for
            // all categories.
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(new String(b1, StandardCharsets.UTF_8), DordeVikActivity.AIRPORTS)
            );
        } else if (id == R.id.v_city) {
            // Logger2.logEvent gets two strings from StringDecoder.decode, each built from a byte
            // array and a key array; this two-argument pattern recurs through the later branches.
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Analytics.trackCity();
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            // A bound of 9 does reach the wrap: for a 10-byte buffer bytes 0 to 8 change, byte 8
            // pairs with key byte 0 because k went back from 8 to 0, and byte 9 stays as it was.
            for (int i = 0, k = 0; i < 9 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(new String(b1, StandardCharsets.UTF_8), DordeVikActivity.CITY_VIEW)
            );
        } else if (id == R.id.v_beach) {
            // Two analytics calls come before the decode here, and the bound of 7 matches the
            // airport branch.
            Analytics.trackBeach();
            Analytics.trackBeachView();
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 7 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(new String(b1, StandardCharsets.UTF_8), DordeVikActivity.BEACHES)
            );
        } else if (id == R.id.v_concert) {
            // The concert branch fills the extra before its two logEvent calls, the reverse of
            // most branches; the intent is used only after the chain ends, so the order only
            // decides when logging happens relative to decoding.
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 7 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(new String(b1, StandardCharsets.UTF_8), DordeVikActivity.CONCERT)
            );
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == R.id.v_landscape) {
            // Both log calls run before the decode, and the bound of 9 matches the city branch.
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 9 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(new String(b1, StandardCharsets.UTF_8), DordeVikActivity.LANDSCAPES)
            );
        } else if (id == R.id.v_live_space) {
            // From this branch on the category string comes from StringDecoder.decode rather than
            // an inline loop; either way StringDecoder.or gets a String as its first argument.
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Analytics.trackSpace();
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), DordeVikActivity.SPACES)
            );
        } else if (id == R.id.v_live_animal) {
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), DordeVikActivity.ANIMALS)
            );
        } else if (id == R.id.v_sport) {
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), DordeVikActivity.SPORT)
            );
        } else if (id == R.id.v_marine) {
            // Analytics.trackSpecial is called from the airport, marine and volcano branches, so
            // its count alone cannot tell these three categories apart.
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Analytics.trackSpecial();
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), DordeVikActivity.MARINAS) 
            );
        } else if (id == R.id.v_ski) {
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), DordeVikActivity.SKI_SLOPES)
            );
        } else if (id == R.id.v_volcanoes) {
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Analytics.trackSpecial();
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), DordeVikActivity.VOLCANOES) 
            );
        } else if (id == R.id.v_bridges) {
            // Analytics.trackSpace also runs in the live-space branch, so its count includes
            // bridge taps.
            Analytics.trackBridge();
            Analytics.trackSpace();
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            // Bound 6: for an 8-byte buffer only bytes 0 to 5 change, using key bytes 0 to 5.
            for (int i = 0, k = 0; i < 6 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            intent.putExtra(
                    DordeVikActivity.typeKey, 
                    StringDecoder.or(new String(b1, StandardCharsets.UTF_8), DordeVikActivity.BRIDGES)
            );
        }
        // Runs after the chain on every tap, matched or not: the navigator gets the decoded
        // string, this intent and a null callback, the opposite pairing from onBackPressed, which
        // passes a callback and no intent.
        byte[] b1 = new byte[]{};
        byte[] b2 = new byte[]{};
        // Bound 26 with the wrap at 8: for a 26-byte buffer the key cycles three full times over
        // bytes 0 to 23, and bytes 24 and 25 use key bytes 0 and 1.
        for (int i = 0, k = 0; i < 26 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
        ActivityNavigator.start(
            this,
            new String(b1, StandardCharsets.UTF_8),
            intent,
            null
        );
    }

    /**
     * Builds the binding by hand: each required child is looked up by id, the first missing one
     * aborts creation with an exception, and the views found are passed to the binding constructor
     * before the screen is shown and wired.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate, and it runs here before any view is inflated.
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the tree is detached until
        // setContentView attaches it below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_explore_world, null, false);
        int id = R.id.banner;
        // findChildViewById searches the inflated tree for the id and yields null when it is
        // absent, which is why every lookup has its own null check.
        FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
        if (banner == null) {
            // getResourceName returns the full package:type/entry name, so the exception message
            // identifies the exact view that is missing.
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            // Message prefix decoded with bound 31: for a 31-byte buffer key bytes 0 to 7 cycle
            // three times over bytes 0 to 23, and bytes 24 to 30 use key bytes 0 to 6.
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            // Throwing here ends onCreate before setContentView, so the screen is never shown
            // partly bound; each lookup below repeats this pattern for its own id.
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        // Lookups run in a fixed order and only the first missing id is reported, because nothing
        // after a throw is checked.
        id = R.id.clExploreActivityAds;
        ConstraintLayout clExploreActivityAds = ViewBindings.findChildViewById(rootView, id);
        if (clExploreActivityAds == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        // These TextViews, one per category plus the page title, go to the binding constructor by
        // position, so their order in that call must follow its parameter order.
        id = R.id.tvExploreAirports;
        TextView tvExploreAirports = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreAirports == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreAnimal;
        TextView tvExploreAnimal = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreAnimal == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreBeach;
        TextView tvExploreBeach = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreBeach == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreBirdges;
        TextView tvExploreBirdges = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreBirdges == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreCityView;
        TextView tvExploreCityView = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreCityView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreConcerts;
        TextView tvExploreConcerts = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreConcerts == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreLandscapes;
        TextView tvExploreLandscapes = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreLandscapes == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreSMarinas;
        TextView tvExploreSMarinas = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreSMarinas == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreSki;
        TextView tvExploreSki = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreSki == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreSpace;
        TextView tvExploreSpace = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreSpace == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreSport;
        TextView tvExploreSport = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreSport == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.tvExploreVolcanoes;
        TextView tvExploreVolcanoes = ViewBindings.findChildViewById(rootView, id);
        if (tvExploreVolcanoes == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        // The page title is the last lookup and also the last argument of the binding constructor.
        id = R.id.tv_page_title;
        TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPageTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        // The twelve category containers are looked up only to prove they exist: the binding
        // constructor does not receive them, and onCreate attaches their listeners through
        // findViewById.
        id = R.id.v_airport;
        ConstraintLayout vAirport = ViewBindings.findChildViewById(rootView, id);
        if (vAirport == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_beach;
        ConstraintLayout vBeach = ViewBindings.findChildViewById(rootView, id);
        if (vBeach == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_bridges;
        ConstraintLayout vBridges = ViewBindings.findChildViewById(rootView, id);
        if (vBridges == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_city;
        ConstraintLayout vCity = ViewBindings.findChildViewById(rootView, id);
        if (vCity == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_concert;
        ConstraintLayout vConcert = ViewBindings.findChildViewById(rootView, id);
        if (vConcert == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_landscape;
        ConstraintLayout vLandscape = ViewBindings.findChildViewById(rootView, id);
        if (vLandscape == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_live_animal;
        ConstraintLayout vLiveAnimal = ViewBindings.findChildViewById(rootView, id);
        if (vLiveAnimal == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_live_space;
        ConstraintLayout vLiveSpace = ViewBindings.findChildViewById(rootView, id);
        if (vLiveSpace == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_marine;
        ConstraintLayout vMarine = ViewBindings.findChildViewById(rootView, id);
        if (vMarine == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_ski;
        ConstraintLayout vSki = ViewBindings.findChildViewById(rootView, id);
        if (vSki == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_sport;
        ConstraintLayout vSport = ViewBindings.findChildViewById(rootView, id);
        if (vSport == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        id = R.id.v_volcanoes;
        ConstraintLayout vVolcanoes = ViewBindings.findChildViewById(rootView, id);
        if (vVolcanoes == null) {
            String missingId = rootView.getResources().getResourceName(id);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type throws ClassCastException here, after every child check has passed.
        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
        // Seventeen views go in by position: the root, banner, clExploreActivityAds, ivBack,
        // twelve category TextViews and tvPageTitle.
        binding = new ActivityExploreWorldBinding(
                rootView2,
                banner,
                clExploreActivityAds,
                ivBack,
                tvExploreAirports,
                tvExploreAnimal,
                tvExploreBeach,
                tvExploreBirdges,
                tvExploreCityView,
                tvExploreConcerts,
                tvExploreLandscapes,
                tvExploreSMarinas,
                tvExploreSki,
                tvExploreSpace,
                tvExploreSport,
                tvExploreVolcanoes,
                tvPageTitle
        );
        // The content view is set only after binding is assigned, so binding is non-null whenever
        // this screen is on display.
        setContentView(rootView2);
        byte[] screenName = new byte[]{};
        byte[] screenKey = new byte[]{};
        // Same bound-26 XOR as the navigator string in onClick; the result goes to
        // Logger2.logScreen once per onCreate, so a recreated activity logs the screen again.
        for (int i = 0, k = 0; i < 26 && i < screenName.length; i++, k++) { if (k >= 8) k = 0; screenName[i] ^= screenKey[k]; }
        Logger2.logScreen(new String(screenName, StandardCharsets.UTF_8));
        // ImmersionBar gathers its settings on this builder and applies them in init(), so init()
        // has to stay after the settings; fitsSystemWindows(true) keeps content out from under the
        // status bar, and the dark font stays legible on the white status bar color.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
        // findViewById searches the content view set above; an id it cannot find gives null and is
        // skipped rather than causing a throw.
        for (int i : viewIds) {
            View vId = findViewById(i);
            if (vId != null) {
                vId.setOnClickListener(this);
            }
        }
        // binding.e gets its own ViewClickAdapter built from this activity and 7, so its taps do
        // not go through onClick.
        binding.e.setOnClickListener(new ViewClickAdapter(this, 7));
    }

    /**
     * Restyles the views each time the screen resumes, so a preference changed on another screen
     * shows on return; it reads binding, which onCreate must already have filled.
     */
    @Override
    public final void onResume() {
        // The superclass's onResume is called first, as the platform requires, before any view is
        // restyled.
        super.onResume();
        byte[] b1 = new byte[]{};
        byte[] b2 = new byte[]{};
        for (int i = 0, k = 0; i < 20 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
        // Key decoded with bound 20, where k wraps to 0 at bytes 8 and 16; a missing preference
        // reads as false, which picks ic_back_black and the small-text sizing.
        boolean isEasyMode = PrefsHelper.getBoolean(this, new String(b1, StandardCharsets.UTF_8), false);
        if (isEasyMode) {
            AppUtils.setImageResourcesArray(new ImageView[]{
                    binding.e,
            }, new int[]{
                    R.drawable.ic_back_easy_mode,
            });
        } else {
            AppUtils.setImageResourcesArray(new ImageView[]{
                    binding.e,
            }, new int[]{
                    R.drawable.ic_back_black,
            });
        }
        // Twelve binding TextViews are grouped so that a single call sizes them all; binding.r is
        // left out and sized on its own below.
        TextView[] texts = new TextView[]{binding.o, binding.j, binding.h, binding.g, binding.k, binding.q, binding.l, binding.f, binding.m, binding.i, binding.p, binding.n};
        // One flag drives both the icon and the text size, so the two always change together on a
        // resume.
        if (isEasyMode) {
            AppUtils.applyLargeText(this, texts);
        } else {
            AppUtils.applySmallText(this, texts);
        }
        // Gives 21f in easy mode and 18f otherwise; setTextSize(float) reads the value as scaled
        // pixels, so the device font scale still multiplies it.
        float pageTitleSize = isEasyMode ? 21f : 18f;
        binding.r.setTextSize(pageTitleSize);
    }

    /**
     * Overrides a hook from BaseActivity; it reads binding, so it must run after onCreate has
     * assigned that field.
     */
    @Override
    public final void initLocation() {
        // binding.d and binding.c both come from the binding built in onCreate and must be
        // non-null for the checks below to pass.
        View biggerNative = binding.d;
        String biggerKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        /* set aside until the build holds what it needs (an internal of an ad SDK (the native ad's layout native_ad_big_other_live, id.bt_download), which no registry here serves):
        View inflated = getLayoutInflater().inflate(R.layout.native_ad_big_other_live, null, false);
        ConstraintLayout root = (ConstraintLayout) inflated;
        int viewResId = R.id.bt_download;
        Button btDownload = ViewBindings.findChildViewById(inflated, viewResId);
        if (btDownload == null) {
            String missingId = inflated.getResources().getResourceName(viewResId);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        viewResId = R.id.cv_feature;
        CardView cvFeature = ViewBindings.findChildViewById(inflated, viewResId);
        if (cvFeature == null) {
            String missingId = inflated.getResources().getResourceName(viewResId);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        viewResId = R.id.iv_feature;
        ImageView ivFeature = ViewBindings.findChildViewById(inflated, viewResId);
        if (ivFeature == null) {
            String missingId = inflated.getResources().getResourceName(viewResId);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        viewResId = R.id.iv_icon;
        RoundedImageView ivIcon = ViewBindings.findChildViewById(inflated, viewResId);
        if (ivIcon == null) {
            String missingId = inflated.getResources().getResourceName(viewResId);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        viewResId = R.id.iv_tag;
        ImageView ivTag = ViewBindings.findChildViewById(inflated, viewResId);
        if (ivTag == null) {
            String missingId = inflated.getResources().getResourceName(viewResId);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        viewResId = R.id.rb_rating;
        AppCompatRatingBar rbRating = ViewBindings.findChildViewById(inflated, viewResId);
        if (rbRating == null) {
            String missingId = inflated.getResources().getResourceName(viewResId);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        viewResId = R.id.tv_description;
        TextView tvDescription = ViewBindings.findChildViewById(inflated, viewResId);
        if (tvDescription == null) {
            String missingId = inflated.getResources().getResourceName(viewResId);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        viewResId = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(inflated, viewResId);
        if (tvName == null) {
            String missingId = inflated.getResources().getResourceName(viewResId);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        viewResId = R.id.tv_score;
        TextView tvScore = ViewBindings.findChildViewById(inflated, viewResId);
        if (tvScore == null) {
            String missingId = inflated.getResources().getResourceName(viewResId);
            byte[] b1 = new byte[]{};
            byte[] b2 = new byte[]{};
            for (int i = 0, k = 0; i < 31 && i < b1.length; i++, k++) { if (k >= 8) k = 0; b1[i] ^= b2[k]; }
            throw new NullPointerException(new String(b1, StandardCharsets.UTF_8)
                    .concat(missingId));
        }
        NativeAdBigDordeVikBinding biggerNativeBinding = new NativeAdBigDordeVikBinding(
                root,
                btDownload,
                ivFeature,
                ivIcon,
                tvDescription,
                tvName
        );
        */
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Intrinsics.checkNotNullExpressionValue throws NullPointerException carrying the given
        // decoded text when biggerNative is null, so the method stops here rather than at a later
        // call on it.
        Intrinsics.checkNotNullExpressionValue(biggerNative, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String biggerLayout = StringDecoder.decode(new byte[]{}, new byte[]{});
        FrameLayout biggerContainer = binding.c;
        // Same null check for the container, with its message taken from the string decoded just
        // above.
        Intrinsics.checkNotNullExpressionValue(biggerContainer, biggerLayout);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // BillingHelper.init() runs before isPro() is read, and both run on every call of this
        // method.
        BillingHelper.init();
        if (!BillingHelper.isPro()) {
            /* set aside until the build holds what it needs (an SDK internal under its minified name (k_2.g), with an ad SDK's AdHelperKt$autoDisposeBannerAd$1 and AdManager, which no registry here serves):
            getLifecycle().addObserver(new AdHelperKt$autoDisposeBannerAd$1(
                    biggerNative, biggerContainer));
            AdSlot biggerAdSlot = AdManager.bannerSlot;
            String biggerAdSlotName = StringDecoder.decode(new byte[]{}, new byte[]{});
            k_2.g(biggerAdSlot, biggerAdSlotName);
            AdLoader.loadBannerAd(this, biggerNative, biggerContainer, biggerAdSlot, biggerKey, new NativeAdListener(biggerNativeBinding, 1));
            */
        } else {
            // Visibility 8 is View.GONE, which hides the view and also releases its space in the
            // layout, unlike INVISIBLE, which keeps the space.
            biggerNative.setVisibility(8);
        }
    }
}
