/*
 * Binds the title, native ad view and banner container of a SpaceAndWildListActivity from its root
 * view and sends back-button clicks to onClickViewed. It runs once on the UI thread after the
 * layout exists, and the activity's init and loadAds read these fields.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.live.earth.map.cam.street.view.R;

import h.b.b;
import h.b.c;

public class SpaceAndWildListActivity_ViewBinding implements Unbinder {
    public View backView;

    @UiThread
    public SpaceAndWildListActivity_ViewBinding(final SpaceAndWildListActivity spaceAndWildListActivity, View view) {
        spaceAndWildListActivity.mTvPageTitle = c.a(c.b(view, R.id.tv_page_title, "field 'mTvPageTitle'"), R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
        spaceAndWildListActivity.unifiedNativeAdView = c.a(c.b(view, R.id.native_ad, "field 'unifiedNativeAdView'"), R.id.native_ad, "field 'unifiedNativeAdView'", NativeAdView.class);
        spaceAndWildListActivity.banner = c.a(c.b(view, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", FrameLayout.class);
        // The listener passes the back view to onClickViewed, whose iv_back id check then passes
        // and finishes the activity.
        View back = c.b(view, R.id.iv_back, "method 'onClickViewed'");
        this.backView = back;
        back.setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                spaceAndWildListActivity.onClickViewed(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
