/*
 * Activity lifecycle hooks. They attach a ConsentPreDrawListener to FamousSignal activities and
 * count live activities between create and destroy. When an AdAwareActivity resumes after the app
 * state is initialized and enough time has passed, the code checks the interstitial exclusion list
 * and cache entry 1. If the entry is valid and the activity visible, it records the time, widens
 * the interval and calls preload under the loader's lock. When the live count drops to zero, the
 * interval resets.
 */
package app.ads;

import consent.AppState;

import host.AdCacheEntry;
import host.FamousSignal;

import app.ads.interstitial.InterstitialLoader;
import core.ActivityCallbacks;
import cache.AdAwareActivity;

import checks.Visibility;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class AdLifecycleCallbacks implements ActivityCallbacks {
    /**
     * Incremented in onActivityCreated and decremented in onActivityDestroyed.
     */
    public int activeCount = 0;
    /**
     * Multiplies the 30000 ms base gap. It starts at 1 (more than 30 s needed); after one trigger
     * it is 2 (more than 60 s), and so on.
     */
    public int showIntervalMultiplier = 1;
    public long lastShownTime = 0;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The instanceof check also rules out null, so only FamousSignal activities get the
        // listener.
        if (activity != null && activity instanceof FamousSignal) {
            final View rootView = activity.getWindow().getDecorView().getRootView();
            rootView.getViewTreeObserver().addOnPreDrawListener(new ConsentPreDrawListener(rootView, activity));
        }
        this.activeCount++;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!AppState.instance.isInitialized()) {
            return;
        }
        // The interval grows with each ad shown
        if (activity instanceof AdAwareActivity
                && System.currentTimeMillis() - this.lastShownTime > this.showIntervalMultiplier * 30000L) {
            InterstitialLoader settings = InterstitialLoader.getInstance();
            settings.getClass();
            if (InterstitialLoader.getSettings().excludedActivities.contains(activity.getClass())) {
                return;
            }
            InterstitialLoader settings2 = InterstitialLoader.getInstance();
            settings2.getClass();
            // Cache entry 1 must exist and report itself valid; a missing placements object or
            // entry counts as not valid.
            boolean isCacheValid = InterstitialLoader.getSettings().placements != null;
            if (isCacheValid) {
                AdCacheEntry entry = InterstitialLoader.getSettings().placements.getEntry(1);
                isCacheValid = entry != null ? entry.isValid() : false;
            }
            if (isCacheValid) {
                if (Visibility.isVisible(activity)) {
                    // The time and multiplier change only when the activity is visible. A hidden
                    // activity leaves both unchanged, so a later resume can try again.
                    this.lastShownTime = System.currentTimeMillis();
                    this.showIntervalMultiplier++;
                    InterstitialLoader interstitialLoader = InterstitialLoader.getInstance();
                    Context applicationContext = activity.getApplicationContext();
                    synchronized (interstitialLoader.lock) {
                        interstitialLoader.preload(applicationContext, null);
                    }
                }
                return;
            }
            InterstitialLoader.getSettings().getClass();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int currentCount = this.activeCount - 1;
        this.activeCount = currentCount;
        // The reset happens once no activities remain, so the next session starts again at the 30
        // s gap.
        if (currentCount <= 0) {
            this.showIntervalMultiplier = 1;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
