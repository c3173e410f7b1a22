/*
 * Collects ad settings with defaults and turns them into an AdConfig. The constructor fixes the
 * final values (batch size 1000, scale 1.0 and strings from BuildConfig) and turns logging on.
 * Callers may then assign the public mutable fields before calling build. build fills each
 * still-null collaborator with a fresh default and replaces a negative retry delay with 3000,
 * writing these defaults back into the builder. It then copies the values into a new AdConfig.
 */
package app.ads;

import com.google.android.gms.ads.AdActivity;

import loading.AdLoader;
import network.NetworkConfig;
import cache.AdCache;
import events.EventQueue;
import filters.ActivityFilter;
import requests.RequestOptions;
import loaders.LoaderConfig;

import app.ads2.AppConfigHelper;

import image.ImageConfig;
import launch.ActivitySelection;
import placement.PlacementGroup;
import scene.SceneConfig;

import core.BuildConfig;

import codec.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class AdConfigBuilder {
    public final int batchSize;
    public final String baseUrl;
    public final String appId;
    public final float scale;
    public final String apiKey;
    public final String endpoint;
    /**
     * The field is final and always BuildConfig.TAG_B, so every build copies the same value.
     */
    public final String tag = BuildConfig.TAG_B;
    /**
     * Copied unchanged into AdConfig.timeoutMillis unless it is overwritten before build.
     */
    public long timeoutMillis = 6000L;
    public AdLoader adLoader = null;
    public AdCache cache = null;
    public LoaderConfig primaryLoader = null;
    public LoaderConfig secondaryLoader = null;
    public ActivityFilter activityFilter = null;
    public NetworkConfig networkConfig = null;
    public RequestOptions requestOptions = null;
    public EventQueue eventQueue = null;
    public boolean enabled = false;
    public boolean testMode = false;
    /**
     * -1 acts as a sentinel: build replaces any negative value with 3000 ms, while 0 or a positive
     * value set before build is kept as is.
     */
    public int retryDelayMillis = -1;
    /**
     * The constructor leaves this null, and build passes it to AdConfig.callback whatever it
     * holds.
     */
    public AppConfigHelper callback;
    /**
     * The constructor sets this to true, and build copies it to AdConfig.enableLogging.
     */
    public boolean enableLogging;
    public ImageConfig imageConfig = null;
    public ActivitySelection launchSelection = null;
    public SceneConfig sceneConfig = null;
    public PlacementGroup placementGroup = null;
    public AppConfigHelper configListener = null;
    public long requestTimeoutMillis;
    public int requestDelayMillis;
    public boolean okHttpDebugMode;
    public boolean adEnabled;

    public AdConfigBuilder() {
        this.batchSize = 1000;
        this.baseUrl = BuildConfig.TAG;
        this.appId = BuildConfig.TAG_E;
        this.scale = 1.0f;
        this.apiKey = BuildConfig.TAG_C;
        this.endpoint = BuildConfig.TAG_D;
        this.callback = null;
        this.enableLogging = true;
    }

    /**
     * Each default is stored back into this builder. A second build call therefore reuses the same
     * cache, loader, filter and queue instances, and both resulting AdConfig objects share them.
     */
    public final AdConfig build() {
        if (this.cache == null) {
            this.cache = new AdCache();
        }
        if (this.adLoader == null) {
            this.adLoader = new AdLoader();
        }
        if (this.activityFilter == null) {
            // AdActivity is removed and then added back, so the default filter ends with exactly
            // one entry for it however many entries it held before.
            ActivityFilter filter = this.activityFilter = new ActivityFilter();
            Class[] activities = {AdActivity.class};
            ArrayList excludedActivities = filter.excludedActivities;
            excludedActivities.removeAll(Arrays.asList(activities));
            excludedActivities.addAll(Arrays.asList(activities));
        }
        if (this.primaryLoader == null) {
            LoaderConfig loaderConfig = new LoaderConfig();
            // Both loaders get this same value of 3,000,000 when the caller supplied none.
            loaderConfig.timeoutUs = 3000000L;
            this.primaryLoader = loaderConfig;
        }
        if (this.secondaryLoader == null) {
            LoaderConfig loaderConfig2 = new LoaderConfig();
            loaderConfig2.timeoutUs = 3000000L;
            this.secondaryLoader = loaderConfig2;
        }
        if (this.networkConfig == null) {
            this.networkConfig = new NetworkConfig();
        }
        if (this.eventQueue == null) {
            EventQueue eventQueue = new EventQueue();
            // The fresh queue is emptied so that the default starts with no events.
            eventQueue.events.clear();
            this.eventQueue = eventQueue;
        }
        // Default options are a 30000 ms timeout, cache use on, and -1 for both maxRetries and
        // maxCache. The string fields are taken from StringDecoder.decode.
        if (this.requestOptions == null) {
            RequestOptions requestOptions = new RequestOptions();
            byte[] xored = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            // XOR with a repeating 8-byte key; the decoded string is discarded
            while (i < xored.length) {
                if (k >= 8) {
                    k = 0;
                }
                xored[i] ^= key[k];
                i++;
                k++;
            }
            new String(xored, StandardCharsets.UTF_8);
            requestOptions.userAgent =
                    StringDecoder.decode(new byte[] {},
                            new byte[] {});
            requestOptions.timeoutMillis = 30000L;
            requestOptions.cacheKey =
                    StringDecoder.decode(new byte[] {},
                            new byte[] {});
            requestOptions.header =
                    StringDecoder.decode(new byte[] {},
                            new byte[] {});
            requestOptions.token =
                    StringDecoder.decode(new byte[] {},
                            new byte[] {});
            requestOptions.useCache = true;
            requestOptions.maxRetries = -1;
            requestOptions.maxCache = -1;
            this.requestOptions = requestOptions;
        }
        // Only a negative delay is replaced, so the default -1 becomes 3000.
        if (this.retryDelayMillis < 0) {
            byte[] xored2 = {};
            byte[] key2 = {};
            int i = 0;
            int k = 0;
            while (i < xored2.length) {
                if (k >= 8) {
                    k = 0;
                }
                xored2[i] ^= key2[k];
                i++;
                k++;
            }
            new String(xored2, StandardCharsets.UTF_8);
            this.retryDelayMillis = 3000;
        }
        // The result is first set to the builder's field defaults and then overwritten field by
        // field from this builder. Only the second block decides the outcome: for example,
        // timeoutMillis is set to 6000 and then to this.timeoutMillis.
        AdConfig adConfig = new AdConfig();
        adConfig.tag = BuildConfig.TAG_B;
        adConfig.timeoutMillis = 6000L;
        adConfig.adLoader = null;
        adConfig.cache = null;
        adConfig.primaryLoader = null;
        adConfig.secondaryLoader = null;
        adConfig.activityFilter = null;
        adConfig.networkConfig = null;
        adConfig.requestOptions = null;
        adConfig.eventQueue = null;
        adConfig.enabled = false;
        adConfig.testMode = false;
        adConfig.retryDelayMillis = -1;
        adConfig.batchSize = 1000;
        adConfig.baseUrl = BuildConfig.TAG;
        adConfig.appId = BuildConfig.TAG_E;
        adConfig.scale = 1.0f;
        adConfig.debugEnabled = false;
        String str = BuildConfig.TAG;
        adConfig.tag = this.tag;
        adConfig.timeoutMillis = this.timeoutMillis;
        adConfig.adLoader = this.adLoader;
        adConfig.cache = this.cache;
        adConfig.primaryLoader = this.primaryLoader;
        adConfig.secondaryLoader = this.secondaryLoader;
        adConfig.activityFilter = this.activityFilter;
        adConfig.networkConfig = this.networkConfig;
        adConfig.requestOptions = this.requestOptions;
        adConfig.eventQueue = this.eventQueue;
        adConfig.enabled = this.enabled;
        adConfig.testMode = this.testMode;
        adConfig.retryDelayMillis = this.retryDelayMillis;
        adConfig.batchSize = this.batchSize;
        adConfig.baseUrl = this.baseUrl;
        adConfig.appId = this.appId;
        adConfig.scale = this.scale;
        adConfig.debugEnabled = false;
        adConfig.apiKey = this.apiKey;
        adConfig.endpoint = this.endpoint;
        // callback, apiKey, endpoint and enableLogging are set only in this second block.
        adConfig.callback = this.callback;
        adConfig.enableLogging = this.enableLogging;
        return adConfig;
    }
}
