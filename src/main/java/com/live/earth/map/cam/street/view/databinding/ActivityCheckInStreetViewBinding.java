/*
 * Inflates the attraction's street-view layout, finds twenty-one views by id and fills seventeen
 * fields from fourteen of them. inflate walks the id array in order and throws on the first id it
 * cannot find, so the constructor always receives a full array and can read it by position. Three
 * pairs of fields share one view: visitedIcon is musicButton, favoriteIcon is infoButton and
 * helpButton is guideAnimation.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;

/**
 * The attraction's street view (activity_check_in_street_view), the views in the order that BindingFactory's
 * bindCheckInStreetView finds them, under the names that CheckInStreetViewActivity and its click listener use:
 * each button is the view whose listener action does what it does (1 check-in, 2 favourite, 3 music).
 */
public final class ActivityCheckInStreetViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View confirmButton;
    public final ConstraintLayout guideOverlay;
    public final ConstraintLayout hintLayout;
    public final Group noStreetView;
    public final ImageView backButton;
    public final ImageView musicButton;
    public final ImageView visitedIcon;
    public final ImageView infoButton;
    public final ImageView favoriteIcon;
    public final ImageView hintIcon;
    public final ImageView musicIcon;
    public final LottieAnimationView guideAnimation;
    public final LottieAnimationView helpButton;
    public final TextView marquee;
    public final TextView topBar;
    public final TextView title;
    public final WebView webView;

    /**
     * Reads views by position in the array inflate builds; inserting or reordering an id there
     * shifts every index below, and a cast then throws ClassCastException or quietly binds a
     * different view of the same type.
     */
    private ActivityCheckInStreetViewBinding(ConstraintLayout rootView, View[] v) {
        this.rootView = rootView;
        confirmButton = v[0];
        guideOverlay = (ConstraintLayout) v[1];
        hintLayout = (ConstraintLayout) v[2];
        noStreetView = (Group) v[5];
        backButton = (ImageView) v[6];
        musicButton = (ImageView) v[7];
        // visitedIcon and musicButton are the same ImageView (index 7,
        // ivCheckInStreetViewCheckIn), so changing one's image or listener changes the other.
        visitedIcon = musicButton;
        infoButton = (ImageView) v[8];
        // favoriteIcon and infoButton are one ImageView, index 8 (ivCheckInStreetViewFavorite).
        favoriteIcon = infoButton;
        hintIcon = (ImageView) v[9];
        musicIcon = (ImageView) v[10];
        guideAnimation = (LottieAnimationView) v[13];
        // helpButton and guideAnimation are one LottieAnimationView, index 13
        // (lavStreetViewGuide); starting or stopping either affects both.
        helpButton = guideAnimation;
        marquee = (TextView) v[15];
        topBar = (TextView) v[16];
        title = (TextView) v[19];
        webView = (WebView) v[20];
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCheckInStreetViewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_check_in_street_view, null, false);
        // Twenty-one ids whose positions are the indices the constructor reads; for example
        // ids[20] is the web view and ids[5] the no-street-view Group.
        int[] ids = {R.id.bgCheckInStreetViewBackgroundMusic, R.id.clCheckInStreetViewGuide, R.id.clCheckInStreetViewLoading,
                R.id.clCheckInStreetViewRoot, R.id.clNoStreetView, R.id.groupNoStreetView, R.id.ivCheckInStreetViewBack,
                R.id.ivCheckInStreetViewCheckIn, R.id.ivCheckInStreetViewFavorite, R.id.ivCheckInStreetViewLoading,
                R.id.ivCheckInStreetViewMusicIcon, R.id.ivCheckInStreetViewShadow, R.id.ivNoStreetView, R.id.lavStreetViewGuide,
                R.id.tvCheckInStreetViewLoadingText, R.id.tvCheckInStreetViewMarquee, R.id.tvCheckInStreetViewTitle,
                R.id.tvNoStreetView, R.id.tvStreetViewGuideText, R.id.tvStreetViewTitle, R.id.wvCheckInStreetView};
        View[] views = new View[ids.length];
        // Stops at the first absent id and names it in the exception, so no array slot is ever
        // null when the constructor runs.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Requires the inflated root to be a ConstraintLayout, else ClassCastException.
        return new ActivityCheckInStreetViewBinding((ConstraintLayout) root, views);
    }
}
