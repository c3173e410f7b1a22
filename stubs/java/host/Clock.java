// Stand-in for the in-house ad library's main-thread clock (host.Clock, unpublished): post runs the task on the main looper.
package host;

import android.os.Handler;
import android.os.Looper;

public final class Clock {
    public static final Clock instance = new Clock();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void post(Runnable task) {
        handler.post(task);
    }
}
