/*
 * Singleton manager that loads, caches and shows interstitial ads on top of BaseAdManager, reading
 * its slot and cache settings from the remote config on each use. show picks a slot and builds an
 * InterstitialRequest; requestAd routes it by showMode, sometimes showing a loading dialog first,
 * and every route ends in loadAndShow. loadAndShow either shows a cached InterstitialWrapper or
 * starts a background load and reports failure. loadAd resolves the ad unit id, then checks the
 * cache and any in-progress load under the shared lock before posting a LoadAdTask to the main
 * thread. The slot's load status and pendingCallback are the state shared between overlapping load
 * calls.
 */
package app.ads.interstitial;

import core.AppState;
import core.PreloadListener;

import app.ads2.AdFlags;
import ads.AdUnitResolver;
import ads.BaseAdManager;

import app.widget.ads.ExtendedListener;
import fullscreen.InterstitialLoadTask;
import fullscreen.InterstitialManager;
import fullscreen.InterstitialSettings;
import app.widget.ads.Listener;

import listeners.AdCallback;

import slot.AdSlot;

import adcommon.AdController;
import adcommon.AdLoadCallback;
import adcommon.AdLoadParams;
import adcommon.AdLoadTask;
import adcommon.AdTypeSettings;
import adcommon.AdUnitSource;
import adcommon.Clock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import codec.StringDecoder;

import tasks.LoadAdTask;

import threading.MainThreadHandler;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class InterstitialLoader extends BaseAdManager implements InterstitialManager {

    /**
     * Created eagerly when the class loads, so getInstance only returns this field and never
     * builds a second manager.
     */
    public static final InterstitialLoader ourInstance = new InterstitialLoader();

    public static synchronized InterstitialLoader getInstance() {
        return ourInstance;
    }

    /**
     * Fixed type code for this manager; loadAd passes the same constant 2 to LoadAdTask.
     */
    @Override
    public final int getAdType() {
        return 2;
    }

    /**
     * Hands the base class the same interstitial settings that getSettings reads, so both see the
     * current remote config.
     */
    @Override
    public final AdTypeSettings getConfig() {
        return getSettings();
    }

    /**
     * Re-reads the remote config on every call, so changes to the configured slot or cache time
     * apply to the next call without any caching here.
     */
    public static InterstitialSettings getSettings() {
        return AppState.ads.getRemoteConfig().interstitialSettings;
    }

    /**
     * Preloads the configured slot, wrapping the listener in PreloadCallback; with no configured
     * slot the listener gets onFailed(null) and nothing is loaded.
     */
    public final void preload(Context context, PreloadListener callback) {
        if (getSettings().adSlot == null) {
            if (callback != null) {
                callback.onFailed(null);
            }
            return;
        }
        PreloadCallback wrappedCallback = new PreloadCallback(callback);
        // Settings are fetched again here rather than reused, so the slot passed to loadSlot is
        // the one current at this moment.
        if (getSettings().adSlot != null) {
            loadSlot(context, getSettings().adSlot, false, wrappedCallback);
        }
    }

    @Override
    public final boolean isAvailable() {
        // Available when either the configured slot or the null slot has a ready ad, checked in
        // the same order that show uses to choose a slot.
        if (!isAdReady(getSettings().adSlot)) {
            if (!isAdReady(null)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every failure path calls onError(null) then onComplete(false); success calls onShow and
     * leaves completion to the InterstitialShowCallback attached to the ad.
     */
    public final void loadAndShow(Activity activity, InterstitialRequest request, AdCallback callback) {
        AdController controller = AppState.ads;
        if (!controller.isEnabled()) {
            byte[] data = {};
            byte[] mask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < 32) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                data[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            callback.onError(null);
            callback.onComplete(false);
            return;
        }
        controller.getRemoteConfig().getClass();
        // The activity is held weakly so a pending show does not keep it alive; the get() check in
        // the next condition turns a collected activity into a failure.
        final WeakReference<Activity> ref = new WeakReference<>(activity);
        Clock clock = Clock.instance;
        if (isTimeAllowed(clock.current().timestamp) && ref.get() != null) {
            // A null slot in the request skips the show block and falls through to the failure
            // calls at the end of the method.
            AdSlot slot = (AdSlot) request.slot;
            if (slot != null) {
                // The show attempt is recorded before the adShowing check, so attempts rejected
                // because another ad is on screen are still counted.
                trackShowAttempt(activity, slot, (String) request.tag);
                if (AdFlags.adShowing) {
                    byte[] data = {};
                    byte[] mask = {};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 30) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        data[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    callback.onError(null);
                    callback.onComplete(false);
                    return;
                }
                InterstitialWrapper wrapper = (InterstitialWrapper) getCachedAd((AdSlot) request.slot);
                // Both a cached wrapper and a ready state are needed; a cached but expired ad goes
                // to the reload branch.
                if (wrapper != null && isAdReady((AdSlot) request.slot)) {
                    byte[] data = {};
                    byte[] mask = {};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 29) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        data[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    // onShow is delivered before show() so the caller learns of the ad before any
                    // full-screen events arrive.
                    callback.onShow(wrapper);
                    InterstitialAd immersiveAd = wrapper.interstitialAd;
                    if (immersiveAd != null) {
                        immersiveAd.setImmersiveMode(request.immersiveMode);
                    }
                    // The content callback is attached before show() so the show, dismiss and
                    // failure events reach InterstitialShowCallback.
                    InterstitialShowCallback showCallback = new InterstitialShowCallback(this, ref, request, callback, wrapper);
                    InterstitialAd callbackAd = wrapper.interstitialAd;
                    if (callbackAd != null) {
                        callbackAd.setFullScreenContentCallback(showCallback);
                    }
                    Activity shownActivity = ref.get();
                    InterstitialAd shownAd = wrapper.interstitialAd;
                    if (shownAd != null) {
                        shownAd.show(shownActivity);
                    }
                } else {
                    byte[] data = {};
                    byte[] mask = {};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 41) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        data[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    // Starts a load for a later request using the application context, then fails
                    // this one at once rather than waiting for the load.
                    loadSlot(ref.get().getApplicationContext(), (AdSlot) request.slot, request.preload, null);
                    callback.onError(null);
                    callback.onComplete(false);
                }
                return;
            }
        }
        // Reached when the time gate rejects the show, the activity has been collected, or the
        // slot is null.
        if (!isTimeAllowed(clock.current().timestamp)) {
            byte[] data = {};
            byte[] mask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < 32) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                data[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
        }
        callback.onError(null);
        callback.onComplete(false);
    }

    /**
     * Unlike loadAndShow, a disabled controller here produces only onComplete(false) and no
     * onError.
     */
    public final void requestAd(Activity activity, InterstitialRequest request, ExtendedListener callback) {
        if (!AppState.ads.isEnabled()) {
            callback.onComplete(false);
            return;
        }
        final WeakReference<Activity> ref = new WeakReference<>(activity);
        int mode = request.showMode;

        // Show outcomes go through this AdCallback wrapper, while the early failure paths below
        // call the caller's listener directly.
        AdCallback wrappedCallback = new AdCallback(this, mode, request, callback, 3);

        if (mode == 0) {
            byte[] data = {};
            byte[] mask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < 36) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                data[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            loadAndShow(ref.get(), request, wrappedCallback);
            return;
        }
        Dialog dialog = request.loadingDialog;
        // Mode 1 with a dialog shows the dialog, then the ad after dialogDelay milliseconds, but
        // only when no other ad is on screen.
        if (mode == 1 && dialog != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!AdFlags.adShowing) {
                long timestamp = Clock.instance.current().timestamp;
                long delay = request.dialogDelay;
                // The time gate is checked for the moment the ad will actually appear; e.g. with
                // timestamp 50000 and delay 1000, isTimeAllowed receives 49000.
                if (isTimeAllowed(timestamp - delay)) {
                    if (isAdReady((AdSlot) request.slot)) {
                        // show the dialog first, the ad follows after the delay
                        dialog.show();
                        // ContextAvailableListener runs on the main thread after the delay and
                        // carries the weak activity reference, so the activity can close
                        // meanwhile.
                        MainThreadHandler.getInstance().postDelayed(
                                new ContextAvailableListener(this, request, ref, activity, wrappedCallback, callback, 0),
                                delay);
                        return;
                    }
                    // With no ready ad the dialog is skipped, and loadAndShow starts a load and
                    // reports failure.
                    loadAndShow(ref.get(), request, wrappedCallback);
                    return;
                }
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onError(null);
            callback.onComplete(false);
            return;
        }
        // Mode 2 with a dialog never shows it here; whether or not the ad is ready, control ends
        // in loadAndShow.
        if (mode == 2 && dialog != null) {
            byte[] data = {};
            byte[] mask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < 44) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                data[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            if (!isAdReady((AdSlot) request.slot)) {
                loadAndShow(ref.get(), request, wrappedCallback);
                return;
            }
        } else {
            byte[] data = {};
            byte[] mask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < 45) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                data[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
        }
        loadAndShow(ref.get(), request, wrappedCallback);
    }

    @Override
    public final void loadAd(Context context, AdLoadParams loadState, AdLoadCallback loadCallback) {
        InterstitialLoadTask state = (InterstitialLoadTask) loadState;
        AdLoadCallback callback = (Listener) loadCallback;
        AdController controller = AppState.ads;

        // A disabled controller or null context fails the load before any slot state changes.
        if (!controller.isEnabled() || context == null) {
            if (callback != null) {
                callback.onFailed(null);
            }
            return;
        }

        Clock.instance.current().getClass();

        // Only the application context is kept, and weakly, so the queued task cannot keep an
        // activity alive.
        final Context ctx = context.getApplicationContext();
        final WeakReference<Context> contextRef = new WeakReference<>(ctx);

        if (contextRef.get() != null) {
            if (controller.getRemoteConfig().testAds) {
                byte[] data = {};
                byte[] mask = {};
                int pos = 0;
                int maskPos = 0;
                while (pos < 38) {
                    if (maskPos >= 8) {
                        maskPos = 0;
                    }
                    data[pos] ^= mask[maskPos];
                    pos++;
                    maskPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String adUnitId = new String(data, charset);
                ((AdSlot) state.slot).setAdUnitId(1, adUnitId);
            } else {
                AdSlot slot = (AdSlot) state.slot;
                boolean preload = state.preload;
                // Outside test mode the resolver fills the slot's ids from the preload sources
                // when state.preload is true and from the default sources otherwise.
                AdUnitResolver.resolve(context,
                        slot,
                        preload ? AdUnitSource.preloadPrimary : AdUnitSource.defaultPrimary,
                        preload ? AdUnitSource.preloadSecondary : AdUnitSource.defaultSecondary);
            }

            // set max cache time
            ((AdSlot) state.slot).setCacheTime(
                    getSettings() == null ? 3000000L : getSettings().cacheTime);

            // Index 1 must hold a non-empty id after resolution; otherwise the load fails with
            // onFailed(null).
            if (TextUtils.isEmpty(((AdSlot) state.slot).getAdUnitId(1))) {
                if (callback != null) {
                    callback.onFailed(null);
                }
                return;
            }

            // The wrapper is fetched before the lock is taken, and it is the object returned to
            // the caller on cache reuse.
            InterstitialWrapper wrapper = (InterstitialWrapper) getCachedAd((AdSlot) state.slot);

            synchronized (lock) {
                // forceReload bypasses both the cache reuse and the in-progress check, and always
                // starts a new load.
                if (!state.forceReload) {
                    if (hasCachedAd((AdSlot) state.slot)) {
                        byte[] data = {};
                        byte[] mask = {};
                        int pos = 0;
                        int maskPos = 0;
                        while (pos < 25) {
                            if (maskPos >= 8) {
                                maskPos = 0;
                            }
                            data[pos] ^= mask[maskPos];
                            pos++;
                            maskPos++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        // instance reuse
                        if (callback != null) {
                            callback.onLoaded(wrapper);
                        }
                        return;
                    }

                    // Status 0 marks a load in progress; only one pendingCallback is kept, so a
                    // later caller replaces an earlier one.
                    if (((AdSlot) state.slot).getLoadStatus() == 0) {
                        byte[] data = {};
                        byte[] mask = {};
                        int pos = 0;
                        int maskPos = 0;
                        while (pos < 37) {
                            if (maskPos >= 8) {
                                maskPos = 0;
                            }
                            data[pos] ^= mask[maskPos];
                            pos++;
                            maskPos++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        // a load is already in progress; its result goes to this callback
                        pendingCallback = callback;
                        return;
                    }
                }

                ((AdSlot) state.slot).setLoadStatus(0);
                state.forceReload = false;
            }

            // Slot preparation and the load-start record happen before the task is queued, so they
            // precede any callback from LoadAdTask.
            prepareSlot((AdSlot) state.slot);
            recordLoadStart((AdSlot) state.slot);

            byte[] data = {};
            byte[] mask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < 21) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                data[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);

            // The actual SDK load runs as a LoadAdTask on the main thread, receiving the weak
            // context reference and the callback.
            MainThreadHandler.getInstance().execute(
                    new LoadAdTask(this, state, contextRef, callback, context, 2));
        } else if (callback != null) {
            callback.onFailed(null);
        }
    }

    @Override
    public final void show(Activity activity, String tag, ExtendedListener callback) {
        if (isAdReady(getSettings().adSlot)) {
            requestAd(activity, new InterstitialRequest(getSettings().adSlot, tag), callback);
        } else if (isAdReady(null)) {
            requestAd(activity, new InterstitialRequest(null, tag), callback);
        } else {
            requestAd(activity, new InterstitialRequest(getSettings().adSlot, tag), callback);
        }
    }

    @Override
    public final AdLoadTask createAdLoader(AdSlot slot, boolean preload) {
        return new InterstitialLoadTask(slot, true, preload);
    }
}
