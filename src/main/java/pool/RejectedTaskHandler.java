package pool;

import java.util.concurrent.ThreadPoolExecutor;

/** Runs a task the pool cannot take on the submitting thread, unless the pool is shut down (the JDK's policy). */
public final class RejectedTaskHandler extends ThreadPoolExecutor.CallerRunsPolicy {
}
