/*
 * Wires DordeVikCameraActivity's views to the activity. The constructor looks up the native ad
 * view and the banner container and assigns them to the target's fields. It then finds each of
 * nine clickable views and installs a DebouncingOnClickListener that forwards to
 * target.onClickViewed. The View fields keep those nine references so unbind can detach the
 * listeners and drop them. findRequiredView throws if an id is absent from source, so the layout
 * must contain every id used here.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.live.earth.map.cam.street.view.R;

public class DordeVikCameraActivity_ViewBinding implements Unbinder {
    /**
     * Each clickable view is kept in a field only so unbind can detach its listener and drop the
     * reference.
     */
    public View viewLiveSpace;

    public View viewCity;

    public View viewSport;

    public View viewConcert;

    public View viewBeach;

    public View viewLiveAnimal;

    public View viewLandscape;

    public View viewSki;

    public View viewBack;

    @UiThread
    public DordeVikCameraActivity_ViewBinding(final DordeVikCameraActivity target, View source) {
        // castView checks the found view's type and throws with the given description if the
        // layout uses a different class for this id.
        target.unifiedNativeAdView = Utils.castView(
                Utils.findRequiredView(source, R.id.native_ad, "field 'unifiedNativeAdView'"), R.id.native_ad, "field 'unifiedNativeAdView'", NativeAdView.class);
        target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", FrameLayout.class);
        viewLiveSpace = Utils.findRequiredView(source, R.id.v_live_space, "method 'onClickViewed'");
        // The debouncing listener ignores a tap that arrives before the previous click has been
        // handled, so a quick double tap does not fire two launches.
        viewLiveSpace.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same target method, which tells the views apart
                // by id; adding a tile means adding a listener here and a case there.
                target.onClickViewed(p0);
            }
        });
        viewCity = Utils.findRequiredView(source, R.id.v_city, "method 'onClickViewed'");
        viewCity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        viewSport = Utils.findRequiredView(source, R.id.v_sport, "method 'onClickViewed'");
        viewSport.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        viewConcert = Utils.findRequiredView(source, R.id.v_concert, "method 'onClickViewed'");
        viewConcert.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        viewBeach = Utils.findRequiredView(source, R.id.v_beach, "method 'onClickViewed'");
        viewBeach.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        viewLiveAnimal = Utils.findRequiredView(source, R.id.v_live_animal, "method 'onClickViewed'");
        viewLiveAnimal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        viewLandscape = Utils.findRequiredView(source, R.id.v_landscape, "method 'onClickViewed'");
        viewLandscape.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        viewSki = Utils.findRequiredView(source, R.id.v_ski, "method 'onClickViewed'");
        viewSki.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        // The back arrow is routed through onClickViewed too, where its case calls onBackPressed.
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickViewed'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        viewLiveSpace.setOnClickListener(null);
        viewLiveSpace = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewSport.setOnClickListener(null);
        viewSport = null;
        viewConcert.setOnClickListener(null);
        viewConcert = null;
        viewBeach.setOnClickListener(null);
        viewBeach = null;
        viewLiveAnimal.setOnClickListener(null);
        viewLiveAnimal = null;
        viewLandscape.setOnClickListener(null);
        viewLandscape = null;
        viewSki.setOnClickListener(null);
        viewSki = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
