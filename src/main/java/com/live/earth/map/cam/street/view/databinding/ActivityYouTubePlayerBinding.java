/*
 * Inflates the activity_you_tube_player layout and binds the player, the recommendation list, the
 * favorite and location controls, the ad containers and the text views into public final fields.
 * inflate looks up each child id in turn and stops at the first one that is absent. It calls the
 * constructor only when all sixteen lookups succeed, and it passes the root as a ConstraintLayout.
 * On a miss, it XOR-decodes a message prefix from a byte array, appends the name of the id last
 * tried, and throws a NullPointerException. getRoot returns the root stored at construction.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.live.earth.map.cam.street.view.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ActivityYouTubePlayerBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot hands back this same object.
     */
    public final ConstraintLayout rootView;
    /**
     * Taken from the clPlayerFavorite id.
     */
    public final ShapeConstraintLayout favoriteLayout;
    /**
     * Taken from the clPlayerLocation id.
     */
    public final ShapeConstraintLayout locationLayout;
    /**
     * The ivPlayerFavorite image. The ivPlayerLocation image is also looked up in inflate but has
     * no field.
     */
    public final ImageView favoriteIcon;
    /**
     * Taken from the rlAdsPlayerBanner id.
     */
    public final FrameLayout adsBannerLayout;
    /**
     * Taken from the rlAdsPlayerRoot id.
     */
    public final LinearLayout adsRootLayout;
    /**
     * Taken from the rv_video_list id.
     */
    public final RecyclerView videoList;
    /**
     * This field and the next four TextViews come from tvPlayerFavorite, tvPlayerLocation,
     * tv_recommend_for_you, tv_title and tv_watch_num, in field order.
     */
    public final TextView favoriteText;
    public final TextView locationText;
    public final TextView recommendText;
    public final TextView titleText;
    public final TextView watchNumText;
    /**
     * Kept as a plain View, because inflate takes viewYoutubeLine without a cast.
     */
    public final View viewYoutubeLine;
    /**
     * Player view found under youtube_player, the last id inflate checks.
     */
    public final YouTubePlayerView youtubePlayer;

    /**
     * Stores each argument as given, with no null checks. Within this file, only inflate
     * guarantees that every argument is non-null.
     */
    public ActivityYouTubePlayerBinding(ConstraintLayout rootView, ShapeConstraintLayout favoriteLayout, ShapeConstraintLayout locationLayout, ImageView favoriteIcon, FrameLayout adsBannerLayout, LinearLayout adsRootLayout, RecyclerView videoList, TextView favoriteText, TextView locationText, TextView recommendText, TextView titleText, TextView watchNumText, View viewYoutubeLine, YouTubePlayerView youtubePlayer) {
        this.rootView = rootView;
        this.favoriteLayout = favoriteLayout;
        this.locationLayout = locationLayout;
        this.favoriteIcon = favoriteIcon;
        this.adsBannerLayout = adsBannerLayout;
        this.adsRootLayout = adsRootLayout;
        this.videoList = videoList;
        this.favoriteText = favoriteText;
        this.locationText = locationText;
        this.recommendText = recommendText;
        this.titleText = titleText;
        this.watchNumText = watchNumText;
        this.viewYoutubeLine = viewYoutubeLine;
        this.youtubePlayer = youtubePlayer;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is detached and gets no
     * layout params from a parent. Each lookup runs only if the previous one found its view, so
     * the nesting order is the order in which ids are checked.
     */
    public static ActivityYouTubePlayerBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.activity_you_tube_player, null, false);
        // i is reassigned before every lookup, so after any failed check it names the missing
        // view. For example, if clPlayerFavorite exists but clPlayerLocation does not, i ends as
        // R.id.clPlayerLocation.
        int i = R.id.clPlayerFavorite;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clPlayerFavorite);
        if (shapeConstraintLayout != null) {
            i = R.id.clPlayerLocation;
            ShapeConstraintLayout shapeConstraintLayout2 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clPlayerLocation);
            if (shapeConstraintLayout2 != null) {
                i = R.id.ivPlayerFavorite;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlayerFavorite);
                if (imageView != null) {
                    i = R.id.ivPlayerLocation;
                    // ivPlayerLocation and the two MaterialButtons below must be present or
                    // inflate throws, yet none of the three is passed to the constructor.
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlayerLocation);
                    if (imageView2 != null) {
                        i = R.id.mbPlayerFavorite;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbPlayerFavorite);
                        if (materialButton != null) {
                            i = R.id.mbPlayerLocation;
                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbPlayerLocation);
                            if (materialButton2 != null) {
                                i = R.id.rlAdsPlayerBanner;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.rlAdsPlayerBanner);
                                if (frameLayout != null) {
                                    i = R.id.rlAdsPlayerRoot;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rlAdsPlayerRoot);
                                    if (linearLayout != null) {
                                        i = R.id.rv_video_list;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_video_list);
                                        if (recyclerView != null) {
                                            i = R.id.tvPlayerFavorite;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPlayerFavorite);
                                            if (textView != null) {
                                                i = R.id.tvPlayerLocation;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPlayerLocation);
                                                if (textView2 != null) {
                                                    i = R.id.tv_recommend_for_you;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_recommend_for_you);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_title;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                                        if (textView4 != null) {
                                                            i = R.id.tv_watch_num;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_watch_num);
                                                            if (textView5 != null) {
                                                                i = R.id.viewYoutubeLine;
                                                                // No cast here, so the divider may be any View type.
                                                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.viewYoutubeLine);
                                                                if (findChildViewById != null) {
                                                                    i = R.id.youtube_player;
                                                                    YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(inflate, R.id.youtube_player);
                                                                    if (youTubePlayerView != null) {
                                                                        // The root cast throws ClassCastException if the
                                                                        // layout's top element is not a ConstraintLayout.
                                                                        // The argument order follows lookup order, minus the
                                                                        // three views that are checked but not kept.
                                                                        return new ActivityYouTubePlayerBinding((ConstraintLayout) inflate, shapeConstraintLayout, shapeConstraintLayout2, imageView, frameLayout, linearLayout, recyclerView, textView, textView2, textView3, textView4, textView5, findChildViewById, youTubePlayerView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // package:type/entry name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // The 31 encoded bytes are decoded in place below. The array is a fresh local on each
        // call, so decoding leaves nothing changed between calls.
        byte[] encoded = {28, 20, 24, 80, 48, 58, -125, 98, 35, 24, 26, 86, 48, 38, -127, 38, 113, 11, 2, 70, 46, 116, -109,
                43, 37, 21, 75, 106, 29, 110, -60};
        // Eight-byte key applied cyclically across the 31 bytes.
        byte[] mask = {81, 125, 107, 35, 89, 84, -28, 66};
        int index = 0;
        int maskIndex = 0;
        // XOR-decodes the message prefix with the repeating mask
        while (index < 31) {
            // Wraps the key index, so byte 8 reuses mask[0] and the last byte, index 30, uses
            // mask[6].
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            // The compound assignment XORs in place, widening to int and narrowing back to byte
            // implicitly.
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Decodes the bytes as UTF-8 and appends the resource name of the missing view.
        String message = new String(encoded, charset).concat(resourceName);
        // Throws rather than returning, so callers never receive a partly bound object.
        throw new NullPointerException(message);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the ConstraintLayout set by the constructor, typed as View.
        return this.rootView;
    }
}
