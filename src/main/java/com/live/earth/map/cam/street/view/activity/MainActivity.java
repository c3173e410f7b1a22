/*
 * Drives the home screen. init logs the page view, starts the entry interstitial and requests
 * earth camera and famous attraction data. It also picks a question, rate or new-feature dialog
 * from launch counters and stored flags, and loops a background video. setupNativeAd binds the
 * native ad, loads the banner and alternates the inner promo image between calls. onClickViewed
 * routes tile and drawer clicks, most of them through InterstitialHelper, and shares
 * InterstitialHelper.clickCount with init to pace the earth camera ad. Back presses open an exit
 * screen whose result decides whether the activity closes, and the lifecycle methods pause, resume
 * and destroy the banner.
 */
package com.live.earth.map.cam.street.view.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adkit.sdk.core.ads.AdInitializer;
import com.adkit.sdk.core.ads.AdLogger;
import com.adkit.sdk.core.ads.AdUnit;
import com.adkit.sdk.core.ads.banner.AdBannerListener;
import com.adkit.sdk.core.ads.banner.AdsManager;
import com.adkit.sdk.core.ads.cache.AdManager;
import com.adkit.sdk.core.ads.inter.AdCallback;
import com.adkit.sdk.core.ads.inter.AdRequest;
import com.adkit.sdk.core.ads.inter.InterAdManager;
import com.adkit.sdk.core.ads.inter.InterShowCallback;
import com.adkit.sdk.core.ads.model.AdEvent;
import com.adkit.sdk.core.ads.model.AdResult;
import com.adkit.sdk.core.ads.show.AdShowHelper;
import com.adkit.sdk.core.ads.show.ShowRequest;
import com.adkit.sdk.core.analytics.Analytics;
import com.common.kit.Strings;
import com.common.kit.policy.KitConfig;
import com.common.kit.policy.PolicyCloseCallback;
import com.common.kit.policy.PolicyDialogListener;
import com.droid.developer.ui.PolicyWebView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.ads.InnerAdClickListener;
import com.live.earth.map.cam.street.view.ads.InterstitialHelper;
import com.live.earth.map.cam.street.view.ads.NativeAdHelper;
import com.live.earth.map.cam.street.view.application.Application;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.config.AdConfig;
import com.live.earth.map.cam.street.view.dialog.AskDialog;
import com.live.earth.map.cam.street.view.dialog.NewFeatureDialog;
import com.live.earth.map.cam.street.view.dialog.QuestionDialog;
import com.live.earth.map.cam.street.view.dialog.RateDialog;
import com.live.earth.map.cam.street.view.dialog.ResultDialog;
import com.live.earth.map.cam.street.view.listener.AskDialogListener;
import com.live.earth.map.cam.street.view.listener.EarthCameraCallback;
import com.live.earth.map.cam.street.view.listener.FamousCallback;
import com.live.earth.map.cam.street.view.listener.VideoCompletionListener;
import com.live.earth.map.cam.street.view.util.AddressFormatter;
import com.live.earth.map.cam.street.view.util.CommonUtils;
import com.live.earth.map.cam.street.view.util.HttpRequest;
import com.live.earth.map.cam.street.view.util.net.ApiRequestHelper;
import com.live.earth.map.cam.street.view.util.net.EarthDataCallback;
import com.live.earth.map.cam.street.view.util.net.FamousDataCallback;
import com.sprylab.android.widget.TextureVideoView;

import i.l.a.h_2;

import java.util.HashMap;
import java.util.List;

import l.a.m.b;

public class MainActivity extends BaseActivity {
    /**
     * Side drawer opened and closed by the menu icon, the back key and some drawer items, always
     * on the start edge.
     */
    @BindView(R.id.slide_layout)
    public DrawerLayout mSlideLayout;
    @BindView(R.id.tv_send_feedback)
    public TextView tvSendFeedback;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.tv_five_star)
    public TextView tvFiveStar;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.tv_privacy_policy)
    public TextView tvPrivacyPolicy;
    @BindView(R.id.tv_more_apps)
    public TextView tvMoreApps;
    @BindView(R.id.iv_main_famous_attractions_tag)
    public ImageView ivMainFamousAttractionsTag;
    @BindView(R.id.cl_main_view)
    public ConstraintLayout clMainView;
    @BindView(R.id.ivInnerAd)
    public ImageView ivInnerAd;
    @BindView(R.id.banner_main_activity)
    public FrameLayout bannerMainActivity;
    /**
     * Root view for the NativeAd field binding; it is made invisible once the banner loads.
     */
    @BindView(R.id.native_ad_main_activity)
    public NativeAdView unifiedNativeAdView;

    /**
     * Disposed in onDestroy when non-null.
     */
    public b disposable;

    public b otherDisposable;
    /**
     * The rate, question and result dialogs are created lazily on first need and reused after
     * that.
     */
    public RateDialog rateDialog;
    public QuestionDialog questionDialog;
    public ResultDialog resultDialog;
    /**
     * Lets onResume skip the ask-dialog check on the first resume after creation.
     */
    public boolean isFirstResume = true;
    /**
     * Looked up by id in init rather than through an annotation.
     */
    public TextureVideoView videoView;
    public AskDialog askDialog;

	/**
	 * Holds the views inside the native ad layout. They are bound separately with the native ad
	 * view as root, not the activity.
	 */
	public static class NativeAd {
        @BindView(R.id.media_view)
        public MediaView mediaView;
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_description)
        public TextView tvDescription;
        @BindView(R.id.bt_download)
        public Button button;
        @BindView(R.id.iv_feature)
        public ImageView ivFeature;
    }

    /**
     * Stays null until setupNativeAd binds it.
     */
    public NativeAd nativeAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_c;
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void init() {
        Analytics.logEvent("main_page_display");
        h_2 immersionBar = h_2.o(this);
        immersionBar.m(true, 0.2f);
        immersionBar.g();
        AdUnit enterUnit = AdConfig.enterInterstitial;
        // A cached entry interstitial sets the counter to 1, otherwise 0. Earth camera taps show
        // an ad only on even counts, so with a ready entry ad the first tap opens directly (1 is
        // odd) and the counter moves to 2.
        if (!isDestroyed() && !isFinishing() ? AdManager.getInstance().isReady(enterUnit) : false) {
            InterstitialHelper.clickCount = 1;
        } else {
            InterstitialHelper.clickCount = 0;
        }

        InterAdManager interAdManager = InterAdManager.getInstance();
        // The result is ignored, so the home screen carries on whether or not the ad shows.
        AdCallback adCallback = new AdCallback() {
            @Override
            public void onResult(boolean result) {}
        };
        // Uses the ad unit from the manager's config with the placement "Inter_Enter". The
        // initializer is started before any show path runs.
        AdRequest adRequest = new AdRequest(interAdManager.getConfig().adUnit, "Inter_Enter", false);
        AdInitializer.instance.start();
        // Platform 1 shows through the inter manager and platform 2 through AdShowHelper. Any
        // other platform, or a null unit, falls back to the inter manager as platform 1 does.
        if (interAdManager.getConfig().platform == 1 && interAdManager.getConfig().adUnit != null) {
            AdLogger.log(new byte[]{}, new byte[]{});
            interAdManager.show(this, adRequest, adCallback);
        } else if (interAdManager.getConfig().platform == 2 && interAdManager.getConfig().adUnit != null) {
            AdLogger.log(new byte[]{}, new byte[]{});
            InterShowCallback showCallback = new InterShowCallback(interAdManager, adCallback);
            AdShowHelper showHelper = AdShowHelper.instance;
            AdUnit requestUnit = adRequest.adUnit;
            String placement = adRequest.placement;
            Dialog loadingDialog = adRequest.loadingDialog;
            long timeout = adRequest.timeout;
            int mode = adRequest.mode;
            boolean silent = adRequest.silent;
            // Copies unit, placement, loading dialog, timeout, mode and silent flag from the
            // request, passing false in the sixth slot.
            ShowRequest showRequest = new ShowRequest(requestUnit, placement, loadingDialog, timeout, mode, false, silent);
            // Set after construction, so it overrides whatever the constructor assigned.
            showRequest.immediate = true;
            showHelper.show(this, showRequest, showCallback);
        } else {
            AdLogger.log(new byte[]{}, new byte[]{});
            interAdManager.show(this, adRequest, adCallback);
        }

        ApiRequestHelper earthRequestHelper = new ApiRequestHelper();
        EarthCameraCallback lanveRiaCallback = new EarthCameraCallback(this);
        HashMap<String, String> earthHeaders = new HashMap<>();
        // Each request sends a freshly generated random value together with its encrypted form as
        // headers.
        String earthRandom = ApiRequestHelper.randomString();
        earthHeaders.put("random", earthRandom);
        earthHeaders.put("randomEncry", ApiRequestHelper.encrypt(earthRandom));
        HashMap<String, Object> earthBody = new HashMap<>();
        // Asks for page 1 with up to 2000 items of source type 1.
        earthBody.put("pageNum", 1);
        earthBody.put("pageSize", 2000);
        earthBody.put("sourceType", 1);
        Analytics.logEvent("earth_camera_data_request");
        HttpRequest earthRequest = new HttpRequest();
        earthRequest.setHeaders(earthHeaders);
        // The response passes through EarthDataCallback, which holds the helper and a callback
        // bound to this activity.
        earthRequest.callback = new EarthDataCallback(earthRequestHelper, lanveRiaCallback);
        earthRequest.post("https://203.0.113.10" + "/liveEarth/data/getEarthLiveData", i.d.a.a.m(earthBody));

        ApiRequestHelper famousRequestHelper = new ApiRequestHelper();
        FamousCallback famousCallback = new FamousCallback(this);
        Analytics.logEvent("famous_attractions_data_request");
        HashMap<String, String> famousHeaders = new HashMap<>();
        String famousRandom = ApiRequestHelper.randomString();
        famousHeaders.put("random", famousRandom);
        famousHeaders.put("randomEncry", ApiRequestHelper.encrypt(famousRandom));
        HttpRequest famousRequest = new HttpRequest();
        famousRequest.setHeaders(famousHeaders);
        // Famous data follows the same header scheme and reaches FamousCallback through
        // FamousDataCallback.
        famousRequest.callback = new FamousDataCallback(famousRequestHelper, famousCallback);
        famousRequest.post("https://203.0.113.10" + "/liveEarth/famous/getFamousVersion", "");

        // The launch counter is incremented and committed before the check. A stored value of 1
        // becomes 2, so the question dialog shows on the 2nd, 4th and 6th counted launches while
        // haveQuestion is false.
        int questionCount = CommonUtils.getInt(this, "questionCount", 0) + 1;
        SharedPreferences.Editor questionEditor = CommonUtils.edit(this);
        questionEditor.putInt("questionCount", questionCount);
        questionEditor.commit();
        if (!CommonUtils.getBoolean(this, "haveQuestion", false) && (questionCount == 2 || questionCount == 4 || questionCount == 6)) {
            if (this.questionDialog == null) {
                this.questionDialog = new QuestionDialog(this);
            }
            this.questionDialog.show();
        } else {
            // The rate counter advances only on launches that skip the question dialog and only
            // while "donotshowrate" is absent or false. The rate dialog shows when it reaches
            // exactly 7 or 15.
            SharedPreferences sharedPreferences = getSharedPreferences("_preference_", 0);
            if (!sharedPreferences.contains("donotshowrate") || !sharedPreferences.getBoolean("donotshowrate", false)) {
                int scoreCount = CommonUtils.getInt(this, "scoreCount", 0) + 1;
                SharedPreferences.Editor scoreEditor = CommonUtils.edit(this);
                scoreEditor.putInt("scoreCount", scoreCount);
                scoreEditor.commit();
                if (scoreCount == 7 || scoreCount == 15) {
                    showRateDialog();
                }
            }
        }

        // This flag defaults to true and is written false right after the new-feature dialog
        // shows, so that dialog appears at most once.
        if (CommonUtils.getBoolean(this, "", true)) {
            int appInitState = Application.initState;
            boolean freshInstall = true;
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                // Equal install and update times mean a fresh install. A failed package lookup
                // also counts as not fresh, so the dialog shows then too.
                if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                    freshInstall = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                freshInstall = false;
            }
            // Shown after an update, when install and update times differ.
            if (!freshInstall) {
                new NewFeatureDialog(this).show();
                Analytics.logEvent("new_feature_dialog_display");
                SharedPreferences.Editor featureEditor = CommonUtils.edit(this);
                featureEditor.putBoolean("", false);
                featureEditor.commit();
            }
        }

        // Plays the raw main clip through an android.resource URI. The completion listener
        // receives this activity.
        videoView = findViewById(R.id.vvMain);
        String path = "android.resource://" + getPackageName() + "/" + R.raw.main;
        videoView.setVideoPath(path);
        videoView.start();
        videoView.setOnCompletionListener(new VideoCompletionListener(this));

        int accent = Color.parseColor("");

        // Tints the background of every drawer item with the same accent color.
        android.widget.TextView[] textViewList = new android.widget.TextView[]{tvSendFeedback, tvShare, tvFiveStar, tvQuestion, tvPrivacyPolicy, tvMoreApps};
        for(android.widget.TextView tv : textViewList) {
            AddressFormatter.tintBackground(tv, ColorStateList.valueOf(accent), tv.getBackground(), 0);
        }
    }

    @Override
    public void setupNativeAd() {
        this.nativeAd = new NativeAd();
        ButterKnife.bind(this.nativeAd, this.unifiedNativeAdView);
        NativeAdHelper.bindNativeAd(this, this.unifiedNativeAdView, nativeAd.tvName, nativeAd.tvDescription, nativeAd.ivIcon, nativeAd.ivFeature, nativeAd.button);
        
        // A loaded banner makes the native ad view invisible, so it keeps its layout space. A
        // failed load changes nothing and leaves the native ad visible.
        AdsManager.instance.loadBanner(this, bannerMainActivity, AdConfig.mainBanner, "Adaptive_Main", new AdBannerListener() {
            
            @Override
            public void onFailed(AdEvent adEvent) {
            }

            @Override
            public void onLoaded(AdResult<AdView> adViewResult) {
                unifiedNativeAdView.setVisibility(View.INVISIBLE);
            }

        });

        ImageView ivAd = this.ivInnerAd;
        // Alternates between two stored values on each call. With the default first value, the
        // second is stored and the new locator image is shown; on the next call the first is
        // stored again and the old image is shown.
        String preAdLocator = CommonUtils.getString(this, "inner ad", "com.example.apps.first");
        if (preAdLocator.equals("com.example.apps.first")) {
            SharedPreferences.Editor editor = CommonUtils.edit(this);
            editor.putString("inner ad", "com.example.apps.second");
            editor.commit();
            ivAd.setImageResource(R.mipmap.ic_new_locator);
        } else {
            SharedPreferences.Editor editor = CommonUtils.edit(this);
            editor.putString("inner ad", "com.example.apps.first");
            editor.commit();
            ivAd.setImageResource(R.mipmap.ic_old_locator);
        }
        // The listener gets the value read before the toggle, so it matches the image just set.
        ivAd.setOnClickListener(new InnerAdClickListener(this, preAdLocator));
    }

    /**
     * Creates the rate dialog once and re-shows the same instance after that.
     */
    public final void showRateDialog() {
        if (this.rateDialog == null) {
            this.rateDialog = new RateDialog(this, this);
        }
        this.rateDialog.dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1 is the exit screen started by onBackPressed, and -1 is RESULT_OK. When the
        // screen returns "key exit" as true, super.onBackPressed performs the platform's back
        // behavior and bypasses this class's override, which would reopen the exit screen.
        if (1 == requestCode && -1 == resultCode && intent != null && intent.getBooleanExtra("key exit", false)) {
            super.onBackPressed();
        }
        // Only this exact request and result code pair shows the lazily created result dialog.
        if (4097 == requestCode && 32769 == resultCode) {
            if (this.resultDialog == null) {
                this.resultDialog = new ResultDialog(this);
            }
            this.resultDialog.dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // 8388611 is Gravity.START. An open drawer is closed first; otherwise the exit screen
        // opens and waits for its result.
        if (this.mSlideLayout.isOpen()) {
            this.mSlideLayout.closeDrawer(8388611);
        } else {
            startActivityForResult(new Intent(this, ExitActivity.class), 1);
        }
    }

    @OnClick
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.iv_drawer_layout:
                this.mSlideLayout.openDrawer(8388611);
                return;
            case R.id.vMain360Camera:
                startActivity(new Intent(this, Camera360Activity.class));
                Analytics.logEvent("main_page_btn_click", 
                		"360_camera");
                return;
            case R.id.iv_main_earth_camera:
                Analytics.logEvent("main_page_btn_click", "earth_camera");
                Intent intent = new Intent(this, LanveRiaActivity.class);
                int clickCount = InterstitialHelper.clickCount;
                // Even counts go through an interstitial, odd counts open directly.
                if (clickCount % 2 == 0) {
                    AdUnit adUnit = AdConfig.lanveRiaInterstitial;
                    // The counter advances only if the earth camera ad is ready. Starting at 0
                    // with a ready ad, it becomes 1 and the next tap opens directly; if the ad is
                    // not ready it stays even, so the next tap tries the ad path again.
                    if (!isDestroyed() && !isFinishing() ? AdManager.getInstance().isReady(adUnit) : false) {
                        InterstitialHelper.clickCount++;
                    }
	                InterstitialHelper.openWithAd(this, "Inter_MainLanveRia", intent, false);
	            	return;
	            }
	            // The direct path also advances the counter, so the following tap returns to the
	            // ad path.
	            InterstitialHelper.clickCount = clickCount + 1;
                startActivity(intent);
                return;
                
            case R.id.v_earth_map:
                Analytics.logEvent("main_page_btn_click", "earth_map");
            	// Earth map, nearby places and satellite map use openWithLoadingAd; the other
            	// tiles use openWithInterstitial.
            	InterstitialHelper.openWithLoadingAd(this, "Inter_MainEarthMap", new Intent(this, EarthMapActivity.class), false);
                return;

            case R.id.v_main_area_calculate:
                Analytics.logEvent("main_page_btn_click", "area_calculator");
                Intent intent2 = new Intent(this, CalculateDistanceActivity.class);
                // Both calculator tiles open the same activity, told apart only by the isDistance
                // extra.
                intent2.putExtra("isDistance", false);
            	InterstitialHelper.openWithInterstitial(this, "Inter_MainOtherClick", intent2, false);
                
                return;
            case R.id.v_main_distance_calculate:
                Analytics.logEvent("main_page_btn_click", "distance_calculator");
                Intent intent3 = new Intent(this, CalculateDistanceActivity.class);
                intent3.putExtra("isDistance", true);
            	InterstitialHelper.openWithInterstitial(this, "Inter_MainOtherClick", intent3, false);
                return;
            case R.id.v_main_compass:
                Analytics.logEvent("main_page_btn_click", "compass");
            	InterstitialHelper.openWithInterstitial(this, "Inter_MainOtherClick", new Intent(this, CompassActivity.class), false);
                return;
            case R.id.v_main_favorite:
                Analytics.logEvent("main_page_btn_click", "favorite_camera");
            	InterstitialHelper.openWithInterstitial(this, "Inter_MainOtherClick", new Intent(this, FavoriteActivity.class), false);
            	return;
            case R.id.v_main_famous:
                Analytics.logEvent("main_page_btn_click", 
                "famous_attractions");

                InterstitialHelper.openWithInterstitial(this, "Inter_MainOtherClick", new Intent(this, FamousAttractionsActivity.class), false);
                return;
            case R.id.v_main_my_location:
                Analytics.logEvent("main_page_btn_click", "my_location");
            	InterstitialHelper.openWithInterstitial(this, "Inter_MainOtherClick", new Intent(this, MyLocationActivity.class), false);
                return;
            case R.id.v_main_nearby_place:
                Analytics.logEvent("main_page_btn_click", "nearby_places");
            	InterstitialHelper.openWithLoadingAd(this, "Inter_MainOtherClick", new Intent(this, NearbyPlacesActivity.class), false);
            	return;
            case R.id.v_main_other_live_map:
                Analytics.logEvent("main_page_btn_click", "other_live_camera");
            	InterstitialHelper.openWithInterstitial(this, "Inter_DordeVikCamera", new Intent(this, ExploreWorldActivity.class), false);
            	return;

            case R.id.v_main_street_view:
                Analytics.logEvent("main_page_btn_click", "street_view");
            	InterstitialHelper.openWithInterstitial(this, "Inter_MainOtherClick", new Intent(this, StreetViewActivity.class), false);
                return;
            case R.id.v_satellite_map:
                Analytics.logEvent("main_page_btn_click", "satellite_map");
            	InterstitialHelper.openWithLoadingAd(this, "Inter_MainOtherClick", new Intent(this, SatelliteMapActivity.class), false);
                return;
            case R.id.tv_favorite_camera:
                Analytics.logEvent("drawer_click", 
                "favorite_camera");
            	Intent intent4 = new Intent(this, DordeVikActivity.class);
            	List<YoutubeVideoBean> list = DordeVikActivity.videoList;
            	intent4.putExtra("extra live name", "favorite");

            	InterstitialHelper.openWithInterstitial(this, "Inter_MainOtherClick", intent4, false);
                return;
            case R.id.tv_send_feedback:
                Analytics.logEvent("drawer_click", "send_feedback");
                startActivity(new Intent(this, FeedbackActivity.class));
                return;
            case R.id.tv_share: {
            	Analytics.logEvent("drawer_click", "share");
                String string = getString(R.string.share_app_content);
                int kitState = KitConfig.initState;
                try {
                    // The shared text is the share message, a newline, then a store link built
                    // from the package name. Any failure is only logged.
                    Intent intent5 = new Intent("android.intent.action.SEND");
                    intent5.setType("text/plain");
                    intent5.putExtra("android.intent.extra.SUBJECT", getResources().getString(Strings.app_name));
                    String str = string + "\n";
                    intent5.putExtra("android.intent.extra.TEXT", str + "https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(intent5, "Share to"));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            case R.id.tv_five_star:
                // The drawer is closed before the dialog shows, as it is for the questionnaire
                // item.
                this.mSlideLayout.closeDrawer(8388611);
                showRateDialog();
                return;
            case R.id.tv_question:
                this.mSlideLayout.closeDrawer(8388611);
                Analytics.logEvent("drawer_click", "questionnaire");
                if (this.questionDialog == null) {
                    this.questionDialog = new QuestionDialog(this);
                }
                this.questionDialog.show();
                return;
            case R.id.tv_privacy_policy: {
                Analytics.logEvent("drawer_click", "privacy_policy");
                int kitState = KitConfig.initState;
                // Wraps a policy web view in a dialog, and both the close callback and the dialog
                // listener receive that same web view.
                PolicyWebView policyWebView = new PolicyWebView(this);
                i.b.a.g_2.a builder = new i.b.a.g_2.a(this);
                builder.b(policyWebView, false);
                builder.e(Strings.close);
                builder.J = new PolicyCloseCallback(policyWebView);
                builder.I = new PolicyDialogListener(policyWebView);
                builder.A = false;
                builder.B = false;
                builder.B = false;
                i.b.a.g_2 policyDialog = new i.b.a.g_2(builder);
                // -16777216 is opaque black for the positive button text, and -1 is opaque white
                // for the window background.
                policyDialog.c(i.b.a.b.POSITIVE).setTextColor(-16777216);
                policyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
                policyDialog.show();
                return;
            }
            case R.id.tv_more_apps: {
                Analytics.logEvent("drawer_click", "more_apps");
                int kitState = KitConfig.initState;
                try {
                    // Opens a store search by publisher. A missing store app shows a long toast
                    // (duration 1), while a null pointer error is only logged.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example-Studio")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getString(Strings.droid_gp_need), 1).show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner, then disposes each held subscription that is non-null.
        AdsManager.instance.destroyBanner(bannerMainActivity);
        b currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
        b currentOtherDisposable = this.otherDisposable;
        if (currentOtherDisposable != null) {
            currentOtherDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with resumeBanner in onResume.
        AdsManager.instance.pauseBanner(bannerMainActivity);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume after creation is skipped. Later resumes show the ask dialog once
        // watchLanveRia is set, but only if showAskDialog has not been set yet.
        if (!this.isFirstResume) {
	        if (CommonUtils.getBoolean(this, "watchLanveRia", false) && !CommonUtils.getBoolean(this, "showAskDialog", false)) {
	            if (this.askDialog == null) {
	                this.askDialog = new AskDialog(this);
	            }
	            SharedPreferences.Editor editor = CommonUtils.edit(this);
	            // The flag is committed before the dialog shows, so later resumes never show it
	            // again.
	            editor.putBoolean("showAskDialog", true);
	            editor.commit();
	            this.askDialog.dialog.show();
	            this.askDialog.listener = new AskDialogListener(this);
	        }
        }
        // Cleared after the first pass, so every later resume runs the check.
        this.isFirstResume = false;


        // Runs on every resume, including the first.
        AdsManager.instance.resumeBanner(this.bannerMainActivity);

    }
}
