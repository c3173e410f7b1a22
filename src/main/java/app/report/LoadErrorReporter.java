package app.report;

import log.Logger2;

/**
 * Written from its one caller (ActivityStateCollector, as a new random street view starts loading, a failed one
 * possibly showing): the load is logged as the app's other events are (Logger2).
 */
public final class LoadErrorReporter {
    private LoadErrorReporter() {
    }

    public static void report() {
        Logger2.logEvent("random_street_view", "load");
    }
}
