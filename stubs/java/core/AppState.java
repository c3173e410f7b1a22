// Stand-in for the in-house ad library's state (core.AppState, unpublished): initialize keeps the context and config; no network is asked, so no ad ever fills.
package core;

import android.content.Context;

import app.ads.AdConfig;

public final class AppState {
    public static final AppState defaultState = new AppState();
    private Context context;
    private AdConfig config;

    public final void initialize(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }
}
