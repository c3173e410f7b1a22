/*
 * A Future that also accepts a listener to run on a given executor.
 */
package util.future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
