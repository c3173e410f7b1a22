/*
 * Collects the random street view screen's views into fields: the web view, a DanmakuView, loading
 * and failure groups, the like, comment, share and full-screen controls with their counts, a
 * Lottie animation, and several plain View panels and masks. inflate inflates
 * activity_random_street_view without a parent, and the private constructor assigns every field by
 * findViewById once, in one pass.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;

import danmaku.DanmakuView;

/** The random street view (activity_random_street_view). */
public final class ActivityRandomStreetViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView commentCountText;
    public final DanmakuView danmakuView;
    /**
     * ConstraintLayout Groups: setting a group's visibility changes all the views it references,
     * so the loading and failure states can be shown or hidden as one.
     */
    public final Group groupRandomLoading;
    public final Group groupRandomLoadingFail;
    public final Group infoGroup;
    public final ImageView ivExitFullScreen;
    public final ImageView ivRandomBack;
    public final ImageView ivRandomStreetView;
    public final ImageView ivStreetViewComment;
    public final ImageView ivStreetViewFullScreen;
    public final ImageView ivStreetViewLike;
    public final ImageView ivStreetViewShare;
    public final LottieAnimationView lavRandomStreetViewPrise;
    public final TextView likeCountText;
    public final LinearLayout llRandomRightPart;
    /**
     * maskView, panelContentView, panelView, tipView and viewDrawer are typed as plain View, so
     * any subclass behaviour needs a cast by the caller.
     */
    public final View maskView;
    public final View panelContentView;
    public final View panelView;
    public final View tipView;
    public final TextView tvRandomStreetViewLeaveComment;
    public final View viewDrawer;
    public final WebView webViewRandom;

    /**
     * No lookup is checked: an absent id leaves its field null until used, and the generic
     * findViewById result is cast to each field's type, so a mismatched view class throws
     * ClassCastException during construction.
     */
    private ActivityRandomStreetViewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.commentCountText = rootView.findViewById(R.id.commentCountText);
        this.danmakuView = rootView.findViewById(R.id.danmakuView);
        this.groupRandomLoading = rootView.findViewById(R.id.groupRandomLoading);
        this.groupRandomLoadingFail = rootView.findViewById(R.id.groupRandomLoadingFail);
        this.infoGroup = rootView.findViewById(R.id.infoGroup);
        this.ivExitFullScreen = rootView.findViewById(R.id.ivExitFullScreen);
        this.ivRandomBack = rootView.findViewById(R.id.ivRandomBack);
        this.ivRandomStreetView = rootView.findViewById(R.id.ivRandomStreetView);
        this.ivStreetViewComment = rootView.findViewById(R.id.ivStreetViewComment);
        this.ivStreetViewFullScreen = rootView.findViewById(R.id.ivStreetViewFullScreen);
        this.ivStreetViewLike = rootView.findViewById(R.id.ivStreetViewLike);
        this.ivStreetViewShare = rootView.findViewById(R.id.ivStreetViewShare);
        this.lavRandomStreetViewPrise = rootView.findViewById(R.id.lavRandomStreetViewPrise);
        this.likeCountText = rootView.findViewById(R.id.likeCountText);
        this.llRandomRightPart = rootView.findViewById(R.id.llRandomRightPart);
        this.maskView = rootView.findViewById(R.id.maskView);
        this.panelContentView = rootView.findViewById(R.id.panelContentView);
        this.panelView = rootView.findViewById(R.id.panelView);
        this.tipView = rootView.findViewById(R.id.tipView);
        this.tvRandomStreetViewLeaveComment = rootView.findViewById(R.id.tvRandomStreetViewLeaveComment);
        this.viewDrawer = rootView.findViewById(R.id.viewDrawer);
        this.webViewRandom = rootView.findViewById(R.id.webViewRandom);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRandomStreetViewBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a ConstraintLayout; without a parent the
        // root's layout_ attributes are not applied as LayoutParams.
        return new ActivityRandomStreetViewBinding((ConstraintLayout) inflater.inflate(R.layout.activity_random_street_view, null, false));
    }
}
