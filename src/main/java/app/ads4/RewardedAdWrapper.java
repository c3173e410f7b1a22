/*
 * Bundles a rewarded ad's load callback, error callback and reward callback with its handler and
 * ad. For a non-zero type, ScarFullScreenAd uses loadListener when loading and rewardCallback when
 * showing. rewardCallback is a kind-0 MultiCallbackAdapter whose onUserEarnedReward calls this
 * handler.
 */
package app.ads4;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.ads.scar.FullScreenCallback;
import app.ads.scar.RewardedLoadCallback;
import app.ads.scar.ScarAdListenerBase;

public final class RewardedAdWrapper extends ScarAdListenerBase {
    public final FullScreenCallback errorListener = new FullScreenCallback(this, 3);
    public final RewardedLoadCallback loadListener = new RewardedLoadCallback(this, 1);
    public final MultiCallbackAdapter rewardCallback = new MultiCallbackAdapter((Object) this, 0);
    public final ScarRewardedAdHandler handler;
    public final ScarFullScreenAd fullScreenAd;

    public RewardedAdWrapper(ScarRewardedAdHandler scarRewardedAdHandler, ScarFullScreenAd scarFullScreenAd) {
        this.handler = scarRewardedAdHandler;
        this.fullScreenAd = scarFullScreenAd;
    }
}
