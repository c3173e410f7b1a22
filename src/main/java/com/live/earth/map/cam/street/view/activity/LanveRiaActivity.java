/*
 * Runs the live-camera map screen. Camera entries come from CamDataCache or through CamsLoader and
 * CamsObservable, and map events go to separate listener classes that each receive this activity.
 * A bottom sheet lists cameras, a bottom panel shows the selected camera with a watch button and a
 * favorite toggle, and two animator sets move those panels out and back. Background work is held
 * in three handles that onDestroy disposes. Video loading and favorite toggling share one handle,
 * so starting either one cancels the other. Screens started with request code 120 refresh the data
 * when they return.
 */
package com.live.earth.map.cam.street.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.adapter.LanveRiaBottomSheetAdapter;
import com.live.earth.map.cam.street.view.ads.AdConfig;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;
import com.live.earth.map.cam.street.view.bean.OperationalType;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.common.ClickCounter;
import com.live.earth.map.cam.street.view.data.FavoriteDao;
import com.live.earth.map.cam.street.view.data.FavoriteVideoBean;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.live.earth.map.cam.street.view.dialog.LanveRiaGuideDialogFragment;
import com.live.earth.map.cam.street.view.listener.PermissionAllowListener;
import com.live.earth.map.cam.street.view.listener.PermissionCancelListener;
import com.live.earth.map.cam.street.view.mapview.InfoWindowAdapter;
import com.live.earth.map.cam.street.view.popup.LoadingDialog;
import com.live.earth.map.cam.street.view.ui.CameraIdleListener;
import com.live.earth.map.cam.street.view.ui.CamsCallback;
import com.live.earth.map.cam.street.view.ui.CamsConsumer;
import com.live.earth.map.cam.street.view.ui.CamsLoader;
import com.live.earth.map.cam.street.view.ui.CamsObservable;
import com.live.earth.map.cam.street.view.ui.CardChildClickListener;
import com.live.earth.map.cam.street.view.ui.CardClickListener;
import com.live.earth.map.cam.street.view.ui.GuideDismissListener;
import com.live.earth.map.cam.street.view.ui.InfoWindowClickListener;
import com.live.earth.map.cam.street.view.ui.MarkerClickListener;
import com.live.earth.map.cam.street.view.ui.VideoFetcher;
import com.live.earth.map.cam.street.view.ui.VideoResultConsumer;
import com.live.earth.map.cam.street.view.utils.CamDataCache;
import com.live.earth.map.cam.street.view.utils.CommonUtils;
import com.live.earth.map.cam.street.view.utils.MarkerViewCache;
import com.live.earth.map.cam.street.view.utils.network.ApiRequestHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import mobile.ads.sdk.core.ad.manager.AdCallback;
import mobile.ads.sdk.core.ad.manager.AdManager;
import mobile.ads.sdk.core.analytics.Analytics;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l.a.m.b;
import l.a.p.b.a;

/**
 * Map activity whose public fields are read and written by the listener, loader and consumer
 * classes it passes itself to, so those fields act as shared state.
 */
public class LanveRiaActivity extends BaseGoogleMapActivity {
    /**
     * Static, so all instances share it. Each onCreate writes the same keys again, which
     * overwrites the entries rather than duplicating them.
     */
    public static Map<String, String> countryNames = new HashMap();
    /**
     * Filled from CamDataCache in initMapData; it is cleared first, so calling it again does not
     * duplicate entries.
     */
    public List<WorldCamDataBean> cams = new ArrayList();
    public List<Marker> markers = new ArrayList();
    public final Set<LatLng> latLngSet = new HashSet();
    public BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    public AnimatorSet hideAnimatorSet = new AnimatorSet();
    public AnimatorSet showAnimatorSet = new AnimatorSet();
    /**
     * Tracks whether an info window is currently open. The delayed task in the info-window close
     * listener checks it before restoring the panels.
     */
    public boolean isInfoWindowSelected = false;
    public boolean isInfoWindowClosing = false;
    /**
     * Holds the running camera-list load so onDestroy can dispose it.
     */
    public b markersDisposable;
    /**
     * Shared by loadVideo and the favorite toggle; each disposes the previous value before
     * replacing it.
     */
    public b videoDisposable;
    public b dataDisposable;
    public Gson gson = new Gson();
    public FavoriteDao favoriteDao;
    public WorldCamDataBean currentCam;
    /**
     * Sent with each favorite report: 1 after an insert, -1 after a delete.
     */
    public int favoriteFlag = 1;
    /**
     * URLs waiting to be reported. reportFavoriteOperation sends the list and then clears it on
     * success and on error, so each batch is sent once.
     */
    public List<String> pendingFavoriteUrls = new ArrayList();
    public List<String> extraList = new ArrayList();
    public LanveRiaBottomSheetAdapter bottomSheetAdapter = new LanveRiaBottomSheetAdapter();
    public LoadingDialog dialog;
    @BindView(R.id.bottom_message_area)
    public ConstraintLayout mClBottomMessage;
    @BindView(R.id.rvLanveRiaBottomSheet)
    public RecyclerView rvLanveRiaBottomSheet;
    @BindView(R.id.iv_map_style)
    public ImageView mIvMapStyle;
    @BindView(R.id.llLanveRiaOptionalMap)
    public LinearLayout llLanveRiaOptionalMap;
    @BindView(R.id.clLanveRiaBottomFunction)
    public ConstraintLayout clLanveRiaBottomFunction;
    @BindView(R.id.rlLanveRiaBottomSheet)
    public RelativeLayout rlLanveRiaBottomSheet;
    @BindView(R.id.ivLanveRiaAddFavorite)
    public ImageView ivCollect;
    @BindView(R.id.rivLanveRiaDetailImg)
    public RoundedImageView rivLanveRiaDetailImg;
    @BindView(R.id.tvLanveRiaDetailTitle)
    public TextView tvLanveRiaDetailTitle;
    @BindView(R.id.tvLanveRiaDetailDesc)
    public TextView tvLanveRiaDetailDesc;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_earth_camera;
    }

    @Override
    public void onRotationChanged(float rotation) {
        // The rotation is applied only when the base class has set a marker in icon; before that
        // the call does nothing.
        Marker marker = this.icon;
        if (marker != null) {
            marker.setRotation(rotation);
        }
    }

    @Override
    public void initMapData() {
        refreshData();
        // Cached cameras are copied without a load. An empty cache starts a CamsLoader chain whose
        // results go to CamsCallback.instance.
        if (CamDataCache.camList.isEmpty()) {
            CamsLoader camsLoader = new CamsLoader(this);
            this.markersDisposable = new l.a.p.e.a.b<>(camsLoader).g(l.a.q.a.b).b(l.a.l.a.a.a()).e(CamsCallback.instance, a.d, a.b, a.c_3);
        } else {
            this.cams.clear();
            this.cams.addAll(CamDataCache.camList);
        }
        // The DAO is taken here, after the map is ready, so the favorite toggle depends on
        // initMapData having run first.
        this.favoriteDao = AppDatabase.getInstance(this).favoriteDao();
        if (this.currentLocation != null) {
            moveCameraTo(new LatLng(this.currentLocation.getLatitude(), this.currentLocation.getLongitude()));
        }
        this.googleMap.setOnInfoWindowCloseListener(new GoogleMap.OnInfoWindowCloseListener() {
            @Override
            public void onInfoWindowClose(Marker marker) {
                // Resets the alpha right away so the closed marker looks normal again even if the
                // panels are not restored.
                marker.setAlpha(1.0f);
                LanveRiaActivity.this.isInfoWindowSelected = false;
                // Restore the bottom panels only if no other info window was opened meanwhile
                LanveRiaActivity.this.ivCollect.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!LanveRiaActivity.this.isInfoWindowSelected) {
                            LanveRiaActivity.this.showAnimatorSet.start();
                            LanveRiaActivity.this.isInfoWindowClosing = false;
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) LanveRiaActivity.this.llLanveRiaOptionalMap.getLayoutParams();
                            // Puts the map/list switch back at its resting 27dp margin once the
                            // bottom panels slide back.
                            layoutParams.bottomMargin = CommonUtils.dp(27.0f);
                            LanveRiaActivity.this.llLanveRiaOptionalMap.setLayoutParams(layoutParams);
                        }
                        // Cleared in both branches, so the next close always starts from false.
                        LanveRiaActivity.this.isInfoWindowSelected = false;
                    }
                }, 500L);
            }
        });
        // A minimum of 0 lets the user zoom all the way out.
        this.googleMap.setMinZoomPreference(0.0f);
        // Opens on a fixed coordinate at zoom 6, animated after the camera move to the user's
        // location above.
        this.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(38.90960771476086d, -77.04505088808305d)).zoom(6.0f).build()));
        // Each listener receives this activity so it can read and change the shared fields above.
        this.googleMap.setInfoWindowAdapter(new InfoWindowAdapter(this));
        this.googleMap.setOnMarkerClickListener(new MarkerClickListener(this));
        this.googleMap.setOnInfoWindowClickListener(new InfoWindowClickListener(this));
        this.googleMap.setOnCameraIdleListener(new CameraIdleListener(this));
    }

    public final void refreshData() {
        // Each call replaces dataDisposable. onActivityResult calls it again when request code 120
        // returns, which reloads the list after the player or favorites screen closes.
        CamsObservable camsObservable = new CamsObservable(this);
        this.dataDisposable = new l.a.p.e.a.b<>(camsObservable).g(l.a.q.a.b).b(l.a.l.a.a.a()).e(new CamsConsumer(this), a.d, a.b, a.c_3);
    }

    public final void reportFavoriteOperation() {
        // Reports a favorite change using the current favoriteFlag and pendingFavoriteUrls. Both
        // must be set before the call, as the favorite toggle does.
        new ApiRequestHelper().request(new ApiRequestHelper.RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                LanveRiaActivity.this.pendingFavoriteUrls.clear();
            }

            @Override
            public void onError(String str) {
                LanveRiaActivity.this.pendingFavoriteUrls.clear();
            }
        }, OperationalType.INSTANCE.getFAVORITE(), this.favoriteFlag, this.pendingFavoriteUrls);
    }

    public final void loadVideo() {
        WorldCamDataBean worldCamDataBean = this.currentCam;
        // With no selected camera, nothing is fetched and any earlier fetch keeps running.
        if (worldCamDataBean == null) {
            return;
        }
        final String videoUrl = worldCamDataBean.getVideoUrl();
        b bVar = this.videoDisposable;
        // Disposing first means only the latest URL's result reaches VideoResultConsumer. This
        // also cancels an in-flight favorite toggle, because that toggle uses the same handle.
        if (bVar != null) {
            bVar.dispose();
        }
        VideoFetcher videoFetcher = new VideoFetcher(this, videoUrl);
        this.videoDisposable = new l.a.p.e.a.b<>(videoFetcher).g(l.a.q.a.b).b(l.a.l.a.a.a()).e(new VideoResultConsumer(this), a.d, a.b, a.c_3);
    }

    @Override
    public void init() {
        Analytics.logEvent("earth_camera_page_display");
        // The marker layout is inflated once per activity and kept in the shared cache. onDestroy
        // clears it only if this activity created it.
        MarkerViewCache instance = MarkerViewCache.getInstance();
        instance.markerView = LayoutInflater.from(this).inflate(R.layout.layout_map_marker_view, (ViewGroup) null);
        instance.thumbView = (ImageView) instance.markerView.findViewById(R.id.iv_marker_video_thumb);
        // Hide set: over 300 ms, the message area moves up by 120dp and the function bar up by
        // 100dp, and both play together.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.mClBottomMessage, "translationY", -CommonUtils.dpToPx(this, 120.0f));
        ofFloat.setDuration(300L);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.clLanveRiaBottomFunction, "translationY", -CommonUtils.dpToPx(this, 100.0f));
        ofFloat2.setDuration(300L);
        this.hideAnimatorSet.play(ofFloat).with(ofFloat2);
        // Show set: animates both panels back to a translationY of 0, undoing the hide set.
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.mClBottomMessage, "translationY", 0.0f);
        ofFloat3.setDuration(300L);
        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(this.clLanveRiaBottomFunction, "translationY", 0.0f);
        ofFloat4.setDuration(300L);
        this.showAnimatorSet.play(ofFloat3).with(ofFloat4);
        // The guide appears only on the first visit. The flag is saved right after show(), so it
        // will not appear again even if the user leaves without dismissing it.
        if (!CommonUtils.getBoolean(getApplicationContext(), "earth map guide has showed", false)) {
            LanveRiaGuideDialogFragment lanveRiaGuideDialogFragment = new LanveRiaGuideDialogFragment();
            lanveRiaGuideDialogFragment.listener = new GuideDismissListener(this);
            lanveRiaGuideDialogFragment.show(getSupportFragmentManager(), "LanveRiaGuideDialogFragment");
            CommonUtils.putBoolean(getApplicationContext(), "earth map guide has showed", true);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        ViewGroup.LayoutParams layoutParams = this.rlLanveRiaBottomSheet.getLayoutParams();
        // The sheet height is the real screen height minus 56dp, the helper's a value and 2px, and
        // also minus d when c_3 is true. For example, with a height of 2000, 168 for 56dp, a = 80
        // and d = 120, the result is 2000-168-80-2-120 = 1630.
        if (new i.l.a.a(this).c_3) {
            layoutParams.height = ((((height - CommonUtils.dp(56.0f)) - new i.l.a.a(this).a) - 2) - new i.l.a.a(this).d);
        } else {
            layoutParams.height = ((height - CommonUtils.dp(56.0f)) - new i.l.a.a(this).a) - 2;
        }
        this.rlLanveRiaBottomSheet.setLayoutParams(layoutParams);
        // The behavior is attached only after the height is set, so the sheet measures from the
        // final size.
        this.bottomSheetBehavior = BottomSheetBehavior.from(this.rlLanveRiaBottomSheet);
        LanveRiaBottomSheetAdapter lanveRiaBottomSheetAdapter = this.bottomSheetAdapter;
        // Card taps and card child taps are routed back to this activity through these listeners.
        lanveRiaBottomSheetAdapter.g = new CardClickListener(this);
        lanveRiaBottomSheetAdapter.h = new CardChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Runs for every returned result, whatever the request code, so the selected camera's
        // video is fetched again.
        loadVideo();
        if (requestCode == 4097 && resultCode == 32769) {
            // The loading dialog is created lazily once and reused on later results.
            if (this.dialog == null) {
                this.dialog = new LoadingDialog(this);
            }
            this.dialog.dialog.show();
        }
        // Request code 120 is used by both the player launch and the favorites launch below, so
        // returning from either reloads the data.
        if (requestCode == 120) {
            refreshData();
        }
    }

    @Override
    public void onBackPressed() {
        if (getIntent() != null) {
            // A missing extra defaults to true, which takes the plain back path. Only an explicit
            // false shows the interstitial.
            boolean booleanExtra = getIntent().getBooleanExtra("fail to load inter ad", true);
            if (!booleanExtra) {
                // The activity finishes from the ad's close callback instead of through
                // super.onBackPressed, so leaving waits for the ad.
                AdManager.getInstance().showInterstitial(this, "Inter_LanveRiaBack", new AdCallback() {
                    @Override
                    public void onAdClosed(boolean z) {
                        LanveRiaActivity.this.finish();
                    }
                });
                return;
            }
            super.onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        i.l.a.h_2 bar = i.l.a.h_2.o(this);
        bar.m(true, 0.2f);
        bar.l(R.color.white);
        bar.d(true);
        bar.g();
        // Maps English country keys to localized names. The popular entry maps its localized label
        // to itself, so lookups work with the translated text.
        countryNames.put(getString(R.string.popular), getString(R.string.popular));
        countryNames.put("USA", getString(R.string.usa));
        countryNames.put("Indonesia", getString(R.string.indonesia));
        countryNames.put("Brazil", getString(R.string.brazil));
        countryNames.put("Mexico", getString(R.string.mexico));
        countryNames.put("Canada", getString(R.string.canada));
        countryNames.put("Australia", getString(R.string.australia));
        countryNames.put("UK", getString(R.string.uk));
        countryNames.put("Italy", getString(R.string.italy));
        countryNames.put("Germany", getString(R.string.germany));
        countryNames.put("France", getString(R.string.france));
        countryNames.put("Russia", getString(R.string.russia));
        countryNames.put("China", getString(R.string.china));
        countryNames.put("Argentina", getString(R.string.argentina));
        countryNames.put("Spain", getString(R.string.spain));
        countryNames.put("Japan", getString(R.string.japan));
        countryNames.put("Korea", getString(R.string.korea));
        countryNames.put("New Zealand", getString(R.string.new_zealand));
        countryNames.put("Iceland", getString(R.string.iceland));
        countryNames.put("Austria", getString(R.string.austria));
        countryNames.put("Greece", getString(R.string.greece));
        countryNames.put("Turkey", getString(R.string.turkey));
        countryNames.put("Thailand", getString(R.string.thailand));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the panel animations so they stop animating views of an activity that has been
        // destroyed.
        AnimatorSet animatorSet = this.showAnimatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        AnimatorSet animatorSet2 = this.hideAnimatorSet;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
        // Disposes all three background handles so their consumers no longer run against this
        // destroyed activity.
        b bVar = this.markersDisposable;
        if (bVar != null) {
            bVar.dispose();
        }
        b bVar2 = this.videoDisposable;
        if (bVar2 != null) {
            bVar2.dispose();
        }
        b bVar3 = this.dataDisposable;
        if (bVar3 != null) {
            bVar3.dispose();
        }
        MarkerViewCache markerViewCache = MarkerViewCache.getInstance();
        // Clears the cached marker view only if it was inflated with this activity, so a newer
        // instance's view stays in place.
        if (markerViewCache.markerView != null && markerViewCache.markerView.getContext() == this) {
            markerViewCache.markerView = null;
            markerViewCache.thumbView = null;
        }
    }

    @OnClick
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.bottom_message_area:
                // Opens the player for the current camera with request code 120. If there is no
                // camera or title, it shows a toast instead.
                AdCallback adCallback = new AdCallback() {
                    @Override
                    public void onAdClosed(boolean z) {
                        Analytics.logEventWithValue("earth_camera_btn_click", "watch");
                        if (LanveRiaActivity.this.currentCam != null && LanveRiaActivity.this.currentCam.getTitle() != null) {
                            Analytics.logEventWithValue("earth_camera_live_click", LanveRiaActivity.this.currentCam.getTitle());
                            Intent intent = new Intent(LanveRiaActivity.this, YouTubePlayerActivity.class);
                            intent.putExtra("data", LanveRiaActivity.this.currentCam);
                            intent.putExtra("dataType", 1);
                            LanveRiaActivity.this.startActivityForResult(intent, 120);
                            return;
                        }
                        Toast.makeText(LanveRiaActivity.this, (int) R.string.get_live_data_fail, (int) Toast.LENGTH_SHORT).show();
                    }
                };
                if (!isDestroyed() && !isFinishing()) {
                    // Every other click goes through an interstitial ad
                    if (ClickCounter.clickCount % 2 == 0) {
                        boolean z = false;
                        if (!this.isDestroyed() && !this.isFinishing()) {
                            z = AdManager.getInstance().isAdLoaded(AdConfig.interstitialUnit);
                        }
                        if (z) {
                            ClickCounter.clickCount++;
                        }
                        AdManager.getInstance().showInterstitial(this, "Inter_OtherClick", adCallback);
                        return;
                    }
                    ClickCounter.clickCount++;
                    adCallback.onAdClosed(false);
                    return;
                }
                return;
            case R.id.iv_locate:
                Analytics.logEventWithValue("earth_camera_btn_click", "my_location");
                BaseGoogleMapActivity.LocationReadyCallback locationReadyCallback = new BaseGoogleMapActivity.LocationReadyCallback() {
                    @Override
                    public void onReady() {
                        if (LanveRiaActivity.this.currentLocation != null) {
                            LanveRiaActivity.this.moveCameraTo(new LatLng(LanveRiaActivity.this.currentLocation.getLatitude(), LanveRiaActivity.this.currentLocation.getLongitude()));
                        }
                    }
                };
                // A result other than 0 means the location permission is not granted. The dialog's
                // allow listener asks again with code 5 and moves the camera in the callback;
                // otherwise location starts right away with the same code.
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && !isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.get_location_permission_content).setPositiveButton(R.string.allow, new PermissionAllowListener(this, 5, locationReadyCallback)).setNegativeButton(R.string.cancel, new PermissionCancelListener(this)).setCancelable(false);
                    if (!isFinishing()) {
                        builder.show();
                    }
                } else {
                    startLocate(5);
                }
                // Moves the camera right away to the last known location, if there is one, without
                // waiting for the new fix.
                if (this.currentLocation != null) {
                    moveCameraTo(new LatLng(this.currentLocation.getLatitude(), this.currentLocation.getLongitude()));
                    return;
                }
                return;
            case R.id.ivLanveRiaAddFavorite:
                // The state is read before the background work starts; the saved value decides
                // whether this is a delete or an insert, and the result is its inverse.
                final boolean isSelected = this.ivCollect.isSelected();
                b bVar = this.videoDisposable;
                if (bVar != null) {
                    bVar.dispose();
                }
                this.videoDisposable = new l.a.p.e.a.b<>(new l.a.d<Boolean>() {
                    @Override
                    public void a(l.a.c<Boolean> emitter) throws Exception {
                        // A selected star means the camera is already a favorite, so it is deleted
                        // and reported with -1; otherwise it is inserted and reported with 1.
                        if (isSelected) {
                            Analytics.logEventWithValue("earth_camera_btn_click", "favorite_off");
                            LanveRiaActivity.this.favoriteDao.delete(LanveRiaActivity.this.currentCam.getVideoUrl());
                            LanveRiaActivity.this.favoriteFlag = -1;
                        } else {
                            Analytics.logEventWithValue("earth_camera_btn_click", "favorite_on");
                            LanveRiaActivity.this.favoriteDao.insert(new FavoriteVideoBean(LanveRiaActivity.this.currentCam.getTitle(), LanveRiaActivity.this.currentCam.getPictureUrl(), LanveRiaActivity.this.currentCam.getVideoUrl(), LanveRiaActivity.this.currentCam.getWatchNum(), LanveRiaActivity.this.currentCam.getLat(), LanveRiaActivity.this.currentCam.getLng()));
                            LanveRiaActivity.this.favoriteFlag = 1;
                        }
                        List<String> list = LanveRiaActivity.this.pendingFavoriteUrls;
                        String videoUrl = LanveRiaActivity.this.currentCam.getVideoUrl();
                        // A null URL is reported as an empty string. Below API 26 the raw URL text
                        // is added unchanged.
                        if (videoUrl == null) {
                            videoUrl = "";
                        } else {
                            // The url is sent Base64-encoded where the platform supports it
                            Charset charset = m.o0.a.b;
                            byte[] bytes = videoUrl.getBytes(charset);
                            if (Build.VERSION.SDK_INT >= 26) {
                                byte[] encoded = i.e.a.a.a.B(bytes, "encode(...)");
                                videoUrl = new String(encoded, charset);
                            }
                        }
                        list.add(videoUrl);
                        // The list already holds this URL, so the report includes it along with
                        // any URLs not yet cleared.
                        LanveRiaActivity.this.reportFavoriteOperation();
                        ((l.a.p.e.a.b.a) emitter).c(Boolean.valueOf(!isSelected));
                    }
                }).g(l.a.q.a.b).b(l.a.l.a.a.a()).e(new l.a.o.c<Boolean>() {
                    @Override
                    public void accept(Boolean bool) throws Exception {
                        // Skips the icon update if the page is gone by the time the result
                        // arrives.
                        if (!LanveRiaActivity.this.isPageDestroyed()) {
                            LanveRiaActivity.this.ivCollect.setImageResource(bool.booleanValue() ? R.drawable.ic_favorite_activity_favorite : R.drawable.ic_earth_camera_favorite_normal);
                            LanveRiaActivity.this.ivCollect.setSelected(bool.booleanValue());
                        }
                    }
                }, a.d, a.b, a.c_3);
                return;
            case R.id.iv_map_style:
                Analytics.logEventWithValue("earth_camera_btn_click", "map_type");
                switchMapStyle();
                return;
            case R.id.iv_scale_down:
                Analytics.logEventWithValue("earth_camera_btn_click", "scaling");
                GoogleMap googleMap = this.googleMap;
                if (googleMap == null) {
                    return;
                }
                // Each tap zooms out by 2 levels. The iv_scale_up case zooms in by the same step,
                // and both return early before the map exists.
                googleMap.animateCamera(CameraUpdateFactory.zoomBy(-2.0f));
                return;
            case R.id.iv_scale_up:
                Analytics.logEventWithValue("earth_camera_btn_click", "scaling");
                GoogleMap googleMap2 = this.googleMap;
                if (googleMap2 == null) {
                    return;
                }
                googleMap2.animateCamera(CameraUpdateFactory.zoomBy(2.0f));
                return;
            case R.id.ivLanveRiaBack:
                onBackPressed();
                return;
            case R.id.ivLanveRiaFavorite:
                startActivityForResult(new Intent(this, FavoriteActivity.class), 120);
                Analytics.logEventWithValue("earth_camera_btn_click", "favorite");
                return;
            case R.id.llLanveRiaOptionalList:
                this.showAnimatorSet.start();
                // State 3 expands the bottom sheet to show the list, and the show set brings the
                // panels back at the same time.
                this.bottomSheetBehavior.setState(3);
                Analytics.logEventWithValue("earth_camera_btn_click", "list");
                return;
            case R.id.llLanveRiaOptionalMap:
                // State 4 collapses the sheet back to the map view.
                this.bottomSheetBehavior.setState(4);
                Analytics.logEventWithValue("earth_camera_btn_click", "map");
                return;
            default:
                return;
        }
    }
}
