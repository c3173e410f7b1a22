/*
 * Holds the compass screen's views: ad container and banner, coordinate and location groups, back
 * and dial images, a plain View named statusBarView, and the address, bearing, latitude and
 * longitude texts. Nothing here inflates or looks views up; the public constructor takes the root
 * plus eleven views and stores them unchanged, and getRoot returns that root as a
 * ConstraintLayout.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/** The compass screen (activity_compass), which CompassActivity looks up view by view. */
public final class ActivityCompassBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout adContainer;
    public final FrameLayout banner;
    public final Group groupCoordinate;
    public final Group groupLocation;
    public final ImageView ivBack;
    public final ImageView ivCompassDial;
    public final View statusBarView;
    public final TextView tvAddress;
    public final TextView tvCompassBearing;
    public final TextView tvLatitude;
    public final TextView tvLongitude;

    /**
     * Argument order matters: the four TextViews share one type, as do the two Groups, so swapping
     * tvLatitude and tvLongitude, or groupCoordinate and groupLocation, at a call site compiles
     * but binds the wrong view.
     */
    public ActivityCompassBinding(ConstraintLayout rootView, LinearLayout adContainer, FrameLayout banner, Group groupCoordinate,
            Group groupLocation, ImageView ivBack, ImageView ivCompassDial, View statusBarView, TextView tvAddress,
            TextView tvCompassBearing, TextView tvLatitude, TextView tvLongitude) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.banner = banner;
        this.groupCoordinate = groupCoordinate;
        this.groupLocation = groupLocation;
        this.ivBack = ivBack;
        this.ivCompassDial = ivCompassDial;
        this.statusBarView = statusBarView;
        this.tvAddress = tvAddress;
        this.tvCompassBearing = tvCompassBearing;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
