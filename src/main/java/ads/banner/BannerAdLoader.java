/*
 * Drives Google Mobile Ads banner views for container ViewGroups, keyed by the request key taken
 * from each request and its container's tag. loadBanner, loadInline, loadWithCallback and resumeAd
 * all funnel into startBannerLoad, which resolves the slot's unit id and then either reuses a
 * cached AdViewTimer or creates an AdView through createAdView. It may instead hand its listener
 * to enqueueLoad. scheduleLoad posts the view to the main-thread handler. preload warms a banner
 * for a slot under one fixed key that belongs to no container. pauseAd, resumeAd and destroyBanner
 * manage the container's lifecycle through per-key request, callback, load-state and view-state
 * tables inherited from BaseAdLoader, mostly guarded by this.lock.
 */
package ads.banner;

import tasks.AttachTask;

import core.AppState;

import loader.AdUnitResolver;
import loader.AdsUnavailableError;
import loader.BaseAdLoader;
import loader.PreloadCallback;

import model.AdFormat;
import model.AdRequest;
import model.AdSettings;
import model.BannerLayerCache;
import model.BannerLoader;
import model.CacheEntry;
import model.LoadRequest;

import common.AdCallback;
import common.AdConfig;
import common.AdConstants;
import common.AdsManager;
import common.LoadCallback;
import common.LoadParams;
import common.SlotCache;
import common.ViewUtils;

import app.dispatch2.DispatchTask;

import threading.MainThreadHandler;

import slot.AdSlot;

import codec.StringDecoder;

import callbacks.BannerCallback;

import loading.LoadingOverlay;

import network.NetworkState;

import views.ViewUpdateTask;

import requests.BaseRequest;

import sizes.AdSizes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds no per-container fields of its own except adViews; all other bookkeeping lives in the
 * BaseAdLoader tables, so every method looks state up by key or slot rather than by view.
 */
public final class BannerAdLoader extends BaseAdLoader implements BannerLoader {

    /**
     * Shared singleton; the public constructor still allows other instances, each with its own
     * adViews map.
     */
    public static final BannerAdLoader instance = new BannerAdLoader();
    /**
     * AdViews created by createAdView, stored under their request key so destroyBanner can pause,
     * unhook and destroy them even when no timer still refers to them.
     */
    public final ConcurrentHashMap<String, AdView> adViews;
    /**
     * Starts at -1, becomes 3 only when preload answers from a fresh cached banner, and is reset
     * to -1 by pauseAd and destroyBanner.
     */
    public int lastLoadStatus;

    public BannerAdLoader() {
        lastLoadStatus = -1;
        adViews = new ConcurrentHashMap<>();
    }

    /**
     * True only when adView is the first AdView child that findAdView finds in group and group is
     * its direct parent; a view attached elsewhere, or shadowed by an earlier AdView child, gives
     * false.
     */
    public static boolean isAdViewAttached(ViewGroup group, AdView adView) {
        return group != null
                && adView != null
                && findAdView(group) == adView
                && adView.getParent() != null
                && adView.getParent() == group;
    }

    /**
     * The label it returns comes from getFormatLabel for the request's format, after a stack trace
     * is printed in the catch block.
     */
    public static String getRequestFormat(AdRequest adRequest) {
        try {
            // Always falls through to the catch block
            throw null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return getFormatLabel(adRequest.format);
        }
    }

    /**
     * Maps format codes 1, 2 and 3 to their labels; code 1 and every other code share
     * LABEL_DEFAULT, so code 7 yields the same label as code 1.
     */
    public static String getFormatLabel(AdFormat adFormat) {
        switch (adFormat.code) {
            case 1:
                return AdConstants.LABEL_DEFAULT;
            case 2:
                return AdConstants.LABEL_FORMAT_2;
            case 3:
                return AdConstants.LABEL_FORMAT_3;
            default:
                return AdConstants.LABEL_DEFAULT;
        }
    }

    /**
     * Scans children in index order and returns the first AdView, or null when group is null,
     * empty or holds none.
     */
    public static AdView findAdView(ViewGroup group) {
        if (group != null && group.getChildCount() > 0) {
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = group.getChildAt(i);
                if (childAt instanceof AdView) {
                    return (AdView) childAt;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing unless the banner settings enable view cleanup, so callers cannot rely on it to
     * empty a container when that flag is off.
     */
    public static void removeAdViews(ViewGroup group) {
        AdSettings settings = getSettings();
        if (!settings.cleanupViews) {
            return;
        }
        if (group != null && group.getChildCount() > 0) {
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                if (child instanceof AdView) {
                    group.removeView(child);
                }
            }
        }
    }

    /**
     * Reads the banner settings fresh from the runtime on every call, so a settings change takes
     * effect on the next load, pause or destroy.
     */
    public static AdSettings getSettings() {
        return AppState.manager.getRuntime().bannerSettings;
    }

    /**
     * Same code-to-value mapping as getFormatLabel but returning tags; codes other than 2 and 3
     * fall back to TAG_DEFAULT.
     */
    public static String getFormatTag(AdFormat adFormat) {
        int code = adFormat.code;
        if (code == 1) {
            return AdConstants.TAG_DEFAULT;
        }
        if (code == 2) {
            return AdConstants.TAG_FORMAT_2;
        }
        if (code != 3) {
            return AdConstants.TAG_DEFAULT;
        }
        return AdConstants.TAG_FORMAT_3;
    }

    /**
     * Prepares bookkeeping for a fresh load and then hands the view off; createAdView calls it
     * last, and resumeAd calls it with a view already in the container.
     */
    public final void scheduleLoad(AdRequest adRequest, AdView adView) {
        synchronized (this.lock) {
            // The load time stamped on the slot here is the one preload and resumeAd later compare
            // against through the slot caches.
            long currentTimeMillis = System.currentTimeMillis();
            ((AdSlot) adRequest.slot).setLoadTime(currentTimeMillis);
            String key = getRequestKey(adRequest);
            putRequest(getRequestKey(adRequest), adRequest);
            onLoadStarted((AdSlot) adRequest.slot);
            resetState(key);
            resetTimers(key);
            // State 0 marks a dispatched load; startBannerLoad and preload read it to avoid
            // starting a second load for the same slot and key.
            setLoadState((AdSlot) adRequest.slot, key, 0);
            adRequest.refresh = false;
            putRequest(key, adRequest);
            // The request and view are handed to the main-thread handler as a DispatchTask with
            // code 23 instead of being acted on here, under the lock.
            MainThreadHandler.getInstance().post(new DispatchTask(this, adRequest, 23, adView));
        }
    }

    /**
     * Central load path: validates input, records the request and callback under the request key,
     * resolves the unit id, shows the loading overlay, then chooses reuse of a cached banner,
     * creation of a new AdView, or joining a load already in flight.
     */
    public final void startBannerLoad(Context context,
                                      AdRequest adRequest,
                                      BannerCallback listener) {

        AdsManager manager = AppState.manager;

        // With ads disabled the listener gets onFailed(null) and no state is recorded for the key.
        if (!manager.isEnabled()) {
            if (listener != null) {
                listener.onFailed(null);
            }
            return;
        }

        // A request without a container view cannot be keyed or shown, so it fails immediately.
        if (adRequest == null ||
                adRequest.getView() == null) {

            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            if (listener != null) {
                listener.onFailed(null);
            }
            return;
        }

        Object tag =
                adRequest.getView().getTag();

        // A container whose tag is null or whose tag string is empty counts as untagged; such
        // requests get view state 1 below.
        boolean untagged =
                tag == null ||
                        tag.toString().isEmpty();

        String key =
                getRequestKey(adRequest);

        StringDecoder.decode(new byte[]{},
                new byte[]{});

        synchronized (this.lock) {

            // Skip if a load for this key is already running
            if (isLoading(key)) {
                // A second call for a key that is already loading returns without notifying its
                // listener; only the first caller's callback hears the result.
                return;
            }

            if (untagged) {
                setViewState(key, 1);
            }

            if (getSettings().enabled) {

                // The first callback registered for a key is kept; later listeners for the same
                // key are dropped and the stored one becomes the active callback.
                if (getCallback(key) == null) {
                    putCallback(key, listener);
                }

                setActiveCallback((BannerCallback) getCallback(key));
            }

            putRequest(key, adRequest);

            trackSlot((AdSlot) adRequest.slot, key);

            // resumeAd sets pending before calling in, so reloads driven by a resume are not
            // reported as new requests.
            if (!adRequest.pending) {
                reportRequest(context, (AdSlot) adRequest.slot, (String) adRequest.tag);
            }

            // Registered while still under the lock so pauseAd, resumeAd and destroyBanner can
            // find the container later.
            registerContainer(adRequest.getView());
        }

        // Only a weak reference is kept for the listener and the later check, so the load path
        // itself does not keep an Activity context alive.
        WeakReference<Context> contextRef = new WeakReference<>(context);

        // Use the test ad unit in test mode
        if (manager.getRuntime().useTestAds) {

            String testUnit = StringDecoder.decode(new byte[]{},
                    new byte[]{});

            ((AdSlot) adRequest.slot).setUnitId(
                    1,
                    testUnit
            );

        } else {

            // Outside test mode the unit id is resolved from the context plus the format's label
            // and tag and stored in slot index 1, the index read back below.
            AdSlot adSlot = (AdSlot) adRequest.slot;

            String requestFormat = getRequestFormat(adRequest);

            try {
                // Always falls through to the catch block
                throw null;
            } catch (Exception ex) {
                ex.printStackTrace();
                AdUnitResolver.resolveUnitId(context, adSlot, requestFormat, getFormatTag(adRequest.format));
            }
        }

        // The overlay is shown before the reuse or create decision; attachAdView and resumeAd
        // remove or hide it again.
        LoadingOverlay.INSTANCE.show(
                adRequest.getView(),
                new AdFetcher(this, listener, adRequest, key)
        );

        // If the context is gone or no unit id was resolved, control drops to the end, which sets
        // load state 2 and fails the listener.
        if (contextRef.get() != null) {

            AdSlot adSlot = (AdSlot) adRequest.slot;

            if (adSlot != null && !TextUtils.isEmpty(adSlot.getUnitId(1))) {

                // Starts empty and is filled with a weak reference to whichever AdView
                // createAdView produces, letting the listener reach a view created after it.
                AtomicReference<WeakReference<AdView>> viewHolder =
                        new AtomicReference<>(null);

                getActiveKey((AdSlot) adRequest.slot);

                AdViewLoadListener loadListener =
                        new AdViewLoadListener(this, adRequest, listener, contextRef, viewHolder, key);

                // The cached ad for this slot and key, if any, is expected to be an AdViewTimer
                // wrapping the live AdView.
                AdViewTimer timer =
                        (AdViewTimer) getCachedAd(
                                (AdSlot) adRequest.slot,
                                key
                        );

                BaseAdView baseAdView;

                if (timer != null) {
                    baseAdView = timer.adView;
                } else {
                    baseAdView = null;
                }

                // Rewiring the cached view's listener makes its next events reach this request's
                // callback instead of an earlier one.
                if (baseAdView != null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    baseAdView.setAdListener(loadListener);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                // A cached view is reusable only if it has a size, a non-empty unit id and the
                // request is not expired; any missing piece forces a new load.
                boolean reusable = baseAdView != null
                        && baseAdView.getAdSize() != null
                        && !TextUtils.isEmpty(baseAdView.getAdUnitId())
                        && !isExpired(adRequest);

                // The reuse branch always ends by attaching the cached timer's view to the
                // container and returning.
                if (getSettings().enabled && reusable) {

                    StringDecoder.decode(new byte[]{},
                            new byte[]{});

                    // Reuse is reported only for direct loads; pending reloads from resumeAd skip
                    // it, as they skip reportRequest.
                    if (!adRequest.pending) {
                        reportReuse((Context) contextRef.get(), (AdSlot) adRequest.slot, (String) adRequest.tag);
                    }

                    reuse:
                    {
                        // Without a refresh request, and with load state neither 2 nor -1, the
                        // cached banner is delivered to the stored callback as loaded; a refresh
                        // or those two states fall through to building a new AdView.
                        if (!adRequest.refresh) {
                            AdSlot slot = (AdSlot) adRequest.slot;
                            if (getLoadState(slot, key) != 2 && getLoadState(slot, key) != -1) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                AdSlot timedSlot = (AdSlot) adRequest.slot;
                                // Key state and timers are reset only when the slot has no timer
                                // entry, so a slot already being timed keeps its counters.
                                if (slotTimers.get(timedSlot) == null) {
                                    resetState(key);
                                    resetTimers(key);
                                }
                                if (getCallback(key) != null) {
                                    ((BannerCallback) getCallback(key)).onLoaded(timer);
                                }
                                break reuse;
                            }
                        }

                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        // When createAdView returns null (no network), the holder still gets a
                        // weak reference, whose get() is null.
                        viewHolder.set(new WeakReference<>(createAdView(adRequest, loadListener)));
                    }

                    // attachAdView receives the cached timer even when a new AdView was just
                    // created above; the new one is attached by whatever later handles its load.
                    if (adRequest.getView() != null) {
                        attachAdView(adRequest.getView(), timer);
                    }
                    return;
                }

                // Direct loads mark the slot FALSE in displayedSlots, and pauseAd removes only
                // FALSE entries; pending reloads clear the mark here instead.
                if (!adRequest.pending) {
                    displayedSlots.put((AdSlot) adRequest.slot, Boolean.FALSE);
                } else {
                    displayedSlots.remove((AdSlot) adRequest.slot);
                }

                synchronized (this.lock) {

                    AdSlot slot = (AdSlot) adRequest.slot;
                    // Copies the slot's cache at index 1 back into its caches SparseArray at the
                    // same index, so later getCache(1) reads see it.
                    SlotCache cache = slot.getCache(1);
                    if (cache != null) {
                        ((SparseArray) slot.caches).put(1, cache);
                    }

                    // A refresh, or any state other than 0, starts a new AdView now; state 0 means
                    // scheduleLoad has already dispatched a load for this slot and key.
                    if (adRequest.refresh ||
                            getLoadState((AdSlot) adRequest.slot, key) != 0) {

                        StringDecoder.decode(new byte[]{},
                                new byte[]{});

                        viewHolder.set(new WeakReference<>(createAdView(adRequest, loadListener)));
                        return;
                    }

                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    // Joins the in-flight load by handing this listener to enqueueLoad instead of
                    // creating a second AdView.
                    enqueueLoad((AdSlot) adRequest.slot, loadListener);
                }
                return;
            }
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});

        // State 2 is the failure mark the reuse check above treats as a reason to build a new view
        // next time.
        setLoadState((AdSlot) adRequest.slot, key, 2);

        if (listener != null) {
            listener.onFailed(null);
        }
    }

    /**
     * Places the timer's AdView into group, moving it from any other parent, starts its timer and
     * reports it as shown; does nothing when view cleanup is disabled.
     */
    public final void attachAdView(ViewGroup group, AdViewTimer timer) {
        if (!getSettings().cleanupViews) {
            return;
        }
        // A null group or a null timer ends the call before any view is touched.
        if (group == null) {
            byte[] data = {};
            byte[] mask = {};
            int index = 0;
            int maskIndex = 0;
            while (index < 50) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                data[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            return;
        }
        if (timer == null) {
            byte[] data = {};
            byte[] mask = {};
            int index = 0;
            int maskIndex = 0;
            while (index < 54) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                data[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Runs under the same lock as the load paths, so a view is not moved while a load for its
        // key is being set up.
        synchronized (this.lock) {
            AdView adView = timer.adView;
            if (adView != null) {
                LoadingOverlay.INSTANCE.remove(group);

                // The view is resumed before the attach check, so an already attached banner also
                // comes back from pause.
                adView.resume();
                // Already in place: only registration, timer start and the shown notification are
                // needed, with no re-parenting.
                if (isAdViewAttached(group, adView)) {

                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    registerContainer(group);

                    timer.startTimer();
                    if (group.getTag() != null) {
                        AdRequest request = getRequest(group.getTag().toString());
                        if (request != null) {
                            onAdShown(request, group.getTag().toString(), timer);
                        }
                    }
                    return;
                }
                // While a load for this container's key is running, the view is left detached so
                // the loading flow can attach the result itself.
                if (group.getTag() != null && isLoading(group.getTag().toString())) {
                    return;
                }
                // An Android view can have only one parent, so it is removed from its old
                // container before addAdView places it here.
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeView(adView);
                }
                // Clears any other AdView from the target so findAdView and isAdViewAttached see
                // only this one afterwards.
                removeAdViews(group);
                if (adView.getParent() == null) {
                    ViewUtils.addAdView(adView, group);
                    timer.startTimer();
                    if (group.getTag() != null) {
                        AdRequest request = getRequest(group.getTag().toString());
                        if (request != null) {
                            onAdShown(request, group.getTag().toString(), timer);
                        }
                    }
                }
                // The ViewUpdateTask runs 50 ms later, after the add has gone through a layout
                // pass.
                group.postDelayed(new ViewUpdateTask(group, adView, false, 2), 50L);
                group.setVisibility(View.VISIBLE);
                registerContainer(group);
            }
        }
    }

    /**
     * Warms a banner for a slot without a container, under one fixed key, and reports a ready
     * AdViewTimer or failure through callback.
     */
    @Override
    public final void preload(LoadRequest request,
                              PreloadCallback callback) {

        AdsManager manager = AppState.manager;

        // A disabled manager, disabled banner settings or a null request all end in
        // callback.onFailed(null) at the outer else.
        if (manager.isEnabled() && getSettings().enabled && request != null) {

            // With no network the callback gets an AdsUnavailableError instead of the null error
            // used by the other failure paths.
            if (!NetworkState.isNetworkAvailable()) {

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});

                callback.onFailed(new AdsUnavailableError());

            } else {

                AdSlot slot = request.slot;
                AdFormat format = request.getFormat();
                boolean refresh = request.refresh;
                // The request is copied into a PreloadRequest; the unit id resolved below is
                // written into its slot.
                PreloadRequest preloadRequest = new PreloadRequest(slot, format, refresh);

                // Use the test ad unit in test mode
                if (manager.getRuntime().useTestAds) {

                    String testUnit =
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});

                    preloadRequest.slot.setUnitId(
                            1,
                            testUnit
                    );

                } else {

                    AdUnitResolver.resolveUnitId(manager.getContext(), preloadRequest.slot, getFormatLabel(format), getFormatTag(format));
                }

                AdSlot targetSlot = preloadRequest.slot;

                // Without a resolved unit id the slot gets load state 2 (if it exists) and the
                // callback fails.
                if (targetSlot != null && !TextUtils.isEmpty(targetSlot.getUnitId(1))) {

                    // Preloaded banners share one fixed key per slot, so a later preload for the
                    // same slot finds this timer.
                    AdViewTimer timer =
                            (AdViewTimer) getCachedAd(preloadRequest.slot, "");

                    AdView adView;
                    if (timer == null) {
                        adView = null;
                    } else {
                        adView = timer.adView;
                    }

                    // Reuse a cached banner that is still fresh
                    if (adView != null) {
                        AdSlot cachedSlot = preloadRequest.slot;
                        long currentTime = System.currentTimeMillis();
                        SlotCache cache = cachedSlot.getCache(1);
                        long age = currentTime - (cache != null ? cache.createdAt : -1L);
                        // 3000000 ms is 50 minutes: a banner created 10 minutes ago has age 600000
                        // and is returned as is, with lastLoadStatus set to 3.
                        if (age < 3000000L) {
                            lastLoadStatus = 3;
                            callback.onLoaded(timer);
                            return;
                        }
                    }

                    synchronized (this.lock) {

                        // Without refresh, state 0 means a preload is already dispatched for this
                        // slot, so this call fails rather than loading twice.
                        if (!preloadRequest.refresh &&
                                getLoadState(preloadRequest.slot, "") == 0) {

                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});

                            callback.onFailed(null);

                        } else {

                            // A one-element array lets the listener see a timer created only after
                            // the listener itself is built.
                            AdViewTimer[] timers = {timer};

                            AdSlot cachedSlot = preloadRequest.slot;
                            SlotCache cache = cachedSlot.getCache(1);
                            if (cache != null) {
                                ((SparseArray) cachedSlot.caches).put(1, cache);
                            }

                            BannerAdListener bannerListener = new BannerAdListener(
                                    this,
                                    callback,
                                    preloadRequest,
                                    timers
                            );

                            // A stale cached view is reused for the reload, with its listener
                            // switched to the new BannerAdListener.
                            if (adView != null) {
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                                adView.setAdListener(bannerListener);
                            } else {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});

                            // A fresh AdView is sized for the format and given slot index 1's unit
                            // id; a new timer is created, or the existing timer is pointed at the
                            // new view.
                            if (adView == null) {
                                Context context = manager.getContext();
                                adView = new AdView(context);
                                adView.setAdSize(AdSizes.forFormat(format));
                                adView.setAdUnitId(preloadRequest.slot.getUnitId(1));
                                adView.setAdListener(bannerListener);
                                if (timer == null) {
                                    timers[0] = new AdViewTimer(adView);
                                } else {
                                    timer.adView = adView;
                                }
                            }

                            // Load state 0 and the load time are set before the post, so a preload
                            // arriving in between sees the load as started.
                            setLoadState(preloadRequest.slot, "", 0);

                            preloadRequest.slot.setLoadTime(
                                    System.currentTimeMillis()
                            );

                            onLoadStarted(preloadRequest.slot);

                            // Code 24 distinguishes this preload dispatch from the code 23 that
                            // scheduleLoad posts.
                            MainThreadHandler.getInstance().post(new DispatchTask(this, preloadRequest, 24, adView));
                        }
                    }

                } else {

                    AdSlot failedSlot = preloadRequest.slot;

                    if (failedSlot != null) {
                        setLoadState(failedSlot, "", 2);
                    }

                    callback.onFailed(null);
                }
            }

        } else {

            callback.onFailed(null);
        }
    }

    /**
     * Handles a container coming back into view: it rebinds the container to its stored request
     * and then shows the existing banner, re-attaches it, or reloads it.
     */
    @Override
    public final void resumeAd(ViewGroup container) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        AdsManager manager = AppState.manager;
        // With ads disabled the container is hidden rather than left as empty space.
        if (!manager.isEnabled()) {

            if (container != null) {

                container.setVisibility(View.GONE);

            }
            return;
        }
        // The container's tag is its request key; without one nothing can be looked up.
        if (container == null
                || container.getTag() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        LoadingOverlay overlay = LoadingOverlay.INSTANCE;
        // The overlay is only hidden when it is showing, so a container with no overlay is left
        // unchanged.
        if (LoadingOverlay.isShowing(container)) {
            overlay.hide(container);
        }
        registerContainer(container);
        String key = container.getTag().toString();
        // View state 1 matches what startBannerLoad sets for untagged containers; pauseAd writes 2
        // and destroyBanner writes 3.
        setViewState(key, 1);
        bindContainer(container, key);
        AdRequest adRequest = getRequest(key);
        if (adRequest == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        trackSlot((AdSlot) adRequest.slot, key);
        // The request now points at this container, which may be a different instance from the one
        // it was created with.
        adRequest.viewRef = new WeakReference<>(container);
        AdViewTimer timer = (AdViewTimer) getCachedAd((AdSlot) adRequest.slot, key);
        AdCallback active = null;
        AdView adView = timer != null ? timer.adView : null;
        if (adView != null) {
            adView.resume();
        }
        // With banner settings enabled, the cached banner is kept, re-attached or reloaded
        // depending on its age; otherwise the branch below only re-shows what exists.
        if (getSettings().enabled) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long currentTime = System.currentTimeMillis();
            SlotCache cache = ((AdSlot) adRequest.slot).getCache(1);
            boolean shouldRefresh;
            // A banner is kept only if loaded within refreshMillis, present and unexpired; with
            // refreshMillis 60000 and a load 30000 ms ago it is kept, at 90000 ms it reloads.
            if (currentTime - (cache != null ? cache.loadedAt : 0L) <= getSettings().refreshMillis
                    && adView != null && !isExpired(adRequest)) {
                shouldRefresh = false;
            } else {
                shouldRefresh = true;
            }
            String activeKey = getActiveKey((AdSlot) adRequest.slot);

            // The active callback is a weak reference, read under the instance monitor; if its
            // target was collected, active stays null and the stored callback replaces it.
            synchronized (this) {
                Reference callbackRef = this.activeCallback;
                if (callbackRef != null) {
                    active = (AdCallback) callbackRef.get();
                }
            }

            if (active != getCallback(key)) {
                setActiveCallback((BannerCallback) getCallback(key));
            }
            // Only the key the slot considers active may take the fast paths; other keys always
            // reload.
            if (key.equals(activeKey)) {

                // State 0 means a load is already dispatched for this key, so resuming leaves it
                // to finish.
                if (getLoadState((AdSlot) adRequest.slot, key) == 0) {
                    return;
                }
                // For a fresh banner the cases are: already attached means only re-show it; a
                // container with no AdView means posting an AttachTask; a container holding a
                // different AdView means reloading.
                if (!shouldRefresh) {
                    if (isAdViewAttached(container, adView)) {
                        if (!container.isShown()) {
                            container.setVisibility(View.VISIBLE);
                            timer.startTimer();
                            onAdShown(adRequest, key, timer);
                        }
                        return;
                    }
                    if (findAdView(container) == null) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AdSlot adSlot = (AdSlot) adRequest.slot;
                        if (slotTimers.get(adSlot) == null) {
                            resetState(key);
                            resetTimers(key);
                        }
                        container.post(new AttachTask(this, key, adView, container, timer, 1));
                        return;
                    }
                }
            }
            trackSlot((AdSlot) adRequest.slot, key);

            // The refresh flag tells startBannerLoad whether it may still reuse the cached view or
            // must build a new one.
            adRequest.refresh = shouldRefresh;

            // Pending keeps startBannerLoad from reporting this reload as a new request or a
            // reuse.
            adRequest.pending = true;

            startBannerLoad(container.getContext(), adRequest, (BannerCallback) getCallback(key));

            return;
        }

        StringDecoder.decode(new byte[]{},
                new byte[]{});

        trackSlot((AdSlot) adRequest.slot, key);

        // Prefers an AdView already in the container and falls back to the cached one.
        AdView shownView = findAdView(container);

        if (shownView == null) {

            // Load state 1 with the cached view not attached triggers a DispatchTask with code 22
            // posted to the container.
            if (!isAdViewAttached(container, adView)
                    && getLoadState((AdSlot) adRequest.slot, key) == 1) {

                container.post(new DispatchTask(this, container, 22, timer));

            }
            shownView = adView;
        }

        if (shownView != null) {

            if (!container.isShown()) {

                container.setVisibility(View.VISIBLE);

            }
            shownView.resume();

            // A missing cached view or an expired request gets a fresh load on whichever view is
            // being shown.
            if (adView == null || isExpired(adRequest)) {

                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});

                scheduleLoad(adRequest, shownView);
            }
        }
    }

    /**
     * The weak reference is read at once; a null activity fails through callback.onFailed(null)
     * before any request is built.
     */
    @Override
    public final void loadBanner(Activity activity, ViewGroup container, AdSlot adSlot, String str, BannerCallback callback) {

        WeakReference<Activity> wr = new WeakReference<>(activity);
        Activity activity2 = wr.get();
        if (activity2 == null) {
            callback.onFailed(null);
            return;
        }
        Activity current = wr.get();
        // The container is passed for both view arguments of a BANNER-format request.
        AdRequest adRequest = new AdRequest(adSlot, str, container, AdFormat.BANNER, container);
        startBannerLoad(current, adRequest, callback);
    }

    /**
     * Expects the generic parameters to be an AdRequest and a BannerCallback; other types fail the
     * casts.
     */
    @Override
    public final void loadWithCallback(Context context, LoadParams adRequestBase, LoadCallback adCallback) {
        startBannerLoad(context, (AdRequest) adRequestBase, (BannerCallback) adCallback);
    }

    @Override
    public final int getAdType() {

        return 3;

    }

    @Override
    public final void pauseAd(ViewGroup container) {
        byte[] data = {};
        byte[] mask = {};
        int index = 0;
        int maskIndex = 0;
        while (index < 16) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            data[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);

        // Pausing needs the container's tag as the request key; untagged containers are ignored.
        if (container == null || container.getTag() == null) {
            return;
        }

        String key = container.getTag().toString();

        // View state 2 is recorded even when no request exists for the key.
        setViewState(key, 2);

        BaseRequest request = getRequest(key);

        if (request == null) {
            return;
        }

        // The cached view is paused and its timer stopped before any snapshot, so the timer stops
        // counting while paused.
        AdViewTimer existingTimer = (AdViewTimer) getCachedAd((AdSlot) request.slot, key);
        BaseAdView adView = existingTimer != null ? existingTimer.adView : null;

        if (adView != null) {
            adView.pause();
        }

        if (existingTimer != null) {
            existingTimer.stopTimer();
        }

        trackSlot((AdSlot) request.slot, key);
        if (getSettings().enabled) {

            // The snapshot path runs only when an AdView is actually in the container.
            if (findAdView(container) != null) {

                Context context = container.getContext();
                HashMap entries = BannerLayerCache.entries;
                if (context != null) {
                    int width = container.getWidth();
                    int height = container.getHeight();
                    // A container with zero width or height has nothing to draw, so no bitmap is
                    // acquired.
                    if (width > 0 && height > 0) {
                        try {
                            byte[] separator = {-48};
                            byte first = separator[0];
                            separator[0] = (byte) ((new byte[]{})[0] ^ first);
                            // Bitmaps come from BannerLayerCache under a key built from width, a
                            // separator and height, so containers of equal size share one entry.
                            CacheEntry entry = BannerLayerCache.acquire(width, height, width + new String(separator, charset) + height);
                            if (entry != null) {
                                Bitmap cachedBitmap = entry.bitmap;
                                if (!cachedBitmap.isRecycled()) {
                                    // Replace the live banner with a snapshot while paused
                                    Canvas canvas = new Canvas(cachedBitmap);
                                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                    container.draw(canvas);
                                    // removeAllViews drops the banner, which the ImageView showing
                                    // the drawn bitmap then replaces at the same size.
                                    container.removeAllViews();
                                    ImageView imageView = new ImageView(context);
                                    imageView.setTag(BannerLayerCache.placeholderTag);
                                    imageView.setImageBitmap(cachedBitmap);
                                    container.addView(imageView, new ViewGroup.LayoutParams(width, height));
                                    // The reference count taken here is released by destroyBanner
                                    // for a container of the same size.
                                    entry.refCount++;
                                }
                            }
                        } catch (Exception ex) {
                            // Any failure while taking the snapshot is printed and pausing
                            // continues with view removal.
                            ex.printStackTrace();
                        }
                    }
                }
            }

            // Removes any AdViews left in the container when no snapshot was taken; this is a
            // no-op when view cleanup is disabled.
            removeAdViews(container);

            synchronized (this.lock) {

                // Only slots marked FALSE by a direct load are cleared; entries holding other
                // values stay.
                if (displayedSlots.get((AdSlot) request.slot) != null &&
                        Boolean.FALSE.equals(displayedSlots.get((AdSlot) request.slot))) {

                    displayedSlots.remove((AdSlot) request.slot);

                }
            }

        } else {

            // With banner settings disabled the view stays in place; the container is hidden and
            // the view paused.
            BaseAdView view = findAdView(container);

            if (view != null) {

                if (container.isShown()) {

                    container.setVisibility(View.GONE);

                }
                view.pause();
            }
        }
        // The overlay is paused in every case where a request was found.
        LoadingOverlay.INSTANCE.pause(container);
        lastLoadStatus =
                -1;
    }

    @Override
    public final AdConfig getConfig() {

        return getSettings();

    }

    @Override
    public final void loadInline(Context context,
                                 ViewGroup container,
                                 AdSlot adSlot,
                                 String str,
                                 BannerCallback callback) {

        AdRequest adRequest =
                new AdRequest(
                        adSlot,
                        str,
                        container,
                        AdFormat.INLINE,
                        container
                );

        startBannerLoad(
                context,
                adRequest,
                callback
        );
    }

    /**
     * Tears down the container's banner: it releases the snapshot bitmap, removes the request and
     * key state, and destroys the AdViews tied to the key unless the slot is shared.
     */
    @Override
    public final void destroyBanner(ViewGroup container) {

        int sharedMaskIndex = 0;
        byte[] data = {};
        byte[] mask = {};
        int index = 0;
        int maskIndex = 0;
        while (index < 18) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            data[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);

        // Without a tag the container has no request key, so nothing is released.
        if (container == null || container.getTag() == null) {
            return;
        }

        HashMap entries = BannerLayerCache.entries;

        int w = container.getWidth();

        int height = container.getHeight();

        // Looks up the snapshot entry under the same width-separator-height key pauseAd used.
        if (w > 0 && height > 0) {

            try {

                byte[] separator = {-78};
                byte first = separator[0];
                separator[0] = (byte) ((new byte[]{})[0] ^ first);

                CacheEntry entry =
                        BannerLayerCache.acquire(w, height, w + new String(separator, charset) + height);

                if (entry != null) {

                    String cacheKey = entry.key;

                    Bitmap b = entry.bitmap;

                    // The bitmap is recycled and the key removed only once its reference count
                    // drops to zero or below, under the map condition below.
                    if (!b.isRecycled() && --entry.refCount <= 0) {

                        HashMap cache = BannerLayerCache.entries;

                        if ((CacheEntry) cache.get(cacheKey) != entry) {
                            if (!b.isRecycled()) {
                                b.recycle();
                            }
                            cache.remove(cacheKey);
                        }
                    }
                }
            } catch (Exception ex) {

                ex.printStackTrace();

            }
        }

        // The view state becomes 3 before the request is removed, so later readers see the
        // container as destroyed.
        String tag = container.getTag().toString();

        setViewState(tag, 3);

        AdRequest req;
        // The request is removed under the instance monitor, the same monitor resumeAd uses for
        // the active callback.
        synchronized (this) {

            req = (AdRequest) requests.remove(tag);

        }

        BaseAdLoader.clearContainer(container);

        LoadingOverlay.INSTANCE.remove(container);

        AdViewTimer existingTimer;

        if (req != null) {

            existingTimer =
                    (AdViewTimer) getCachedAd((AdSlot) req.slot, tag);

        } else {

            existingTimer = null;

        }

        // With no stored request only the container's own AdView is handled: its listener is
        // cleared, it is destroyed and removed.
        if (req == null) {

            BaseAdView adView =
                    findAdView(container);

            if (adView != null) {

                // Clearing the listener before destroy keeps late ad events from reaching
                // callbacks of a torn-down container.
                adView.setAdListener(null);

                adView.destroy();
            }

            if (existingTimer != null) {

                existingTimer.stopTimer();

            }
            removeAdViews(container);
            return;
        }

        // Key state and timers are reset before the views go, matching the reset done before a new
        // load.
        resetState(tag);

        resetTimers(tag);

        BaseAdView resolvedAdView =
                existingTimer != null ? existingTimer.adView : null;

        boolean enabled =
                getSettings().enabled;

        // The entry createAdView stored for this key is taken out of adViews in both branches
        // below.
        ConcurrentHashMap<String, AdView> map = adViews;

        if (enabled) {
            // A shared slot keeps its views and slot state, since other containers may still show
            // them; only key-level cleanup runs.
            if (!isShared((AdSlot) req.slot)) {

                BaseAdView removedAdView = (AdView) map.remove(tag);

                if (removedAdView != null) {
                    byte[] data2 = {};
                    byte[] mask2 = {};
                    int index2 = 0;
                    while (index2 < 49) {
                        if (sharedMaskIndex >= 8) {
                            sharedMaskIndex = 0;
                        }
                        data2[index2] ^= mask2[sharedMaskIndex];
                        index2++;
                        sharedMaskIndex++;
                    }
                    Charset charset1 = StandardCharsets.UTF_8;
                    new String(data2, charset1);
                    removedAdView.pause();
                    removedAdView.setAdListener(null);
                    removedAdView.destroy();
                }

                // The cached timer's view is destroyed as well, and its timer stopped, in addition
                // to the view from adViews.
                if (resolvedAdView != null) {
                    resolvedAdView.pause();
                    resolvedAdView.setAdListener(null);
                    resolvedAdView.destroy();
                    if (existingTimer != null) {
                        existingTimer.stopTimer();
                    }
                }

                releaseSlot((AdSlot) req.slot);
                onLoadStarted((AdSlot) req.slot);
                // Clears the active callback so a late load result has no callback to deliver to.
                setActiveCallback(null);

                byte[] data2 = {};
                byte[] mask2 = {};
                int index2 = 0;
                int maskIndex2 = 0;
                while (index2 < 35) {
                    if (maskIndex2 >= 8) {
                        maskIndex2 = 0;
                    }
                    data2[index2] ^= mask2[maskIndex2];
                    index2++;
                    maskIndex2++;
                }
                Charset charset1 = StandardCharsets.UTF_8;
                new String(data2, charset1);

                // Slot-level key and callback entries for this tag go last, after the views they
                // could notify are destroyed.
                removeSlotKey((AdSlot) req.slot, tag);
                clearSlotCallbacks((AdSlot) req.slot, tag);
                resetSlot((AdSlot) req.slot);
            } else {
                byte[] data2 = {};
                byte[] mask2 = {};
                int index2 = 0;
                int maskIndex2 = 0;
                while (index2 < 43) {
                    if (maskIndex2 >= 8) {
                        maskIndex2 = 0;
                    }
                    data2[index2] ^= mask2[maskIndex2];
                    index2++;
                    maskIndex2++;
                }
                Charset charset1 = StandardCharsets.UTF_8;
                new String(data2, charset1);
            }
        } else {

            // With banner settings disabled the slot is released first, then the container's view
            // and the adViews entry are destroyed.
            releaseSlot((AdSlot) req.slot);

            BaseAdView adView =
                    findAdView(container);

            if (adView != null) {
                adView.pause();
                adView.setAdListener(null);
                adView.destroy();
            }

            BaseAdView removedAdView = (AdView) map.remove(tag);

            if (removedAdView != null) {

                byte[] data2 = {};
                byte[] mask2 = {};
                int index2 = 0;
                int maskIndex2 = 0;
                while (index2 < 49) {
                    if (maskIndex2 >= 8) {
                        maskIndex2 = 0;
                    }
                    data2[index2] ^= mask2[maskIndex2];
                    index2++;
                    maskIndex2++;
                }
                Charset charset1 = StandardCharsets.UTF_8;
                new String(data2, charset1);

                removedAdView.pause();
                removedAdView.setAdListener(null);
                removedAdView.destroy();
            }

            removeSlotKey((AdSlot) req.slot, tag);
            clearSlotCallbacks((AdSlot) req.slot, tag);
        }

        // Common cleanup for both branches: the key, leftover AdViews and the tags on the
        // request's weakly held views.
        removeKey(tag);

        removeAdViews(container);

        // The container's tag is cleared so a later resumeAd or pauseAd on it finds no key.
        Reference viewRef = req.viewRef;

        if (viewRef != null) {
            ViewGroup containerView = (ViewGroup) viewRef.get();
            if (containerView != null) {
                containerView.setTag(null);
            }
            req.viewRef = null;
        }

        // The ad view's tag is cleared too and both references are dropped so the request keeps no
        // views.
        Reference adRef = req.adViewRef;

        if (adRef != null) {

            View refAdView = (View) adRef.get();
            if (refAdView != null) {
                refAdView.setTag(null);
            }
            req.adViewRef = null;

        }

        removeViewState(tag);

        // Reset to -1, as pauseAd does, so no earlier preload status outlives the container.
        lastLoadStatus = -1;
    }

    /**
     * Creates and registers a new AdView for the request, then passes it to scheduleLoad; it
     * returns null after reporting a failure when there is no network.
     */
    public final AdView createAdView(AdRequest request,
                                     AdViewLoadListener listener) {

        // Without a network no view is built; the failure goes straight to the listener.
        if (!NetworkState.isNetworkAvailable()) {

            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            String error =
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});

            String domain =
                    this.errorDomain;

            // The error is built with code -1 and this loader's error domain, and goes through the
            // same onAdFailedToLoad path as a real load failure.
            listener.onAdFailedToLoad(new LoadAdError(
                    -1,
                    error,
                    domain,
                    null,
                    null
            ));

            // Callers store the result in a weak reference anyway, so a null result leaves their
            // holder empty.
            return null;
        }

        Context context =
                AppState.manager.getContext();

        // The view is built with the manager's context rather than the caller's, so it is not tied
        // to an Activity passed to startBannerLoad.
        AdView adView =
                new AdView(context);

        String key =
                getRequestKey(request);

        // A null key leaves the view out of adViews, so destroyBanner can reach it only through
        // the container or a timer.
        if (key != null) {

            adViews.put(
                    key,
                    adView
            );
        }

        // Ad size
        adView.setAdSize(
                AdSizes.forFormat(request.format));

        // Ad unit
        adView.setAdUnitId(
                ((AdSlot) request.slot).getUnitId(1));

        byte[] data = {};
        byte[] mask = {};
        int index = 0;
        int maskIndex = 0;
        while (index < 54) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            data[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        ((AdSlot) request.slot).getUnitId(1);

        adView.setAdListener(
                listener);

        // Clearing refresh and pending makes the next startBannerLoad for this request treat it as
        // a direct load.
        request.refresh =
                false;
        request.pending =
                false;

        // The slot is released before scheduleLoad marks it loading again with state 0.
        releaseSlot(
                (AdSlot) request.slot);

        scheduleLoad(request, adView);

        // The returned view is not attached to any container; attachAdView or the load listener
        // must place it.
        return adView;
    }
}
