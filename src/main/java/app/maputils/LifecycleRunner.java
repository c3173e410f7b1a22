package app.maputils;

import android.os.Handler;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleRunner {

    public static boolean deferred;

    /**
     * Runs the callback right away when the activity is resumed. Otherwise an observer is
     * registered that posts the callback with a delay on resume and removes it on pause.
     */
    public static void runWhenResumed(final ComponentActivity componentActivity, final Runnable callback) {
        deferred = false;
        if (componentActivity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            deferred = true;
            final Handler handler = new Handler();
            componentActivity.getLifecycle().addObserver(new DelayedRunObserver(handler, callback));
        } else {
            callback.run();
        }
    }
}
