// Stand-in for the in-house ad library's entry point (sdk.AdSdk, unpublished): hands out its config builder; no ad ever fills.
package sdk;

import app.ads.AdConfigBuilder;

import core.AppState;

public final class AdSdk {
    public static final AdSdk instance = new AdSdk();
    public AppState appState;
    private AdConfigBuilder config;

    public final AdConfigBuilder getConfig() {
        if (this.config == null) {
            this.config = new AdConfigBuilder();
        }
        return this.config;
    }
}
