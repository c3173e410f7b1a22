/*
 * Holds the favourites screen's views: two indicator views, the back image, two radio buttons with
 * their group, a line view and the pager. The public constructor stores each argument in its
 * matching field, and getRoot returns the root typed as View.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of activity_favorite, with the views that app.ui.BindingFactory.bindFavorite hands to it. */
public final class ActivityFavoriteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View indicatorLanveRia;
    public final View indicatorFamousAttractions;
    public final ImageView ivFavoriteBack;
    public final RadioButton rbFavoriteLanveRia;
    public final RadioButton rbFavoriteFamous;
    public final RadioGroup rgFavorite;
    public final View viewFavoriteLine;
    public final ViewPager2 vpFavorite;

    /**
     * Views come in pairs, LanveRia before Famous, for both the indicators and the radio buttons;
     * swapping a pair at the call site compiles but binds the wrong view.
     */
    public ActivityFavoriteBinding(ConstraintLayout rootView, View indicatorLanveRia, View indicatorFamousAttractions,
            ImageView ivFavoriteBack, RadioButton rbFavoriteLanveRia, RadioButton rbFavoriteFamous, RadioGroup rgFavorite,
            View viewFavoriteLine, ViewPager2 vpFavorite) {
        this.rootView = rootView;
        this.indicatorLanveRia = indicatorLanveRia;
        this.indicatorFamousAttractions = indicatorFamousAttractions;
        this.ivFavoriteBack = ivFavoriteBack;
        this.rbFavoriteLanveRia = rbFavoriteLanveRia;
        this.rbFavoriteFamous = rbFavoriteFamous;
        this.rgFavorite = rgFavorite;
        this.viewFavoriteLine = viewFavoriteLine;
        this.vpFavorite = vpFavorite;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
