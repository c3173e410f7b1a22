/*
 * Mutable holder for the ad settings that AdConfigBuilder.build fills in. It has no logic or
 * defaults of its own, so each field holds whatever build copied into it.
 */
package app.ads;

import loading.AdLoader;
import network.NetworkConfig;
import cache.AdCache;
import events.EventQueue;
import filters.ActivityFilter;
import requests.RequestOptions;
import loaders.LoaderConfig;

import app.ads2.AppConfigHelper;

public final class AdConfig {
    public AdLoader adLoader;
    public boolean enableLogging;
    public AppConfigHelper callback;
    public AdCache cache;
    public long timeoutMillis;
    public LoaderConfig primaryLoader;
    public LoaderConfig secondaryLoader;
    public ActivityFilter activityFilter;
    public NetworkConfig networkConfig;
    public RequestOptions requestOptions;
    public EventQueue eventQueue;
    public boolean enabled;
    public boolean testMode;
    /**
     * After build this holds 3000 unless the builder was given a non-negative value, because build
     * replaces any negative value first.
     */
    public int retryDelayMillis;
    public float scale;
    public String endpoint;
    public String apiKey;
    public String baseUrl;
    public String appId;
    /**
     * build sets this to false in both of its assignment blocks, and no builder field feeds it.
     */
    public boolean debugEnabled;
    public String tag;
    public int batchSize;
}
