/*
 * Runs one of two deferred jobs from Callable.call, chosen by kind, using three untyped fields
 * whose meaning changes with it. Kind 0 passes a Display, a Point and a vs1 to vs1.c and returns
 * its result. Any other kind wraps a Callable and a MultiTypeHandler in a CallableTask and returns
 * what the executor's b field returns from submit.
 */
package app.dispatch4;

import android.graphics.Point;
import android.view.Display;

import com.yandex.mobile.ads.impl.vs1;

import app.widget.ads.MultiTypeHandler;

import java.util.concurrent.Callable;

public final class DisplayCallable implements Callable {

    public final int kind;
    /**
     * In kind 0 this holds the vs1; in every other kind it holds the MultiTypeHandler.
     */
    public final Object listener;
    public final Object input;
    public final Object source;

    public DisplayCallable(Object source, Object input, int i, Object listener) {
        this.kind = i;
        this.source = source;
        this.input = input;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Point point = (Point) this.input;
                vs1 vs = (vs1) this.listener;
                return vs1.c((Display) this.source, point, vs);
            // The task code 9 is fixed here, so callers choose only the callable and the handler
            // that go into the task.
            default:
                N5.f executor = (N5.f) this.source;
                executor.getClass();
                CallableTask task = new CallableTask(9, (Callable) this.input, (MultiTypeHandler) this.listener);
                return executor.b.submit(task);
        }
    }
}
