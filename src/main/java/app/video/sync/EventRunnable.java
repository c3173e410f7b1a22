/*
 * Passes decoder stats to the player's AnalyticsCollector when run, with the type chosen at
 * construction. Type 0 sends event 1020 at the playing period's event time, with a
 * CallbackDispatcher built on the DecoderStats. Any other type sends event 1015 at the reading
 * period's event time, with an EventAction built the same way.
 */
package app.video.sync;

import playback.PlayerEventBridge;
import playback.PlayerImpl;

import util.DrmConstants;

import app.dialog2.CallbackDispatcher;

import analytics.AnalyticsCollector;
import analytics.EventAction;
import analytics.EventTime;

import billing2.DrmSession;

import decoder.DecoderStats;

import source.PeriodId;

public final class EventRunnable implements Runnable {
    public final int type;

    public final DrmSession target;
    public final DecoderStats lock;

    public EventRunnable(DrmSession target, DecoderStats lock, int i) {
        this.type = i;
        this.target = target;
        this.lock = lock;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DrmSession target = this.target;
                DecoderStats lock = this.lock;
                // Empty block: only takes the lock once before the event is sent.
                synchronized (lock) {
                }
                // Entering and leaving the monitor waits for any thread holding the lock, and
                // makes changes written under it visible here before the stats are passed on.
                int sdkInt = DrmConstants.sdkInt;
                // The session's listener must be a PlayerEventBridge, or the cast throws
                // ClassCastException.
                PlayerEventBridge listener = (PlayerEventBridge) target.listener;
                AnalyticsCollector analyticsCollector = listener.player.analyticsCollector;
                EventTime event = analyticsCollector.eventTimeFor((PeriodId) analyticsCollector.periodQueue.playingPeriodId);
                analyticsCollector.sendEvent(event, 1020, new CallbackDispatcher(event, lock, 10));
                return;

            default:
                DrmSession target2 = this.target;
                int sdkInt2 = DrmConstants.sdkInt;
                PlayerImpl player = ((PlayerEventBridge) target2.listener).player;
                DecoderStats lock2 = this.lock;
                AnalyticsCollector analyticsCollector2 = player.analyticsCollector;
                // Unlike type 0, this uses the reading event time rather than the playing
                // period's.
                EventTime event2 = analyticsCollector2.readingEventTime();
                analyticsCollector2.sendEvent(event2, 1015, new EventAction(event2, lock2, 10));
                return;
        }
    }
}
