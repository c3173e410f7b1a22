package pool;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The app's shared background executor. Callers create {@link #executor} lazily under
 * {@link #lock}, sized by {@link #coreSize} and {@link #maxSize}.
 */
public final class ThreadPool {
    public static final ThreadPool instance = new ThreadPool();
    public final Object lock = new Object();
    public final int coreSize;
    public final int maxSize;
    public volatile ThreadPoolExecutor executor;

    public ThreadPool() {
        int processors = Runtime.getRuntime().availableProcessors();
        this.coreSize = processors;
        this.maxSize = processors * 2;
    }
}
