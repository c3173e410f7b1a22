/*
 * One-shot pre-draw listener. When an activity's root view is first about to draw, it decides
 * whether to continue the splash flow or to run the consent check. It removes itself first. It
 * posts a CallbackAdapter for the SplashActivity to the Clock when the app state is not
 * initialized or ads are already ready; it also posts one when the consent path is skipped, but
 * only if splashShown was still false. Otherwise it requests a consent update from the User
 * Messaging Platform and calls appState.requestConsent on a thrown error or when ads can already
 * be requested.
 */
package app.ads;

import core.AppState;
import consent.ConsentCallback;
import consent.ConsentUpdateListener;

import states.ConsentState;

import host.Clock;
import host.FamousSignal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.live.earth.map.cam.street.view.activity.SplashActivity;

import java.nio.charset.StandardCharsets;

import checks.AdGate;

import tasks.CallbackAdapter;

public final class ConsentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View rootView;
    public final Activity activity;

    public ConsentPreDrawListener(View rootView, Activity activity) {
        this.rootView = rootView;
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        // The listener is removed first so the check runs only for the first frame; otherwise the
        // consent request would repeat on every draw.
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);

        AppState appState = AppState.instance;
        boolean initialized = appState.isInitialized();
        Clock clock = Clock.instance;
        if (!initialized) {
            // Requires the activity to be a SplashActivity; AdLifecycleCallbacks attaches this
            // listener only to FamousSignal activities.
            SplashActivity splashActivity = (SplashActivity) ((FamousSignal) activity);
            clock.post(new CallbackAdapter(splashActivity, 1));
            return false;
        }

        if (appState.adsReady.get()) {
            SplashActivity splashActivity = (SplashActivity) ((FamousSignal) activity);
            clock.post(new CallbackAdapter(splashActivity, 1));
            return false;
        }

        // The consent path runs only when the config flag enableLogging is set and AdGate allows
        // ads for this activity. Otherwise control falls through to the splash continuation below.
        if (appState.getConfig().enableLogging) {
            if (AdGate.canShowAds(activity)) {
                Context context = appState.context;
                ConsentState consentState = appState.consentInfo;
                ConsentInformation consentInformation =
                        UserMessagingPlatform.getConsentInformation(context.getApplicationContext());
                if (activity != null && activity instanceof FamousSignal) {
                    boolean enabled = appState.getConfig().enabled;
                    // The config's enabled flag is passed on as the under-age-of-consent tag.
                    ConsentRequestParameters params =
                            new ConsentRequestParameters.Builder()
                                    .setTagForUnderAgeOfConsent(enabled)
                                    .build();
                    try {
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

                        // Two listeners are built with the same arguments and passed as the
                        // success and failure callbacks of requestConsentInfoUpdate.
                        ConsentUpdateListener listener1 =
                                new ConsentUpdateListener(
                                        appState, activity, (ConsentCallback) consentState);
                        ConsentUpdateListener listener2 =
                                new ConsentUpdateListener(
                                        appState, activity, (ConsentCallback) consentState);
                        consentInformation.requestConsentInfoUpdate(
                                activity, params, listener1, listener2);
                    } catch (Exception e) {
                        // If the update call throws, consent is requested directly and the method
                        // returns before the canRequestAds check.
                        appState.requestConsent(
                                appState.context, activity, (ConsentCallback) consentState);
                        e.printStackTrace();
                        return false;
                    }
                }
                // canRequestAds reflects consent already stored from earlier sessions, so a
                // returning user can proceed without waiting for the update callbacks.
                if (consentInformation.canRequestAds()) {
                    appState.requestConsent(appState.context, activity, (ConsentCallback) consentState);
                }
                return false;
            }
            appState.getConfig().getClass();
        }

        // getAndSet lets the continuation post at most once for all listeners that share this
        // AppState.
        if (!appState.splashShown.getAndSet(true)) {
            SplashActivity splashActivity = (SplashActivity) ((FamousSignal) activity);
            clock.post(new CallbackAdapter(splashActivity, 1));
        }
        // Every path returns false, which cancels this frame; the posted callback or the consent
        // flow drives what happens next.
        return false;
    }
}
