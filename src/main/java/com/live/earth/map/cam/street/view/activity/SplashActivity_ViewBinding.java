/*
 * Assigns the ten views of the splash layout to fields of a SplashActivity: a TextureVideoView, a
 * Lottie animation, two ConstraintLayout containers and six TextViews. No click listeners are set,
 * so the constructor only fills fields, and it has to run on the UI thread after the splash layout
 * is inflated. Each assignment pairs a layout id with a description naming the activity field, and
 * the class argument fixes the field's type.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;
import com.sprylab.android.widget.TextureVideoView;

import h.b.c;

public class SplashActivity_ViewBinding implements Unbinder {
    @UiThread
    public SplashActivity_ViewBinding(SplashActivity splashActivity, View view) {
        // The video field's type comes from the TextureVideoView library, so the layout element
        // with id vv_splash has to be of that class.
        splashActivity.vvSplash = c.a(c.b(view, R.id.vv_splash, "field 'vvSplash'"), R.id.vv_splash, "field 'vvSplash'", TextureVideoView.class);
        // Despite its prefix, llSplashName is bound as a ConstraintLayout, the same type as
        // clSplashName on the next line.
        splashActivity.llSplashName = c.a(c.b(view, R.id.ll_splash_name, "field 'llSplashName'"), R.id.ll_splash_name, "field 'llSplashName'", ConstraintLayout.class);
        splashActivity.clSplashName = c.a(c.b(view, R.id.cl_splash_name, "field 'clSplashName'"), R.id.cl_splash_name, "field 'clSplashName'", ConstraintLayout.class);
        splashActivity.tvSplashDesc = c.a(c.b(view, R.id.tv_splash_desc, "field 'tvSplashDesc'"), R.id.tv_splash_desc, "field 'tvSplashDesc'", TextView.class);
        splashActivity.tvProgress = c.a(c.b(view, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'", TextView.class);
        splashActivity.lavSplashLive = c.a(c.b(view, R.id.lav_splash_live, "field 'lavSplashLive'"), R.id.lav_splash_live, "field 'lavSplashLive'", LottieAnimationView.class);
        splashActivity.tvSplashNameLive = c.a(c.b(view, R.id.tv_splash_name_live, "field 'tvSplashNameLive'"), R.id.tv_splash_name_live, "field 'tvSplashNameLive'", TextView.class);
        splashActivity.tvSplashNameSpace = c.a(c.b(view, R.id.tv_splash_name_space, "field 'tvSplashNameSpace'"), R.id.tv_splash_name_space, "field 'tvSplashNameSpace'", TextView.class);
        splashActivity.tvSplashNameEarth = c.a(c.b(view, R.id.tv_splash_name_earth, "field 'tvSplashNameEarth'"), R.id.tv_splash_name_earth, "field 'tvSplashNameEarth'", TextView.class);
        splashActivity.tvWidthMeasure = c.a(c.b(view, R.id.tv_width_measure, "field 'tvWidthMeasure'"), R.id.tv_width_measure, "field 'tvWidthMeasure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
