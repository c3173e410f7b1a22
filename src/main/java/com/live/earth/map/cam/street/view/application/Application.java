/*
 * Process-wide Android Application that publishes itself in a static field and then, in one pass
 * through onCreate, sets up billing, the ad SDK, analytics, a service client, Paper storage and a
 * URL interceptor. Billing is configured first, and its purchase state later picks the ad request
 * delay. The ad settings are collected on the builder taken from AdSdk.instance and passed to the
 * shared AppState, with SplashActivity kept out of both the launch and scene activity lists.
 * Analytics start with a synchronous preInit, and the rest runs in an AnalyticsInitTask on a
 * lazily created shared thread pool, while a DispatchRunnable gets its own thread.
 */
package com.live.earth.map.cam.street.view.application;

import app.dispatch2.AdProvider;
import app.dispatch2.DispatchRunnable;

import billing.BillingBuilder;
import billing.BillingHelper;

import app.di.DeviceInfo;

import app.util2.AdLoader;

import core.AppState;

import app.ads2.AppConfigHelper;

import placement.AdPlacement;
import placement.PlacementGroup;
import placement.PlacementType;

import launch.ActivitySelection;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.live.earth.map.cam.street.view.activity.SplashActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.paperdb.Paper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pool.RejectedTaskHandler;
import pool.ThreadPool;

import service.ServiceClient;

import codec.StringDecoder;

import registry.ServiceRegistry;

import sdk.AdSdk;

import image.ImageConfig;

import app.ads.AdConfigBuilder;

import scene.SceneConfig;

import ads.AdManager;
import ads.AppContextProvider;

import handler.SceneHandler;

import units.AdUnit;

import id.AnalyticsConfig;
import id.AnalyticsInitTask;

import app.database.migration.Analytics;

import app.ads5.AdapterHelper;

import options.ServiceOptions;

import request.RequestPolicy;

import url.UrlInterceptor;
import url.UrlOpener;

public class Application extends DeviceInfo {

    /**
     * Assigned in onCreate, so it stays null until the framework has created the application.
     */
    public static Application instance;

    static {
        // XOR-decode the data with a repeating key; the result is discarded
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, which comes before onCreate, so classes in secondary dex
        // files can be loaded before any SDK setup below touches them.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // Every builder field is filled before init(this) is called, because init is the step that
        // applies them.
        BillingBuilder builder = new BillingBuilder(0);
        builder.merchantKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        builder.publicKey = StringDecoder.decode(new byte[]{},
                new byte[]{});

        builder.configure(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        builder.secret = StringDecoder.decode(new byte[]{},
                new byte[]{});
        builder.policy = new AppConfigHelper();
        builder.debugMode = true;
        builder.init(this);

        // 2. 初始化广告
        AppState state = AdLoader.state;
        // When AdLoader has no state yet, the default state is stored back into AdLoader, so later
        // readers of AdLoader.state see the same object that is configured here.
        if (state == null) {
            state = AppState.defaultState;
            AdLoader.state = state;
        }
        if (state != null) {
            AdSdk adManager = AdSdk.instance;
            adManager.appState = state;

            AdConfigBuilder builder2 = adManager.getConfig();

            // The image ad settings use AdManager.imageUnit as the placeholder and priority 1.
            ImageConfig i = new ImageConfig();
            i.placeholder = AdManager.imageUnit;
            i.priority = 1;
            if (builder2 != null) {
                builder2.imageConfig = i;
            } else {
                builder2 = null;
            }

            ActivitySelection kinds = new ActivitySelection();
            kinds.kind = AdManager.launchUnit;

            Class[] clazzes = {SplashActivity.class};
            ArrayList excluded = kinds.excludedActivities;
            // Removing and then adding leaves SplashActivity in the exclusion list exactly once,
            // even if it was already present.
            excluded.removeAll(Arrays.asList(clazzes));
            excluded.addAll(Arrays.asList(clazzes));
            builder2.launchSelection = kinds;

            // 2.3 场景广告
            SceneConfig attrValue = new SceneConfig();
            AdUnit sceneUnit = AdManager.sceneUnit;
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            // The key index goes back to zero after eight steps, so the key is applied in cycles
            // of eight bytes and the data is turned into sceneKey in place.
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String sceneKey = new String(data, charset);
            attrValue.sceneUnit = sceneUnit;
            attrValue.sceneKey = sceneKey;
            attrValue.handler = new SceneHandler(8);
            attrValue.provider = new AdProvider(22);
            Class[] sceneClazzes = {SplashActivity.class};
            ArrayList sceneExcluded = attrValue.excludedActivities;
            sceneExcluded.removeAll(Arrays.asList(sceneClazzes));
            sceneExcluded.addAll(Arrays.asList(sceneClazzes));
            attrValue.enabled = true;
            builder2.sceneConfig = attrValue;

            PlacementGroup group = new PlacementGroup();
            AdPlacement[] placements = {
                    new AdPlacement(AdManager.primaryUnit, PlacementType.PRIMARY, false),
                    new AdPlacement(AdManager.secondaryUnit, PlacementType.SECONDARY, false)};
            // Two placements are registered: the primary unit first and the secondary unit second.
            group.placements.addAll(Arrays.asList(placements));
            group.enabled = true;
            builder2.placementGroup = group;
            builder2.configListener = new AppConfigHelper();
            // Ad requests time out after 8000 ms, which is 8 seconds.
            builder2.requestTimeoutMillis = 8000L;
            builder2.testMode = false;

            BillingHelper.prepare();
            // prepare runs just before the purchase check, which picks the delay: 3000 ms for a
            // purchaser and 6000 ms for everyone else.
            builder2.requestDelayMillis = BillingHelper.isPurchased() ? 3000 : 6000;
            builder2.okHttpDebugMode = false;
            builder2.adEnabled = true;
            // build() takes a snapshot of builder2 for the state, so every ad setting above has to
            // be assigned before this line.
            state.initialize(this, builder2.build());
        }

        // 3. 友盟
        UMConfigure.setLogEnabled(false);
        // This false value is what the sdkKey choice below reads.
        AnalyticsConfig.debugMode = false;
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        Analytics.helper = new AdapterHelper();

        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);

        ServiceRegistry registry = ServiceRegistry.instance;
        ServiceOptions options = new ServiceOptions();
        byte[] nameData = {};
        byte[] nameKey = {};
        int nameIndex = 0;
        int nameKeyIndex = 0;
        // Uses the same eight-byte key cycle as the scene key, and the decoded text becomes the
        // service name.
        while (nameIndex < nameData.length) {
            if (nameKeyIndex >= 8) {
                nameKeyIndex = 0;
            }
            nameData[nameIndex] ^= nameKey[nameKeyIndex];
            nameIndex++;
            nameKeyIndex++;
        }
        Charset nameCharset = StandardCharsets.UTF_8;
        options.name = new String(nameData, nameCharset);
        options.configHelper = new AppConfigHelper();
        options.contextProvider = new AppContextProvider(this);
        options.adapterHelper = new AdapterHelper();
        options.requestPolicy = new RequestPolicy(0);
        // The ServiceClient is built from the filled options and stored on the registry singleton,
        // where other code can reach it.
        registry.service = new ServiceClient(options);

        String apiKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String channelTxt = StringDecoder.decode(new byte[]{},
                new byte[]{});

        MobclickAgent.PageMode pageMode = MobclickAgent.PageMode.AUTO;
        // debugMode was set to false above, so unless something in between changes it, sdkKey is
        // apiKey and the fixed literal is not used.
        String sdkKey = AnalyticsConfig.debugMode ? "0123456789012345679" : apiKey;
        // preInit runs synchronously on the main thread, and the full analytics setup is left to
        // initTask on the pool.
        UMConfigure.preInit(this, sdkKey, channelTxt);

        AnalyticsConfig.context = this;
        ThreadPool threadPool = ThreadPool.instance;
        AnalyticsInitTask initTask = new AnalyticsInitTask(this, apiKey, channelTxt, pageMode);
        // Lazily create the shared executor
        if (threadPool.executor == null) {
            Object lock = threadPool.lock;
            synchronized (lock) {
                if (threadPool.executor == null) {
                    int coreSize = threadPool.coreSize;
                    int maxSize = threadPool.maxSize;
                    TimeUnit unit = TimeUnit.SECONDS;
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    RejectedTaskHandler rejectedHandler = new RejectedTaskHandler();
                    // The LinkedBlockingQueue has no bound, so tasks queue up instead of starting
                    // threads beyond coreSize. In practice the pool stays at coreSize threads, and
                    // the rejection handler is reached only after shutdown.
                    threadPool.executor = new ThreadPoolExecutor(coreSize, maxSize, 60L, unit, queue, rejectedHandler);
                }
            }
        }
        // execute returns at once, so nothing after this line can assume that analytics setup has
        // finished.
        threadPool.executor.execute(initTask);

        DispatchRunnable d2 = new DispatchRunnable(this, 19);
        // This work runs on its own plain thread, outside the shared pool.
        Thread thread = new Thread(d2);
        thread.start();

        AnalyticsConfig.mode = 1;
        AnalyticsConfig.mode = 1;

        // 4.4 Paper
        Paper.init(this);

        // 实例化自定义拦截器
        UrlInterceptor customInterceptor = new UrlInterceptor();
        // 添加到UrlOpener中
        UrlOpener.instance.interceptors.add(customInterceptor);
    }


}
