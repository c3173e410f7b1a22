/*
 * Plays one YouTube video and shows shuffled recommendations from a video list loaded in the
 * background. onCreate reads the video from the intent, updates the title, view count and location
 * controls, subscribes to the list, uploads a one-item description of the video with signed
 * headers, and sizes every control for easy or normal mode. When the list arrives,
 * loadRecommendations filters out the current URL and either initialises the embedded player or
 * hands the new video id to the existing player host. The subscription field is shared by the list
 * load and the favorite toggle, and onDestroy releases what remains.
 */
package com.live.earth.map.cam.street.view.activity.player;

import Fd.g_2;

import N9.e;

import Rd.c;

import Xd.f;

import app.ads4.MultiCallbackAdapter;

import app.callback3.CallbackAdapter2;
import app.callback3.FamousAttractionsAdapterHandler;

import clicks.ViewClickAdapter;

import codec.StringDecoder;

import app.callback2.CallbackDispatcher;

import encoding.CountFormatter;

import favorite.FavoriteStateAction;

import app.util2.AdLoader;
import app.util2.ThreadDispatcher;

import mode.EasyModeChecker;

import app.maputils.HttpClient;

import operation.HandlerHolder;
import operation.Signer;

import options.RequestTarget;

import app.player.PlayerActivityBase;
import app.player.PlayerCallback;
import app.player.PlayerLocationClick;
import app.player.PlayerStateListener;

import app.player.ui.StreetViewPlayerControls;
import app.player.ui.TouchFeedbackListener;

import requests.PostCallback;

import app.database.migration.Analytics;
import app.database.migration.VideoItem;
import app.database.migration.VideoItemDao;

import app.callbacks3.BundleCallbackHandler;

import upload.UploadResultHandler;

import app.utils.AppUtils;
import utils.OperationalTask;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;
import com.live.earth.map.cam.street.view.adapter.NearbyItemDecoration;
import com.live.earth.map.cam.street.view.adapter.VideoPlayerListAdapter;
import com.live.earth.map.cam.street.view.bean.OperationalType;
import com.live.earth.map.cam.street.view.bean.DordeVikCameraUploadBean;
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.databinding.ActivityYouTubePlayerBinding;
import com.live.earth.map.cam.street.view.databinding.LayoutAdsPlayerBinding;
import com.live.earth.map.cam.street.view.databinding.WidgetPlayerControlBinding;
import com.live.earth.map.cam.street.view.db.AppDatabase;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.immersion.m_2;

public class YouTubePlayerActivity extends PlayerActivityBase {
    /**
     * Static, so the value written by updateVideoInfo is shared by every instance of this
     * activity.
     */
    public static boolean locationVisible;
    public ActivityYouTubePlayerBinding binding;
    public WidgetPlayerControlBinding playerControlBinding;
    public StreetViewPlayerControls controls;
    public YoutubeVideoBean currentVideo;
    public final ArrayList<YoutubeVideoBean> videoItems = new ArrayList<>();
    public VideoOperatorCountBean operatorCount = new VideoOperatorCountBean();
    public final ArrayList<String> encodedUrls = new ArrayList<>();
    public final ArrayList<String> recommendEncodedUrls = new ArrayList<>();
    /**
     * -1 means no start time; onBackPressed reports long plays only when it holds a real
     * timestamp.
     */
    public long startTime = -1;
    public String sourceType;
    public String videoUrl;
    public Nd.b_2 disposable;
    public e playerHost;
    public int pageNum = 1;
    public Nd.b_2 subscription;
    public VideoItemDao videoItemDao;
    public RecyclerView videoList;
    public VideoPlayerListAdapter adapter;
    public EasyModeChecker easyModeChecker;

    /**
     * Reads the current selected state of the favorite icon, passes the previous subscription to
     * Kd.a_2.a, and runs FavoriteStateAction through the same c/e/a chain as the list load, with
     * results going to PlayerCallback. The new observer replaces subscription, so it also
     * overwrites the handle set by subscribeVideoList.
     */
    public static void updateFavorite(YouTubePlayerActivity activity) {
        final boolean isDown = activity.binding.favoriteIcon.isSelected();
        final Nd.b_2 lastDisposable = activity.subscription;
        if (lastDisposable != null) Kd.a_2.a(lastDisposable);
        FavoriteStateAction action = new FavoriteStateAction(activity, isDown, 9);
        g_2 single = new c(action).e(f.c).a(Gd.b_2.a());
        Nd.b_2 observer = new Nd.b_2(new PlayerCallback(activity), Ld.c.d);
        single.c(observer);
        activity.subscription = observer;
    }

    @Override
    public final void onBackPressed() {
        // Back with controls shown restores the player to full width and wrapped height, clears
        // the flag, and consumes the press without leaving.
        if (controls != null && controls.controlsShown) {
            ViewGroup.LayoutParams params = binding.youtubePlayer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.youtubePlayer.setLayoutParams(params);
            controls.controlsShown = false;
            return;
        }
        // More than 60000 ms counts as a long play: with a start time 90000 ms earlier,
        // LONG_PLAY_COUNT is scheduled with count 1 for the URLs in encodedUrls.
        if (startTime != -1 && System.currentTimeMillis() - startTime > 60000) {
            new HandlerHolder()
                    .schedule(new OperationalTask(), OperationalType.INSTANCE.getLONG_PLAY_COUNT(), 1, encodedUrls);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYouTubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoList = findViewById(R.id.rv_video_list);
        playerControlBinding = WidgetPlayerControlBinding.inflate(getLayoutInflater());
        // One value feeds both the layout manager and the decoration so that spacing matches the
        // column count.
        final int numCols = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(this, numCols);
        videoList.setLayoutManager(layoutManager);
        videoList.addItemDecoration(new NearbyItemDecoration(
                numCols,
                ThreadDispatcher.systemDpToPx(6.0F),
                ThreadDispatcher.systemDpToPx(6.0F)));
        adapter = new VideoPlayerListAdapter(this, easyModeChecker.isEasyMode());
        videoItemDao = AppDatabase.getInstance(this).getSecondDao();
        final Intent intent = getIntent();
        sourceType = intent.getStringExtra(DordeVikBackupActivity.typeKey);
        Analytics.init();
        byte[] k = new byte[]{};
        byte[] s = new byte[]{};
        for (int idx = 0; idx < 4; idx++) k[idx] ^= s[idx % 8];
        // The intent extra key is built from bytes; a missing or mismatched key leaves
        // currentVideo null, and every video-specific step below is then skipped.
        currentVideo = (YoutubeVideoBean) intent.getSerializableExtra(new String(k, StandardCharsets.UTF_8));
        if (currentVideo != null) {
            // The Base64 form of the URL is what gets reported for long plays.
            encodedUrls.add(CountFormatter.encodeBase64(currentVideo.getVideoUrl()));
            updateVideoInfo();
            BundleCallbackHandler callbackHandler = new BundleCallbackHandler(21);
            g_2 single = new c(callbackHandler).e(f.c).a(Gd.b_2.a());
            Nd.b_2 observer = new Nd.b_2(new CallbackDispatcher(this, 11), Ld.c.d);
            single.c(observer);
            disposable = observer;
            // Clicks and the adapter are wired only when a video was passed; the list subscription
            // below runs either way.
            adapter.clickListener = new PlayerCallback(this);
            videoList.setAdapter(adapter);
        }
        subscribeVideoList();
        // The same click class serves the page's location row (mode 0) and the player overlay
        // button (mode 1).
        binding.locationLayout.setOnClickListener(new PlayerLocationClick(this, 0));
        playerControlBinding.locationButton.setOnClickListener(new PlayerLocationClick(this, 1));
        binding.favoriteLayout.setOnClickListener(new ViewClickAdapter(this, 8));
        ImmersionBar immersionBar = m_2.a.a(this);
        immersionBar.c(true);
        immersionBar.k(R.color.black);
        immersionBar.l(false);
        immersionBar.f();
        setupAds();
        if (currentVideo != null) {
            // Builds a single-entry upload list; the theme is set only when the video has a tag,
            // and the URL is sent both raw and Base64-encoded.
            final ArrayList<DordeVikCameraUploadBean> items = new ArrayList<>();
            final DordeVikCameraUploadBean bean = new DordeVikCameraUploadBean();
            bean.setTitle(currentVideo.getTitle());
            if (currentVideo.getTag() != null) {
                bean.setTheme(currentVideo.getTag().toString());
            }
            bean.setVideoUrl(currentVideo.getVideoUrl());
            bean.setVideoUrlBase64(CountFormatter.encodeBase64(currentVideo.getVideoUrl()));
            items.add(bean);
            // post the upload bean with signed headers
            new HandlerHolder();
            UploadResultHandler uploadHandler = new UploadResultHandler(this, 15);
            HashMap headers = new HashMap<>();
            // The token travels in one header and its signature from Signer in another, so both
            // must be computed from the same token value.
            String token = HandlerHolder.headerToken();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    token);
            headers.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Signer.sign(token));
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            JSON.toJSONString(items);
            HttpClient client = HttpClient.getInstance();
            client.setHeaders(headers);
            client.callback = new PostCallback(uploadHandler, 22);
            // Posts the JSON of the one-item list to the base URL plus a path; the response goes
            // to PostCallback, which wraps UploadResultHandler.
            client.post(HandlerHolder.baseUrl()
                    .concat(StringDecoder.decode(new byte[]{},
                    new byte[]{})), JSON.toJSONString(items));
        }
        // The view array and both drawable arrays must stay in the same order and length, since
        // each view takes the drawable at its own index.
        boolean easyMode = easyModeChecker.isEasyMode();
        // 初始化图标
        AppUtils.setImageResourcesArray(
                new ImageView[]{
                        playerControlBinding.backIcon,
                        playerControlBinding.fullScreenIcon,
                        playerControlBinding.smallScreenIcon,
                        playerControlBinding.playIcon,
                        playerControlBinding.streetViewIcon,
                        playerControlBinding.locationIcon,
                        playerControlBinding.extraStreetViewIcon
                },
                easyMode ? new int[]{
                        R.drawable.ic_back_white_large,
                        R.drawable.full_screen_large,
                        R.drawable.small_screen_large,
                        R.drawable.ic_player_play_large,
                        R.drawable.ic_street_view_large,
                        R.drawable.ic_player_location_large,
                        R.drawable.ic_street_view_large,
                } : new int[]{
                        R.drawable.ic_back_white,
                        R.drawable.full_screen,
                        R.drawable.small_screen,
                        R.drawable.ic_player_play,
                        R.drawable.ic_street_view,
                        R.drawable.ic_player_location,
                        R.drawable.ic_street_view
                }
        );
        playerControlBinding.streetViewText.setTextSize(easyMode ? 15f : 12f);
        playerControlBinding.streetViewButton.setBackgroundResource(easyMode ?
                R.drawable.shape_bg_street_view_large : R.drawable.ripple_player_street_view
        );
        binding.titleText.setTextSize(easyMode ? 18f : 16f);
        binding.favoriteText.setTextSize(easyMode ? 15f : 14f);
        binding.locationText.setTextSize(easyMode ? 15f : 14f);
        binding.recommendText.setTextSize(easyMode ? 18f : 14f);
        // Easy mode uses larger fonts, bold and main typefaces, 44dp action rows and a different
        // blue on the location row's shape; normal mode uses 36dp and the alternate and default
        // typefaces.
        if (easyMode) {
            AppUtils.applyTypefaceMain(this, binding.titleText, binding.recommendText);
            AppUtils.applyTypefaceBold(this, binding.favoriteText, binding.locationText);
            AppUtils.setViewHeights(
                    ThreadDispatcher.systemDpToPx(44.0F),
                    binding.favoriteLayout,
                    binding.locationLayout
            );
            y6.b_2 locListShader = binding.locationLayout.getShapeDrawableBuilder();
            locListShader.e = getResources().getColor(R.color.blue_0b84);
            locListShader.o = null;
            locListShader.b();
        } else {
            AppUtils.applyTypefaceAlt(this, binding.titleText, binding.recommendText);
            AppUtils.applyTypefaceDefault(this, binding.favoriteText, binding.locationText);
            AppUtils.setViewHeights(
                    ThreadDispatcher.systemDpToPx(36.0F),
                    binding.favoriteLayout,
                    binding.locationLayout
            );
            y6.b_2 locListShader = binding.locationLayout.getShapeDrawableBuilder();
            locListShader.e = getResources().getColor(R.color.blue_4079);
            locListShader.o = null;
            locListShader.b();
        }
        binding.watchNumText.setTextSize(easyMode ? 15f : 13f);
        k = new byte[]{};
        s = new byte[]{};
        for (int idx = 0; idx < 9; idx++) k[idx] ^= s[idx % 8];
        // The ripple colour is parsed from a built string, and Color.parseColor throws
        // IllegalArgumentException if it is not a valid colour.
        AppUtils.applyRippleBackground(
                binding.locationLayout,
                ColorStateList.valueOf(Color.parseColor(new String(k, StandardCharsets.UTF_8))),
                binding.locationLayout.getBackground(),
                ThreadDispatcher.systemDpToPx(36.0F));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposable is always passed on when set; subscription is passed only when its c() check
        // is false.
        if (disposable != null) Kd.a_2.a(disposable);
        if (subscription != null && !subscription.c())
            Kd.a_2.a(subscription);
        encodedUrls.clear();
        if (controls != null) {
            // Pending hide callbacks are dropped before the handler is nulled, so any later code
            // touching hideHandler must null-check it.
            controls.hideHandler.removeCallbacksAndMessages(null);
            controls.hideHandler = null;
        }
    }

    @Override
    public final void setupAds() {
        // Ads bind into adsRootLayout and adsBannerLayout with a freshly inflated player ad layout
        // and a key string built from bytes.
        LinearLayout adsRoot = binding.adsRootLayout;
        byte[] k = new byte[]{};
        byte[] s = new byte[]{};
        for (int idx = 0; idx < 22; idx++) k[idx] ^= s[idx % 8];
        String decoded = new String(k, StandardCharsets.UTF_8);
        LayoutAdsPlayerBinding adsView = LayoutAdsPlayerBinding.inflate(getLayoutInflater());
        AdLoader.bindAds(this, adsRoot, binding.adsBannerLayout, decoded, adsView);
    }

    /**
     * Passes any earlier subscription to Kd.a_2.a first, so only the latest list load delivers to
     * MultiCallbackAdapter; the new observer then becomes subscription.
     */
    public final void subscribeVideoList() {
        if (subscription != null) Kd.a_2.a(subscription);
        CallbackAdapter2 source = new CallbackAdapter2(this, 8);
        g_2 single = new c(source).e(f.c).a(Gd.b_2.a());
        Nd.b_2 observer = new Nd.b_2(new MultiCallbackAdapter(this, 6), Ld.c.d);
        single.c(observer);
        subscription = observer;
    }

    /**
     * A WorldCamDataBean always shows the location controls; a VideoItem hides them only when its
     * latitude is exactly -333.0; any other type, including null, hides them.
     */
    public final void updateVideoInfo() {
        if (currentVideo instanceof WorldCamDataBean) {
            binding.locationLayout.setVisibility(View.VISIBLE);
            playerControlBinding.streetViewButton.setVisibility(View.VISIBLE);
            locationVisible = true;
        } else if (currentVideo instanceof VideoItem) {
            if (((VideoItem) currentVideo).latitude == -333.0) {
                binding.locationLayout.setVisibility(View.GONE);
                playerControlBinding.streetViewButton.setVisibility(View.GONE);
                locationVisible = false;
            } else {
                binding.locationLayout.setVisibility(View.VISIBLE);
                playerControlBinding.streetViewButton.setVisibility(View.VISIBLE);
                locationVisible = true;
            }
        } else {
            binding.locationLayout.setVisibility(View.GONE);
            playerControlBinding.streetViewButton.setVisibility(View.GONE);
            locationVisible = false;
        }
        // Visibility is set before this return, so a null video still ends with the location
        // controls hidden.
        if (currentVideo == null) return;
        // Shows the count, a space, then the R.string.views text, for example 1200 followed by
        // that text.
        final String viewsStr = currentVideo.getWatchNum() + " " + getString(R.string.views);
        binding.watchNumText.setText(viewsStr);
        // A null or empty title falls back to the R.string.no_name text.
        if (currentVideo.getTitle() == null || currentVideo.getTitle().isEmpty())
            binding.titleText.setText(getString(R.string.no_name));
        else binding.titleText.setText(currentVideo.getTitle());
        // Kept so loadRecommendations can exclude the current video from the list.
        videoUrl = currentVideo.getVideoUrl();
    }

    /**
     * Keeps every item with a non-null URL that differs from videoUrl. For example, five items
     * where one matches the current URL give four cards in shuffled order. It returns before
     * updating the adapter only if the list is non-empty and currentVideo is null.
     * recommendEncodedUrls is never cleared here, so entries build up across calls.
     */
    public final void loadRecommendations() {
        ArrayList<YoutubeVideoBean> list = new ArrayList<>();
        for (int i = 0; i < videoItems.size(); i++) {
            if (currentVideo == null) return;
            if (videoItems.get(i).getVideoUrl() != null
                    && !videoItems.get(i).getVideoUrl().equals(videoUrl)) {
                list.add(videoItems.get(i));
                recommendEncodedUrls.add(CountFormatter.encodeBase64(videoItems.get(i)
                        .getVideoUrl()));
            }
        }
        Collections.shuffle(list);
        adapter.setDatas(list);
        // The first call registers the player view with the lifecycle and starts it with options
        // that set the "controls" parameter to 0. An IllegalStateException from that start is
        // logged through Analytics and not rethrown. Later calls pass the current video id to the
        // existing player host.
        if (playerHost == null) {
            getLifecycle().addObserver(binding.youtubePlayer);
            PlayerStateListener listener = new PlayerStateListener(this);
            final Context context = getApplicationContext();
            RequestTarget target = new RequestTarget(context, 11);
            target.setParam(0, "controls");
            byte[] k = new byte[]{};
            byte[] s = new byte[]{};
            for (int idx = 0; idx < 19; idx++) k[idx] ^= s[idx % 8];
            target.setName(new String(k, StandardCharsets.UTF_8));
            PostCallback options = target.build();
            try {
                binding.youtubePlayer.a(listener, options);
            } catch (IllegalStateException exception) {
                Analytics.logError();
            }
            playerControlBinding.touchArea.setOnTouchListener(new TouchFeedbackListener(this, 1));
        } else {
            Analytics.refresh();
            if (currentVideo != null) {
                Q9.g_2.a(playerHost, getLifecycle(), currentVideo.getVideoId());
            }
        }
        // The handler is attached with every recommended URL collected so far.
        new HandlerHolder()
                .attach(new FamousAttractionsAdapterHandler(this), recommendEncodedUrls);
    }
}
