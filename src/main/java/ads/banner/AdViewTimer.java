/*
 * Wraps a loaded AdView and accumulates how long it has been timed. startTimer records a start
 * time once, stopTimer adds the elapsed milliseconds to totalMillis and resets, and the ad unit id
 * is read from the wrapped view.
 */
package ads.banner;

import core.AdTask;
import core.ErrorInfo;

import app.widget.ads.MultiTypeHandler;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class AdViewTimer implements ErrorInfo {
    public boolean running;
    public long startTime;
    public long totalMillis = 0L;
    public AdView adView;

    public AdViewTimer(AdView adView) {
        this.startTime = 0L;
        this.running = false;
        this.adView = adView;
    }

    @Override
    public final AdTask createTask() {
        return new MultiTypeHandler(this, 11);
    }

    @Override
    public final String getAdUnitId() {
        BaseAdView impl = this.adView;
        return impl != null ? impl.getAdUnitId() : null;
    }

    @Override
    public final void reset() {
    }

    public final void startTimer() {
        if (!this.running) {
            this.startTime = System.currentTimeMillis();
            this.running = true;
        }
    }

    /**
     * Only a running timer with a start time adds time. For a start at 1000 and a stop at 1500,
     * totalMillis grows by 500, and a second stop adds nothing.
     */
    public final void stopTimer() {
        if (this.running && this.startTime > 0) {
            long elapsedTime = System.currentTimeMillis() - this.startTime;
            this.totalMillis += elapsedTime;
            this.running = false;
            this.startTime = 0L;
        }
    }

    @Override
    public final void tick() {
        System.currentTimeMillis();
    }
}
