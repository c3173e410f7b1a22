/*
 * Delivers a bid token collection result to an AppLovinBidTokenCollectionListener from a Runnable,
 * passing the stored listener and string to l2_2.o when mode is 0 and to l2_2.I otherwise.
 */
package app.callbacks3;

import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

// Executes callbacks for bidding token collection listeners.
public final class BidTokenRunnable implements Runnable {

    public final int mode;
    public final AppLovinBidTokenCollectionListener listener;
    public final String tag;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener listener, String tag, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            l2_2.o(listener, tag);
        } else {
            l2_2.I(listener, tag);
        }
    }
}
