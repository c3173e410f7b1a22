/*
 * Carries a MaxNativeAdListener event as a Runnable, giving the stored flag, listener and ad to
 * l2_2.q when mode is 0 and to l2_2.L for any other mode.
 */
package app.callbacks3;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdRunnable implements Runnable {

    public final int mode;
    /**
     * Never read by run itself; it is only forwarded as the first helper argument.
     */
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdRunnable(boolean flag, MaxNativeAdListener listener, MaxAd ad, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                l2_2.q(flag, listener, ad);
                break;

            default:
                l2_2.L(flag, listener, ad);
                break;
        }
    }
}
