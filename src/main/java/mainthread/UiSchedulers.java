/*
 * mainThread wraps a new main-looper Handler as an Executor, so each execute posts its task to the
 * UI thread's queue.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The main (UI) thread. */
public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static Executor mainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
