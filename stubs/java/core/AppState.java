// Stand-in for the in-house ad library's state (core.AppState, unpublished): initialize keeps the context and config; no network is asked, so no ad ever fills.
package core;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdConfig;
import consent.ConsentCallback;
import states.ConsentState;

public final class AppState {
    public static final AppState defaultState = new AppState();
    public static final AppState instance = defaultState;
    public Context context;
    private AdConfig config;
    // No ad ever fills, so the ads are never ready.
    public final AtomicBoolean adsReady = new AtomicBoolean();
    public final AtomicBoolean splashShown = new AtomicBoolean();
    public final ConsentState consentInfo = new ConsentState();

    public final void initialize(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }

    public final boolean isInitialized() {
        return config != null;
    }

    public final AdConfig getConfig() {
        return config;
    }

    // No consent form is ever shown, so there is nothing to request.
    public final void requestConsent(Context context, Activity activity, ConsentCallback callback) {
    }
}
