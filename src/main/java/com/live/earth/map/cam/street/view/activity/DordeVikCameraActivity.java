/*
 * Shows a grid of live camera category tiles alongside a native ad and a medium-rectangle banner.
 * initAds binds a holder onto the native ad view and starts both ad loads; when the banner loads,
 * the native ad view is made invisible so the two do not show together. Each tile click logs an
 * analytics event, builds an Intent to DordeVikActivity carrying a category key, and passes it to
 * InterstitialLauncher.showAndStart under one shared placement name. Back navigation goes either
 * straight back or through an interstitial, depending on a boolean extra on the incoming intent.
 * The banner follows the activity's pause, resume and destroy calls.
 */
package com.live.earth.map.cam.street.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.base.BaseActivity;

import lib.adkit.ads.banner.BannerAdListener;
import lib.adkit.ads.banner.BannerAdManager;
import lib.adkit.ads.interstitial.InterstitialAdCallback;
import lib.adkit.ads.interstitial.InterstitialAdManager;
import lib.adkit.ads.result.AdError;
import lib.adkit.ads.result.AdResult;
import lib.adkit.analytics.Analytics;
import lib.helper.ads.InterstitialLauncher;
import lib.helper.ads.NativeAdHelper;
import lib.helper.config.AdConfig;

/**
 * Hub screen for live camera categories. Each tile opens DordeVikActivity and passes the category
 * key in the "extra live name" extra.
 */
public class DordeVikCameraActivity extends BaseActivity {
    @BindView(R.id.native_ad)
    public NativeAdView unifiedNativeAdView;
    @BindView(R.id.banner)
    public FrameLayout banner;
    /**
     * Holder for the native ad's child views; it stays null until initAds creates it and binds it
     * against unifiedNativeAdView.
     */
    public MainActivity.NativeAd nativeAd;

    @Override
    public void initAds() {
        nativeAd = new MainActivity.NativeAd();
        // Binding has to come before loadNativeAd, because the next line reads the holder's fields
        // as arguments and they would otherwise still be unset.
        ButterKnife.bind(nativeAd, unifiedNativeAdView);
        NativeAdHelper.loadNativeAd(this, unifiedNativeAdView, nativeAd.tvName, nativeAd.tvDescription, nativeAd.ivIcon, nativeAd.ivFeature, nativeAd.button);
        // The banner container is filled with a medium-rectangle ad under the placement name
        // Rectangle_DordeVik, while the native ad load above is already under way.
        BannerAdManager.instance.loadBanner(this, banner, AdConfig.rectangleAdId, "Rectangle_DordeVik", AdSize.MEDIUM_RECTANGLE, new BannerAdListener() {
            @Override
            public void onLoaded(AdResult<AdView> result) {
                // INVISIBLE rather than GONE keeps the native ad's layout space, so the
                // surrounding tiles do not move when the banner arrives.
                unifiedNativeAdView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailed(AdError error) {}
        });
    }

    @Override
    public void init() {
        Analytics.logEvent("other_live_camera_page_display");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_live_camera;
    }

    /**
     * Every id listed here must also have a case below, or its click does nothing. The list must
     * also match the listeners set up in DordeVikCameraActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.v_live_space, R.id.v_city, R.id.v_sport, R.id.v_concert, R.id.v_beach,
            R.id.v_live_animal, R.id.v_landscape, R.id.v_ski})
    public void onClickViewed(View view) {
        Intent intent;
        // Each category case builds a fresh Intent and hands it to
        // InterstitialLauncher.showAndStart under the same placement name, so DordeVikActivity is
        // started through that call rather than through startActivity here.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.v_live_space:
                // Only the space tile logs this extra display event, and it does so before its
                // click event.
                Analytics.logEvent("space_live_list_page_display");
                // The analytics label ("spaces") and the extra value ("space") differ. Only the
                // extra value is passed to DordeVikActivity.
                Analytics.logEventWithValue("other_live_camera_page_click", "spaces");
                intent = new Intent(DordeVikCameraActivity.this, DordeVikActivity.class);
                intent.putExtra("extra live name", "space");
                InterstitialLauncher.showAndStart(this, "Inter_DordeVikCameraClick", intent, false);
                break;
            case R.id.v_city:
                Analytics.logEventWithValue("other_live_camera_page_click", "city_view");
                intent = new Intent(DordeVikCameraActivity.this, DordeVikActivity.class);
                intent.putExtra("extra live name", "city_view");
                InterstitialLauncher.showAndStart(this, "Inter_DordeVikCameraClick", intent, false);
                break;
            case R.id.v_sport:
                intent = new Intent(DordeVikCameraActivity.this, DordeVikActivity.class);
                intent.putExtra("extra live name", "sport");
                InterstitialLauncher.showAndStart(this, "Inter_DordeVikCameraClick", intent, false);
                // Sport and concert log their click after the launch call, while the other tiles
                // log before it.
                Analytics.logEventWithValue("other_live_camera_page_click", "sport");
                break;
            case R.id.v_concert:
                intent = new Intent(DordeVikCameraActivity.this, DordeVikActivity.class);
                intent.putExtra("extra live name", "concert");
                InterstitialLauncher.showAndStart(this, "Inter_DordeVikCameraClick", intent, false);
                Analytics.logEventWithValue("other_live_camera_page_click", "concerts");
                break;
            // Here the extra value is plural, unlike most other tiles, so each key is a literal
            // that must be kept in step by hand with what DordeVikActivity reads; it does not
            // follow a naming rule.
            case R.id.v_beach:
                Analytics.logEventWithValue("other_live_camera_page_click", "beaches");
                intent = new Intent(DordeVikCameraActivity.this, DordeVikActivity.class);
                intent.putExtra("extra live name", "beaches");
                InterstitialLauncher.showAndStart(this, "Inter_DordeVikCameraClick", intent, false);
                break;
            case R.id.v_live_animal:
                Analytics.logEventWithValue("other_live_camera_page_click", "animals");
                intent = new Intent(DordeVikCameraActivity.this, DordeVikActivity.class);
                intent.putExtra("extra live name", "animal");
                InterstitialLauncher.showAndStart(this, "Inter_DordeVikCameraClick", intent, false);
                break;
            case R.id.v_landscape:
                Analytics.logEventWithValue("other_live_camera_page_click", "landscapes");
                intent = new Intent(DordeVikCameraActivity.this, DordeVikActivity.class);
                intent.putExtra("extra live name", "landscape");
                InterstitialLauncher.showAndStart(this, "Inter_DordeVikCameraClick", intent, false);
                break;
            case R.id.v_ski:
                Analytics.logEventWithValue("other_live_camera_page_click", "ski_slopes");
                intent = new Intent(DordeVikCameraActivity.this, DordeVikActivity.class);
                intent.putExtra("extra live name", "ski_slope");
                InterstitialLauncher.showAndStart(this, "Inter_DordeVikCameraClick", intent, false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The extra defaults to true, so a missing extra and a missing intent both give plain back
        // navigation; only an explicit false sends back through the Inter_DordeVikCameraBack
        // interstitial.
        if (getIntent() != null) {
            boolean aBoolean = getIntent().getBooleanExtra("fail to load inter ad", true);
            if (aBoolean) {
                super.onBackPressed();
            } else {
                InterstitialAdManager.getInstance().show(this, "Inter_DordeVikCameraBack", new InterstitialAdCallback() {
                    @Override
                    public void onComplete(boolean isDismiss) {
                        // The callback finishes the screen whether or not the ad was dismissed, so
                        // back leaves the screen once the callback runs.
                        finish();
                    }
                });
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is destroyed after the base class's onDestroy; the pause and resume overrides
        // below keep it in step with the activity's visibility.
        BannerAdManager.instance.destroy(banner);
    }

    @Override
    public void onPause() {
        super.onPause();
        BannerAdManager.instance.pause(banner);
    }

    @Override
    public void onResume() {
        super.onResume();
        BannerAdManager.instance.resume(banner);
    }
}
