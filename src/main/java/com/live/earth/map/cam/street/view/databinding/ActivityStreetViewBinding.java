/*
 * Gives StreetViewActivity typed access to the seventeen child views of the street-view layout,
 * each held in a final field that is set once. bind casts the supplied root to ConstraintLayout
 * and hands it to the private constructor. The constructor resolves every view through find, in
 * field order. The first absent id ends construction with a NullPointerException naming it, so no
 * half-filled binding ever reaches a caller.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;

/** Binding of activity_street_view (StreetViewActivity, which inflates the layout itself and calls bind). */
public final class ActivityStreetViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clStreetViewGuide;
    @NonNull
    public final ConstraintLayout clStreetViewLoading;
    /**
     * groupNoStreetView and groupZoomIn are ConstraintLayout Groups: visibility set on a Group is
     * applied to every view it references, so one call shows or hides several views at once.
     */
    @NonNull
    public final Group groupNoStreetView;
    @NonNull
    public final Group groupZoomIn;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGetPostcard;
    @NonNull
    public final ImageView ivMyLocation;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivStreetViewLoading;
    @NonNull
    public final ImageView ivStreetViewRandom;
    @NonNull
    public final ImageView ivStreetViewTopShadow;
    @NonNull
    public final ImageView ivStreetViewZoomIn;
    @NonNull
    public final LottieAnimationView lavStreetViewGuide;
    @NonNull
    public final LinearLayout llNoStreetView;
    @NonNull
    public final FrameLayout shotPostcardLoading;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final WebView wvStreetView;

    /**
     * Lookups run in this order, so when several ids are absent only the first one met is
     * reported. The exception leaves the constructor before the object is returned.
     */
    private ActivityStreetViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.clStreetViewGuide = find(rootView, R.id.clStreetViewGuide);
        this.clStreetViewLoading = find(rootView, R.id.clStreetViewLoading);
        this.groupNoStreetView = find(rootView, R.id.groupNoStreetView);
        this.groupZoomIn = find(rootView, R.id.groupZoomIn);
        this.ivBack = find(rootView, R.id.ivBack);
        this.ivGetPostcard = find(rootView, R.id.ivGetPostcard);
        this.ivMyLocation = find(rootView, R.id.ivMyLocation);
        this.ivSearch = find(rootView, R.id.ivSearch);
        this.ivStreetViewLoading = find(rootView, R.id.ivStreetViewLoading);
        this.ivStreetViewRandom = find(rootView, R.id.ivStreetViewRandom);
        this.ivStreetViewTopShadow = find(rootView, R.id.ivStreetViewTopShadow);
        this.ivStreetViewZoomIn = find(rootView, R.id.ivStreetViewZoomIn);
        this.lavStreetViewGuide = find(rootView, R.id.lavStreetViewGuide);
        this.llNoStreetView = find(rootView, R.id.llNoStreetView);
        this.shotPostcardLoading = find(rootView, R.id.shotPostcardLoading);
        this.tvPageTitle = find(rootView, R.id.tvPageTitle);
        this.wvStreetView = find(rootView, R.id.wvStreetView);
    }

    /**
     * The returned type follows the assignment target, so a view of the wrong class throws
     * ClassCastException in the constructor. A missing id throws NullPointerException carrying the
     * name from getResourceName.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityStreetViewBinding bind(@NonNull View rootView) {
        return new ActivityStreetViewBinding((ConstraintLayout) rootView);
    }
}
