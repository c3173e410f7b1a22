/*
 * Holds already-found views of the 360° cams screen: a banner frame, back image, ad container,
 * list and title. It neither inflates nor looks anything up; the caller passes each view to the
 * public constructor, and getRoot returns the ConstraintLayout passed first.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The 360° cams screen (activity_camera360), as app.ui.BindingFactory kind 14 binds it. */
public final class ActivityCamera360Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout bannerCamera360;
    public final ImageView ivCamera360Back;
    public final LinearLayout rlAdsCamera360;
    public final RecyclerView rvCamera360;
    public final TextView tvCamera360Title;

    /**
     * Stores the arguments as given, with no null checks, so a null passed here stays null in the
     * matching public field.
     */
    public ActivityCamera360Binding(ConstraintLayout rootView, FrameLayout bannerCamera360, ImageView ivCamera360Back,
            LinearLayout rlAdsCamera360, RecyclerView rvCamera360, TextView tvCamera360Title) {
        this.rootView = rootView;
        this.bannerCamera360 = bannerCamera360;
        this.ivCamera360Back = ivCamera360Back;
        this.rlAdsCamera360 = rlAdsCamera360;
        this.rvCamera360 = rvCamera360;
        this.tvCamera360Title = tvCamera360Title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
