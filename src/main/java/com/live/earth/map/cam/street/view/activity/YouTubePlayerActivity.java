/*
 * Shows one video in the player view with its title, view count and location controls, and fills a
 * two-column grid with other videos. init reads the video bean from the intent and refreshes the
 * screen from it. It then starts loading the video list and the favorite state, wires the buttons,
 * loads ads and posts a report of the opened video. setupVideoList drops the current video from
 * the list, shuffles the rest and either sets up the player or loads the video into it. Favorite
 * state is read from and written to FavoriteDao and shown on two views, and each new lookup or
 * toggle disposes the one before it through favoriteDisposable.
 */
package com.live.earth.map.cam.street.view.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.adapter.NearbyItemDecoration;
import com.live.earth.map.cam.street.view.adapter.VideoPlayerListAdapter;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.OperationalType;
import com.live.earth.map.cam.street.view.bean.DordeVikCameraUploadBean;
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.databinding.ActivityYouTubePlayerBinding;
import com.live.earth.map.cam.street.view.databinding.WidgetPlayerControlBinding;
import com.live.earth.map.cam.street.view.db.AppDatabase;

import app.ads.sdk.core.analytics.Analytics;
import app.ads.sdk.core.mediation.banner.AdBannerListener;
import app.ads.sdk.core.mediation.banner.AdsManager;
import app.ads.sdk.core.mediation.result.AdEvent;
import app.ads.sdk.core.mediation.result.AdResult;
import app.live.earth.map.cam.street.view.ads.NativeAdHelper;
import app.live.earth.map.cam.street.view.callback.PlayerCollectTouchListener;
import app.live.earth.map.cam.street.view.callback.PlayerFavoriteToggleConsumer;
import app.live.earth.map.cam.street.view.callback.PlayerFavoriteToggleSource;
import app.live.earth.map.cam.street.view.callback.PlayerLongPlayCallback;
import app.live.earth.map.cam.street.view.callback.PlayerReadyListener;
import app.live.earth.map.cam.street.view.callback.PlayerRecommendCallback;
import app.live.earth.map.cam.street.view.callback.PlayerReportCallback;
import app.live.earth.map.cam.street.view.callback.PlayerStreetViewClickListener;
import app.live.earth.map.cam.street.view.callback.PlayerVideoItemClickListener;
import app.live.earth.map.cam.street.view.callback.PlayerVideoListConsumer;
import app.live.earth.map.cam.street.view.callback.PlayerVideoListSource;
import app.live.earth.map.cam.street.view.config.AdConfig;
import app.live.earth.map.cam.street.view.favorite.FavoriteDao;
import app.live.earth.map.cam.street.view.favorite.FavoriteVideoBean;
import app.live.earth.map.cam.street.view.player.PlayerHolder;
import app.live.earth.map.cam.street.view.util.CommonUtils;
import app.live.earth.map.cam.street.view.util.HttpRequest;
import app.live.earth.map.cam.street.view.util.api.ApiRequestHelper;
import app.live.earth.map.cam.street.view.util.api.ApiResponseHandler;

import i.r.a.h.a.p_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import l.a.m.b;
import l.a.p.b.a;

public class YouTubePlayerActivity extends BaseActivity {

    /**
     * Full list that setupVideoList filters; it is never handed to the adapter itself.
     */
    public ArrayList<YoutubeVideoBean> videoList = new ArrayList<>();
    public RecyclerView recyclerView;

    public VideoPlayerListAdapter adapter;


    public p_2 youTubePlayer;
    public String currentVideoUrl;
    public PlayerHolder holder;
    /**
     * Static, so the most recent refreshVideoInfo call on any instance decides its value.
     */
    public static boolean locationVisible = false;

    @Nullable
    public YoutubeVideoBean videoBean;

    public b loadDisposable;
    public b favoriteDisposable;


    public WidgetPlayerControlBinding controlBinding;

    public FavoriteDao videoDao;

    public String liveName;
    public ActivityYouTubePlayerBinding binding;

    public VideoOperatorCountBean videoOperatorCount = new VideoOperatorCountBean();

    /**
     * Base64 forms of the video URLs seen on this screen; onBackPressed sends them with the
     * long-play report, and onDestroy clears them.
     */
    public List<String> viewedUrls = new ArrayList<>();

    /**
     * Base64 forms of every URL that setupVideoList offers; they are sent to queryOperationCount
     * and the list is not cleared between calls.
     */
    public List<String> recommendUrls = new ArrayList<>();
    /**
     * -1 means no start time has been recorded, which blocks the long-play report in
     * onBackPressed.
     */
    public long startTime = -1;
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        // init sets the content view itself from the view binding rather than from a layout id.
        return -1;
    }

    @Override
    public void init() {
        // The binding must be inflated and set as content before findViewById, or the lookup of
        // rv_video_list finds nothing.
        binding = ActivityYouTubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView = findViewById(R.id.rv_video_list);
        controlBinding = WidgetPlayerControlBinding.inflate(getLayoutInflater());

        // Two columns, with the decoration spacing items 6 dp in each direction to match.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new NearbyItemDecoration(2, CommonUtils.dp2px(6.0F), CommonUtils.dp2px(6.0F)));


        adapter = new VideoPlayerListAdapter(this);


        videoDao = AppDatabase.getInstance(this).favoriteDao();

        Intent intent = getIntent();
        List<YoutubeVideoBean> dordeVikVideos = DordeVikActivity.videoList;
        // Null for callers that send no name; the favorite button's analytics branch on this
        // value.
        liveName = intent.getStringExtra("extra live name");
        Analytics.logEvent("earth_camera_live_normal_page_display");
        videoBean = (YoutubeVideoBean) intent.getSerializableExtra("data");
        // Without a "data" extra, no viewed URL is recorded, no info is shown and no list is
        // loaded, though favorite lookup and button wiring still run.
        if (videoBean != null) {
            viewedUrls.add(base64Encode(videoBean.getVideoUrl()));

            refreshVideoInfo();

            // The handle is kept so onDestroy can dispose the list load if the screen closes
            // first.
            loadDisposable = new l.a.p.e.a.b<>(new PlayerVideoListSource(this))
                    .g(l.a.q.a.b)
                    .b(l.a.l.a.a.a())
                    .e(new PlayerVideoListConsumer(this), a.d, a.b, a.c_3);
        }
        // Runs even when videoBean is null, in which case the lookup yields false and both
        // favorite views end up unselected.
        refreshFavoriteState();

        binding.mbPlayerLocation.setOnClickListener(v -> {
            Intent intent1 = new Intent(activity, MyLocationActivity.class);
            // The bean is passed as JSON text rather than as a Serializable extra.
            intent1.putExtra("data", new Gson().toJson(videoBean));
            intent1.putExtra("fromResource", true);

            startActivity(intent1);
            Analytics.logEventValue("earth_map_live_normal_page_btn_click", "location_btn");

        });

        controlBinding.ivStreet.setOnClickListener(new PlayerStreetViewClickListener(this));

        binding.mbPlayerFavorite.setOnClickListener(v -> {


            // The analytics value records the state the user is leaving, so a selected button logs
            // favorite_off. Only a non-null empty liveName logs under the earth_map event; a null
            // or non-empty name logs under explore_world.
            if (binding.mbPlayerFavorite.isSelected()) {
                if (liveName != null && liveName.isEmpty()) {
                    Analytics.logEventValue("earth_map_live_normal_page_btn_click", "favorite_off");
                } else {
                    Analytics.logEventValue("explore_world_live_detail_page_click", "favorite_off");
                }

            } else {
                if (liveName != null && liveName.isEmpty()) {
                    Analytics.logEventValue("earth_map_live_normal_page_btn_click", "favorite_on");
                } else {
                    Analytics.logEventValue("explore_world_live_detail_page_click", "favorite_on");
                }
            }


            // The button's selection is not changed here; toggleFavorite hands its current state
            // to the toggle source.
            toggleFavorite(this);
        });
        i.l.a.h_2 immersionBar = i.l.a.h_2.o(this);
        immersionBar.d(true);
        immersionBar.l(R.color.black);
        immersionBar.m(false, 0.2f);
        immersionBar.g();

        loadAds();

        // Reports the opened video once per init as a one-element list holding its title, tag
        // text, URL and Base64 URL.
        if (videoBean != null) {
            ArrayList<DordeVikCameraUploadBean> reportThemeBeen = new ArrayList<>();
            DordeVikCameraUploadBean footnoteReportThemeBean1 = new DordeVikCameraUploadBean();
            footnoteReportThemeBean1.setTitle(videoBean.getTitle());
            if (videoBean.getTag() != null) {
                footnoteReportThemeBean1.setTheme(videoBean.getTag().toString());
            }
            footnoteReportThemeBean1.setVideoUrl(videoBean.getVideoUrl());
            footnoteReportThemeBean1.setVideoUrlBase64(base64Encode(videoBean.getVideoUrl()));
            reportThemeBeen.add(footnoteReportThemeBean1);
            ApiRequestHelper requestHelper = new ApiRequestHelper();
            PlayerReportCallback reportCallback = new PlayerReportCallback(this);
            HashMap<String, String> headers = new HashMap<>();
            // Each request carries a fresh random string together with ApiRequestHelper.encrypt of
            // that same string.
            String random = ApiRequestHelper.randomString();
            headers.put("random", random);
            headers.put("randomEncry", ApiRequestHelper.encrypt(random));
            i.d.a.a.m(reportThemeBeen);
            HttpRequest request = new HttpRequest();
            request.setHeaders(headers);
            // The response goes through ApiResponseHandler and then on to PlayerReportCallback.
            request.callback = new ApiResponseHandler(requestHelper, reportCallback);
            request.post("https://203.0.113.10" + "/liveEarth/data/reportThemeData",
                    i.d.a.a.m(reportThemeBeen));
        }
    }

    @Override
    public void loadAds() {
        /**
         * 加载信息流
         */
        NativeAdHelper.loadNativeAd(this,
                binding.layoutAdsPlayer.getRoot(),
                binding.layoutAdsPlayer.tvAdsPlayerTitle,
                binding.layoutAdsPlayer.tvAdsPlayerDesc,
                binding.layoutAdsPlayer.ivAdsPlayerIcon,
                null,
                binding.layoutAdsPlayer.btnAdsPlayerDownload
        );
        // The native ad is requested first and stays visible unless a banner loads.
        AdsManager.instance.loadBanner(this, binding.rlAdsPlayerBanner, AdConfig.bannerAdId, "Adaptive_CameraDetails", new AdBannerListener() {
            @Override
            public void onAdLoaded(AdResult<AdView> adResult) {
                // INVISIBLE rather than GONE, so the native ad keeps its space in the layout. If
                // the banner fails, the native ad stays shown.
                binding.layoutAdsPlayer.getRoot().setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAdFailed(AdEvent adEvent) {
            }
        });

    }

    /**
     * Static and given the activity explicitly, so callbacks outside the class can call it.
     */
    public static void toggleFavorite(YouTubePlayerActivity activity) {
        // Read before the work starts, so the toggle source acts on the state shown at the moment
        // of the click.
        boolean selected = activity.binding.mbPlayerFavorite.isSelected();
        // Disposing the previous favorite work keeps a late lookup or toggle from overwriting the
        // newer result.
        if (activity.favoriteDisposable != null) {
            activity.favoriteDisposable.dispose();
        }
        activity.favoriteDisposable = new l.a.p.e.a.b<>(new PlayerFavoriteToggleSource(activity, selected))
                .g(l.a.q.a.b)
                .b(l.a.l.a.a.a())
                .e(new PlayerFavoriteToggleConsumer(activity), a.d, a.b, a.c_3);

    }

    public final void refreshFavoriteState() {
        if (favoriteDisposable != null) {
            favoriteDisposable.dispose();
        }
        favoriteDisposable = new l.a.p.e.a.b<Boolean>(new l.a.d<Boolean>() {
            @Override
            public void a(l.a.c<Boolean> emitter) throws Exception {
                // A video counts as a favorite only when the dao finds a row for its exact URL; a
                // null bean counts as not favorite.
                boolean result = videoBean != null && videoDao.findByUrl(videoBean.getVideoUrl()) != null;

                emitter.c(result);
            }
        })
                .g(l.a.q.a.b)
                .b(l.a.l.a.a.a())
                .e(new l.a.o.c<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The result can arrive after the screen is gone, so views are only
                        // updated while the activity is alive.
                        if (!isActivityDestroyed()) {
                            binding.mbPlayerFavorite.setSelected(aBoolean);
                            if (controlBinding != null) {
                                // The collect icon in the control widget mirrors the top favorite
                                // button.
                                controlBinding.ivCollect.setSelected(aBoolean);
                            }
                        }
                    }
                }, a.d, a.b, a.c_3);
    }

    /**
     * Location and street-view controls are set before the null check, so a null bean still hides
     * them.
     */
    public final void refreshVideoInfo() {


        // World-camera beans always show location and street view.
        if (videoBean instanceof WorldCamDataBean) {
            binding.mbPlayerLocation.setVisibility(View.VISIBLE);
            controlBinding.clStreetView.setVisibility(View.VISIBLE);
            locationVisible = true;
        } else if (videoBean instanceof FavoriteVideoBean) {
            // A favorite with latitude exactly -333 hides both controls; any other latitude shows
            // them.
            if (((FavoriteVideoBean) videoBean).latitude == -333) {
                binding.mbPlayerLocation.setVisibility(View.GONE);
                controlBinding.clStreetView.setVisibility(View.GONE);
                locationVisible = false;
            } else {
                binding.mbPlayerLocation.setVisibility(View.VISIBLE);
                controlBinding.clStreetView.setVisibility(View.VISIBLE);
                locationVisible = true;
            }

        } else {
            binding.mbPlayerLocation.setVisibility(View.GONE);
            controlBinding.clStreetView.setVisibility(View.GONE);
            locationVisible = false;
        }

        if (videoBean == null) {
            return;
        }
        // For example, a watch count of 120 is shown as "120" followed by the views string.
        StringBuilder builder = new StringBuilder();
        builder.append(videoBean.getWatchNum());

        builder.append(" ").append(getString(R.string.views));
        binding.tvWatchNum.setText(builder.toString());



        // An empty title falls back to the no_name string.
        if (videoBean.getTitle().isEmpty()) {
            binding.tvTitle.setText(getString(R.string.no_name));

        } else {
            binding.tvTitle.setText(videoBean.getTitle());
        }
        // setupVideoList uses this to keep the video now playing out of the list.
        currentVideoUrl = videoBean.getVideoUrl();
    }


    @Override
    public void onBackPressed() {
        // When the player view's flag is set, back goes to the player view and the activity stays
        // open.
        if (binding.youtubePlayer.b.b) {
            binding.youtubePlayer.a();
        } else {
            // For example, a start at 10 000 ms and a back press at 75 000 ms gives 65 000 ms,
            // which is over 60 000, so one long-play count is reported for the viewed URLs.
            if (startTime != -1 && System.currentTimeMillis() - startTime > 60 * 1000) {
                new ApiRequestHelper().reportOperation(new PlayerLongPlayCallback(this), OperationalType.INSTANCE.getLONG_PLAY_COUNT(), 1, viewedUrls);
            }
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // The favorite handle is only disposed when its b() check returns false.
        if (favoriteDisposable != null && !favoriteDisposable.b()) {
            favoriteDisposable.dispose();
        }


        viewedUrls.clear();
        // Pending handler messages are removed before the handler is dropped, so none run after
        // destroy.
        if (holder != null) {
            holder.handler.removeCallbacksAndMessages(null);
            holder.handler = null;
        }

    }

    /**
     * For example, with URLs A, B, a null one and the current one, only A and B are kept, in
     * random order, and both are added to recommendUrls.
     */
    public final void setupVideoList() {


        ArrayList<YoutubeVideoBean> filteredList = new ArrayList<>();
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getVideoUrl() != null && !videoList.get(i).getVideoUrl().equals(currentVideoUrl)) {
                filteredList.add(videoList.get(i));
                recommendUrls.add(base64Encode(videoList.get(i).getVideoUrl()));

            }
        }
        Collections.shuffle(filteredList);
        adapter.setDatas(filteredList);
        // Set on each call, so item clicks always go to this activity.
        adapter.mFooterItemClickListener = new PlayerVideoItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // While youTubePlayer is still null, the player view is registered as a lifecycle observer
        // and set up with the "controls" option set to 0. Otherwise the current video is loaded or
        // cued from position 0.
        if (youTubePlayer == null) {
            getLifecycle().addObserver(binding.youtubePlayer);
            PlayerReadyListener mListener = new PlayerReadyListener(this);
            i.r.a.h.a.s.a.a_2 builder = new i.r.a.h.a.s.a.a_2();
            builder.a("controls", 0);
            i.r.a.h.a.s.a playerOptions = builder.b();

            try {
                binding.youtubePlayer.b(mListener, playerOptions);
            } catch (IllegalStateException e) {
                Analytics.logEventValue("youtube_play_page", "initialized_exception");
            }
            controlBinding.ivCollect.setOnTouchListener(new PlayerCollectTouchListener(this));

        } else {


            Analytics.logEvent("live_play_page_request_count");
            if (videoBean != null) {
                CommonUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoBean.getVideoId(), 0.0F);
            }
        }

        // Asks for operation counts of all URLs gathered in recommendUrls, including ones added by
        // earlier calls.
        new ApiRequestHelper().queryOperationCount(new PlayerRecommendCallback(this), recommendUrls);

    }

    /**
     * Base64 of the UTF-8 bytes of the text; below API 26 the text is kept as it is,
     * and null gives an empty string.
     */
    private static String base64Encode(@Nullable String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= 26) {
            byte[] encoded = Base64.getEncoder().encode(text.getBytes(StandardCharsets.UTF_8));
            return new String(encoded, StandardCharsets.UTF_8);
        }
        return text;
    }

}
