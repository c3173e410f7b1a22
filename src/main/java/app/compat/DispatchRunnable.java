/*
 * Single Runnable type that defers one of three calls, chosen by the constructor used. State 0
 * calls Adapter.runTask, state 1 calls MapboxRenderer.a with a lock and a condition, and state 2
 * calls MaxFullscreenAdImpl.b_2.d. The generic fields hold different types in each state and run
 * casts them back, so every field must be filled the way its constructor does for the matching
 * case.
 */
package app.compat;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.w2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.mapbox.maps.renderer.MapboxRenderer;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchRunnable implements Runnable {
    // selects which of the captured calls run() performs
    public final int state;

    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public DispatchRunnable(Adapter adapter, String adUnitId, AdFormat adFormat, String requestId, boolean needsTimerVisibility_) {
        this.state = 0;
        this.target = adapter;
        this.first = adUnitId;
        this.second = adFormat;
        this.third = requestId;
        this.flag = needsTimerVisibility_;
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 0:
                boolean needsTimerVisibility = flag;
                String requestId = (String) third;
                Adapter.runTask((Adapter) target, (String) first, (AdFormat) second, requestId, needsTimerVisibility);
                return;
            case 1:
                boolean wrapperError = flag;
                Condition adWrapper = (Condition) second;
                MapboxRenderer.a((ReentrantLock) target, (me.D) first, (MapboxRenderer) third, wrapperError, adWrapper);
                return;
            // Any state other than 0 and 1 lands here. Only the third constructor sets such a
            // state, 2.
            default:
                w2_2 adRequestData = (w2_2) third;
                MaxError maxError = (MaxError) second;
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) target, (MaxAd) first, flag, adRequestData, maxError);
                return;
        }
    }

    /**
     * The Condition goes to second and the renderer to third, which is how case 1 reads them.
     */
    public DispatchRunnable(ReentrantLock timerLock, me.D ad, MapboxRenderer glThreadHandler, boolean wrappedListener, Condition ad2) {
        this.state = 1;
        this.target = timerLock;
        this.first = ad;
        this.third = glThreadHandler;
        this.flag = wrappedListener;
        this.second = ad2;
    }

    /**
     * The MaxError goes to second and the w2_2 to third, matching what the default case reads.
     */
    public DispatchRunnable(MaxFullscreenAdImpl.b_2 listener, MaxAd maxAd, boolean flag, w2_2 adRequestData, MaxError maxError) {
        this.state = 2;
        this.target = listener;
        this.first = maxAd;
        this.flag = flag;
        this.third = adRequestData;
        this.second = maxError;
    }
}
