/*
 * Holds the views of one favourite-cam row, each passed in already found, so the binding does no
 * lookup and no null check of its own. getRoot returns the row's ConstraintLayout, which is also
 * public.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

/** A cam of the themed list (item_favorite_live), as FavoriteLiveAdapter binds it. */
public final class ItemFavoriteLiveBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCollect;
    public final RoundedImageView ivThumbnail;
    public final LottieAnimationView loadingAnimVideo;
    /**
     * Both click areas are typed only as View, so they accept whatever view class the layout uses
     * there.
     */
    public final View tagOneClickArea;
    public final View tagTwoClickArea;
    public final TextView tvTagOne;
    public final TextView tvTagOneDivide;
    public final TextView tvTagTwo;
    public final TextView tvTitle;
    public final TextView tvViewCount;

    /**
     * Every argument is stored as given. The caller must pass children of the same inflated row so
     * that getRoot and the fields agree.
     */
    public ItemFavoriteLiveBinding(ConstraintLayout rootView, ImageView ivCollect, RoundedImageView ivThumbnail,
            LottieAnimationView loadingAnimVideo, View tagOneClickArea, View tagTwoClickArea, TextView tvTagOne,
            TextView tvTagOneDivide, TextView tvTagTwo, TextView tvTitle, TextView tvViewCount) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivThumbnail = ivThumbnail;
        this.loadingAnimVideo = loadingAnimVideo;
        this.tagOneClickArea = tagOneClickArea;
        this.tagTwoClickArea = tagTwoClickArea;
        this.tvTagOne = tvTagOne;
        this.tvTagOneDivide = tvTagOneDivide;
        this.tvTagTwo = tvTagTwo;
        this.tvTitle = tvTitle;
        this.tvViewCount = tvViewCount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
