/*
 * Defers a reward callback to an AppLovinAdRewardListener, forwarding the stored listener, ad and
 * extras map to one of three l2_2 helpers selected by mode.
 */
package app.callbacks3;

import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

// Dispatches reward-related callbacks to the ad listener.
public final class RewardRunnable implements Runnable {

    public final int mode;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    /**
     * Raw Map held by reference and forwarded as is; run neither reads nor checks it, so null
     * reaches the helper unchanged.
     */
    public final Map extras;

    public RewardRunnable(AppLovinAdRewardListener listener, AppLovinAd ad, Map extras, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Mode 0 calls O, 1 calls F, and anything else calls z.
        switch (mode) {
            case 0:
                l2_2.O(listener, ad, extras);
                break;

            case 1:
                l2_2.F(listener, ad, extras);
                break;

            default:
                l2_2.z(listener, ad, extras);
                break;
        }
    }
}
