/*
 * One shared cached pool: it makes a thread when all are busy and reuses idle ones.
 */
package schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background threads for blocking work (geocoding). */
public final class BackgroundSchedulers {
    public static final Executor IO = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "io");
        // Daemon threads never keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundSchedulers() {
    }
}
