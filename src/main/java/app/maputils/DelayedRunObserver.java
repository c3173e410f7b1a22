/*
 * Cancels a pending runnable when its lifecycle pauses. While LifecycleRunner.deferred is set, it
 * posts the runnable again 1500 ms after each resume. LifecycleRunner.runWhenResumed registers it
 * for activities that are not yet resumed.
 */
package app.maputils;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DelayedRunObserver implements LifecycleEventObserver {
    public final Handler handler;
    public final Runnable runnable;
    public final long delayMillis;

    public DelayedRunObserver(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
        this.delayMillis = 1500L;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Removing the callbacks on pause keeps the delayed runnable from firing while the
            // activity is paused.
            handler.removeCallbacks(runnable);
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (LifecycleRunner.deferred) {
                handler.postDelayed(runnable, delayMillis);
            }
        }
    }
}
