/*
 * Holds the views of an attraction's page as passed to its public constructor: the image Banner
 * and its CircleIndicator, the action views and favourite button, two Groups, a dimmed image and
 * text, an unavailable tip, and the name, description, marquee and favourite-count texts. It looks
 * nothing up itself, so each field is exactly the argument in the same position, null included.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * An attraction's page (activity_famous_detail), the views in the order that BindingFactory's kind 21 finds them:
 * the image banner and its indicator, back, favourite, street view, music and check-in actions, the texts.
 */
public final class ActivityFamousDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Banner banner;
    public final View bgMusic;
    public final ConstraintLayout thirdAction;
    public final Group hiddenPrimary;
    public final Group hiddenSecondary;
    public final CircleIndicator indicator;
    public final ImageView firstAction;
    public final ImageView fifthAction;
    public final ImageView favoriteButton;
    public final ImageView fourthAction;
    public final ImageView dimmedPrimary;
    public final LinearLayout unavailableTip;
    public final TextView tvDesc;
    public final TextView tvFavoriteCount;
    public final TextView tvMarquee;
    public final TextView tvName;
    public final TextView dimmedSecondary;

    /**
     * Eighteen parameters with repeated types: five ImageViews, five TextViews, two Groups and two
     * ConstraintLayouts. Swapping two of the same type, such as tvName and tvDesc, compiles but
     * binds the wrong view, so a call site must follow this order exactly.
     */
    public ActivityFamousDetailBinding(ConstraintLayout rootView, Banner banner, View bgMusic, ConstraintLayout thirdAction,
            Group hiddenPrimary, Group hiddenSecondary, CircleIndicator indicator, ImageView firstAction, ImageView fifthAction,
            ImageView favoriteButton, ImageView fourthAction, ImageView dimmedPrimary, LinearLayout unavailableTip, TextView tvDesc,
            TextView tvFavoriteCount, TextView tvMarquee, TextView tvName, TextView dimmedSecondary) {
        this.rootView = rootView;
        this.banner = banner;
        this.bgMusic = bgMusic;
        this.thirdAction = thirdAction;
        this.hiddenPrimary = hiddenPrimary;
        this.hiddenSecondary = hiddenSecondary;
        this.indicator = indicator;
        this.firstAction = firstAction;
        this.fifthAction = fifthAction;
        this.favoriteButton = favoriteButton;
        this.fourthAction = fourthAction;
        this.dimmedPrimary = dimmedPrimary;
        this.unavailableTip = unavailableTip;
        this.tvDesc = tvDesc;
        this.tvFavoriteCount = tvFavoriteCount;
        this.tvMarquee = tvMarquee;
        this.tvName = tvName;
        this.dimmedSecondary = dimmedSecondary;
    }

    /**
     * Returns the first constructor argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
