/*
 * Sends one of two analytics events through the player's AnalyticsCollector when run, stamped with
 * the event time of the currently playing period.
 */
package app.video.sync;

import playback.PlayerEventBridge;

import util.DrmConstants;

import analytics.AnalyticsCollector;
import analytics.EventAction;

import billing2.DrmSession;

import source.PeriodId;

public final class AnalyticsRunnable implements Runnable {

    public final int type;
    public final DrmSession target;

    /**
     * The order of the constructor's parameters alone picks the event: (int, long) gives type 0
     * and (long, int) gives type 1.
     */
    public AnalyticsRunnable(DrmSession target, int count, long time) {
        this.type = 0;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.type;
        DrmSession session = this.target;
        switch (i) {
            case 0:
                int sdkInt = DrmConstants.sdkInt;
                // The session's listener must be a PlayerEventBridge, or the cast throws
                // ClassCastException.
                AnalyticsCollector collector = ((PlayerEventBridge) session.listener).player.analyticsCollector;
                // Type 0 sends event 1018 with EventAction(21); the other type sends 1021 with
                // EventAction(26).
                collector.sendEvent(collector.eventTimeFor((PeriodId) collector.periodQueue.playingPeriodId), 1018, new EventAction(21));
                return;
            default:
                int sdkInt2 = DrmConstants.sdkInt;
                AnalyticsCollector collector2 = ((PlayerEventBridge) session.listener).player.analyticsCollector;
                collector2.sendEvent(collector2.eventTimeFor((PeriodId) collector2.periodQueue.playingPeriodId), 1021, new EventAction(26));
                return;
        }
    }

    public AnalyticsRunnable(DrmSession target, long time, int count) {
        this.type = 1;
        this.target = target;
    }
}
