/*
 * Dispatches one of twenty-nine numbered jobs, plus a default, on two untyped fields, so many
 * unrelated deferred actions share one Runnable class. Kinds 0 to 4 forward to static calls. The
 * rest do the work inline: filling dependency holders, running a task under thread settings,
 * completing a future, fanning player events out to listeners, reporting initialization,
 * scheduling a retry, persisting a timestamp, finishing a scheduled job, and merging a playback
 * info update into player state. Each case casts first and second to the types it needs, so a
 * wrongly paired task fails with ClassCastException only when run.
 */
package app.dispatch4;

import android.app.job.JobParameters;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import ad.InitCallback;

import app.adconfig.AdConfig;
import app.adconfig.Clock;
import app.callback3.CallbackAdapter2;
import app.callbacks.ListCallback;
import app.compat.WarningHandler;
import app.components.DeferredProvider;
import app.components.ProviderSet;
import app.concurrent.ResultFuture;
import app.concurrent.ThreadConfig;
import app.core.AdCore;
import app.deferred.PendingHandler;
import app.di.DeviceInfo;
import app.errors.ErrorReporter;
import app.errors.ErrorSink;
import app.famous.FamousPageState;
import app.famous.PageAdConfig;
import app.famous.RetryAction;
import app.inject.ValueProvider;
import app.maputils.HttpClient;
import app.media.source.PeriodKey;
import app.playback.MediaHolder;
import app.playback.MediaTimeline;
import app.playback.MessageSender;
import app.playback.PlaybackFailure;
import app.playback.PlaybackInfoUpdate;
import app.playback.PlaybackSnapshot;
import app.playback.PlayerCore;
import app.playback.PlaylistTimeline;
import app.playback.QueuedMessage;
import app.playback.TimelinePeriod;
import app.player.PlaybackState;
import app.player.PlayerCallback;
import app.player.PlayerEventRelay;
import app.player.PlayerHost;
import app.player.VideoQuality;
import app.player.VideoSpeed;
import app.player.listener.AbstractPlayerListener;
import app.player.view.EmbeddedPlayerView;
import app.presenter.DataPresenter;
import app.recorder.ValueRecorder;
import app.status.StatusChecker;
import app.text.StringChecks;
import app.util3.AppUtils;
import app.widget.ads.MultiTypeHandler;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.live.earth.map.cam.street.view.bean.response.FamousBaseResponse;
import com.yandex.mobile.ads.impl.c6_2;
import com.yandex.mobile.ads.impl.f4_2;
import com.yandex.mobile.ads.impl.wu;
import com.yandex.mobile.ads.impl.xl1;
import com.yandex.mobile.ads.impl.zq1;
import com.yandex.mobile.ads.impl.zs0;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Under the holder's lock, this either queues the provider while the holder's value list is
     * still null, or resolves it now through get and appends the result. The lock makes the null
     * check and the add one step relative to other code that synchronizes on the same holder.
     */
    private final void deliverToList() {
        ProviderSet holder = (ProviderSet) first;
        ValueProvider dep = (ValueProvider) second;
        synchronized (holder) {
            if (holder.values == null) {
                holder.pending.add(dep);
            } else {
                holder.values.add(dep.get());
            }
        }
    }

    /**
     * Runs a queued message's handler on the current thread and marks the message processed
     * afterwards.
     */
    private final void deliverMessage() {
        QueuedMessage msg = (QueuedMessage) second;
        ((MessageSender) first).getClass();
        try {
            // Never taken; keeps the checked failure reachable for the catch below.
            if (false) {
                throw (PlaybackFailure) null;
            }
            synchronized (msg) {
            }
            try {
                msg.target.handleMessage(msg.type, msg.payload);
            } finally {
                // Because this is in finally, the message is marked processed whether
                // handleMessage returns or throws.
                msg.markProcessed(true);
            }
        } catch (PlaybackFailure e) {
            V4.Checks.logError("Unexpected error delivering message on external thread.", e);
            // The checked failure is rethrown unchecked so that run, which declares no exceptions,
            // can propagate it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void run() {
        // Used only by case 24. It starts true and is cleared when the update does not count as a
        // processed seek.
        boolean seekProcessed = true;
        switch (kind) {
            case 0:
                wu.b((wu) first, (String) second);
                return;
            case 1:
                xl1.e((xl1) first, (f4_2) second);
                return;
            case 2:
                xl1.f((c6_2) first, (xl1) second);
                return;
            case 3:
                xl1.h((xl1) first, (zq1) second);
                return;
            case 4:
                zs0.f((zs0) first, (String) second);
                return;
            case 5: {
                DeferredProvider holder = (DeferredProvider) first;
                ValueProvider dep = (ValueProvider) second;
                // provide() may succeed only once: any delegate other than the NOT_PROVIDED
                // sentinel means a provider was already installed, and an IllegalStateException
                // follows.
                if (holder.delegate != DeferredProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                PendingHandler factory;
                // The pending handler is taken and cleared, and the delegate installed, in one
                // locked step, so code synchronizing on the holder sees both changes together.
                synchronized (holder) {
                    factory = holder.pendingHandler;
                    holder.pendingHandler = null;
                    holder.delegate = dep;
                }
                // Throws NullPointerException if no handler was pending; otherwise nothing more is
                // done with it here.
                factory.getClass();
                return;
            }
            case 6:
                deliverToList();
                return;
            case 7:
                ErrorReporter.report((ErrorSink) first, (Throwable) second);
                return;
            case 8: {
                ThreadConfig task = (ThreadConfig) first;
                // Priority and policy are applied to the current thread before inner runs and are
                // not restored afterwards. A null policy leaves the thread's existing StrictMode
                // policy in place.
                android.os.Process.setThreadPriority(task.priority);
                android.os.StrictMode.ThreadPolicy policy = task.threadPolicy;
                if (policy != null) {
                    android.os.StrictMode.setThreadPolicy(policy);
                }
                Runnable inner = (Runnable) second;
                inner.run();
                return;
            }
            case 9: {
                Callable callable = (Callable) first;
                MultiTypeHandler widget = (MultiTypeHandler) second;
                try {
                    // Any Exception from call completes the future exceptionally instead of
                    // escaping run. Errors are not caught.
                    Object result = callable.call();
                    ResultFuture container = (ResultFuture) widget.target;
                    container.set(result);
                } catch (Exception err) {
                    ResultFuture container = (ResultFuture) widget.target;
                    container.setException(err);
                }
                return;
            }
            case 10: {
                PlayerEventRelay wrapper = (PlayerEventRelay) first;
                // Cases 10 to 14 share this loop: for every registered listener they fetch the
                // current player instance from the view and pair it with the event value. Cases 10
                // and 11 invoke no listener callback; only the player and the value are passed to
                // me.k_2.h.
                Iterator it = ((EmbeddedPlayerView) wrapper.playerView).getListeners().iterator();
                while (it.hasNext()) {
                    AbstractPlayerListener listener = (AbstractPlayerListener) it.next();
                    EmbeddedPlayerView youTubePlayerView = (EmbeddedPlayerView) wrapper.playerView;
                    PlayerHost youTubePlayer = youTubePlayerView.getInstance();
                    listener.getClass();
                    me.k_2.h(youTubePlayer, "youTubePlayer");
                    me.k_2.h((VideoQuality) second, "playbackQuality");
                }
                return;
            }
            case 11: {
                PlayerEventRelay wrapper = (PlayerEventRelay) first;
                Iterator it = ((EmbeddedPlayerView) wrapper.playerView).getListeners().iterator();
                while (it.hasNext()) {
                    AbstractPlayerListener listener = (AbstractPlayerListener) it.next();
                    EmbeddedPlayerView youTubePlayerView = (EmbeddedPlayerView) wrapper.playerView;
                    PlayerHost youTubePlayer = youTubePlayerView.getInstance();
                    listener.getClass();
                    me.k_2.h(youTubePlayer, "youTubePlayer");
                    me.k_2.h((VideoSpeed) second, "playbackRate");
                }
                return;
            }
            case 12: {
                PlayerEventRelay wrapper = (PlayerEventRelay) first;
                Iterator it = ((EmbeddedPlayerView) wrapper.playerView).getListeners().iterator();
                while (it.hasNext()) {
                    AbstractPlayerListener listener = (AbstractPlayerListener) it.next();
                    EmbeddedPlayerView youTubePlayerView = (EmbeddedPlayerView) wrapper.playerView;
                    PlayerHost youTubePlayer = youTubePlayerView.getInstance();
                    listener.onMessage(youTubePlayer, (String) second);
                }
                return;
            }
            case 13: {
                PlayerEventRelay wrapper = (PlayerEventRelay) first;
                Iterator it = ((EmbeddedPlayerView) wrapper.playerView).getListeners().iterator();
                while (it.hasNext()) {
                    AbstractPlayerListener listener = (AbstractPlayerListener) it.next();
                    EmbeddedPlayerView youTubePlayerView = (EmbeddedPlayerView) wrapper.playerView;
                    PlayerHost youTubePlayer = youTubePlayerView.getInstance();
                    listener.onCallback(youTubePlayer, (PlayerCallback) second);
                }
                return;
            }
            case 14: {
                PlayerEventRelay wrapper = (PlayerEventRelay) first;
                Iterator it = ((EmbeddedPlayerView) wrapper.playerView).getListeners().iterator();
                while (it.hasNext()) {
                    AbstractPlayerListener listener = (AbstractPlayerListener) it.next();
                    EmbeddedPlayerView youTubePlayerView = (EmbeddedPlayerView) wrapper.playerView;
                    PlayerHost youTubePlayer = youTubePlayerView.getInstance();
                    listener.onStateChange(youTubePlayer, (PlaybackState) second);
                }
                return;
            }
            case 15: {
                InitCallback onComplete = (InitCallback) first;
                // A null callback skips the work entirely, so context.prepare runs only when there
                // is a callback to report to. For example, kind 15 with first null returns without
                // touching second.
                if (onComplete != null) {
                    DeviceInfo context = (DeviceInfo) second;
                    context.prepare();
                    // Kind 15 reports with a null status, while kind 16 below wraps the status it
                    // was given.
                    onComplete.onResult(new Clock(null));
                }
                return;
            }
            case 16: {
                InitCallback onComplete = (InitCallback) first;
                if (onComplete != null) {
                    InitializationStatus status = (InitializationStatus) second;
                    onComplete.onResult(new Clock(status));
                }
                return;
            }
            case 17: {
                AdConfig holder = (PageAdConfig) first;
                // Forces a NullPointerException for a null config before any handler is created.
                holder.getClass();
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                CallbackAdapter2 adapter = (CallbackAdapter2) second;
                // The retry is posted on the main looper after the configured delayMillis,
                // whatever thread runs this task. RetryAction receives the adapter and selector 0.
                handler.postDelayed(new RetryAction(adapter, 0), holder.getSettings().delayMillis);
                return;
            }
            case 18: {
                FamousPageState host = (FamousPageState) first;
                AdConfig cfg = host.config;
                String dataKey = cfg.getSettings().storageKey;
                // Nothing is fetched or written when the storage key has no text.
                if (StringChecks.hasText(dataKey)) {
                    long ts = AdCore.getInstance().getTimestamp(dataKey);
                    // The fetched timestamp is kept both in memory on the settings and in shared
                    // preferences under the same key.
                    cfg.getSettings().timestamp = ts;
                    String key = cfg.getSettings().storageKey;
                    DeviceInfo deviceInfo = (DeviceInfo) second;
                    android.content.SharedPreferences.Editor editor = AppUtils.getPrefsEditor(deviceInfo);
                    editor.putLong(key, ts);
                    // commit writes synchronously and blocks this thread until the preference is
                    // stored.
                    editor.commit();
                }
                return;
            }
            case 19: {
                int i2 = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService) first).jobFinished((JobParameters) second, false);
                return;
            }
            case 20: {
                WarningHandler warning = (WarningHandler) first;
                String location = (String) second;
                WarningHandler.handle(warning, location);
                return;
            }
            case 21: {
                Consumer consumer = (Consumer) first;
                Location loc = (Location) second;
                androidx.core.location.LocationManagerCompat.a(consumer, loc);
                return;
            }
            case 22: {
                HashMap data = (HashMap) (Serializable) second;
                DataPresenter presenter = (DataPresenter) first;
                DataPresenter.deliver(presenter, data);
                return;
            }
            case 23: {
                StatusChecker impl = (StatusChecker) first;
                Consumer consumer = (Consumer) second;
                StatusChecker.check(impl, consumer);
                return;
            }
            case 24: {
                PlayerCore player = (PlayerCore) first;
                PlaybackInfoUpdate sourceInfo = (PlaybackInfoUpdate) second;
                // Merges one playback info update into the player. pendingAcks counts
                // acknowledgements not yet received, and full state is applied only when it
                // reaches zero. For example, pendingAcks 3 with acks 2 leaves 1, so only the
                // discontinuity and change reason are recorded and the snapshot is not updated.
                int prevPending = player.pendingAcks;
                player.pendingAcks = prevPending - sourceInfo.acks;
                // The discontinuity and change reason are recorded even while acks remain, so a
                // later update that completes the count still carries them.
                if (sourceInfo.hasDiscontinuity) {
                    player.discontinuityReason = sourceInfo.discontinuityReason;
                    player.hasDiscontinuity = true;
                }
                if (sourceInfo.hasChangeReason) {
                    player.changeReason = sourceInfo.changeReason;
                }
                if (player.pendingAcks == 0) {
                    MediaTimeline newTimeline = sourceInfo.snapshot.timeline;
                    // Moving from a non-empty timeline to an empty one resets the masking index to
                    // -1 and the masking position to 0.
                    if (!player.playbackSnapshot.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingIndex = -1;
                        player.maskingPosition = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        // Each media holder receives the child timeline at the same index.
                        // validState records whether the two counts match before
                        // V4.Checks.checkState is called.
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        boolean validState = true;
                        if (timelines.size() != player.mediaHolders.size()) {
                            validState = false;
                        }
                        V4.Checks.checkState(validState);
                        for (int i = 0; i < timelines.size(); i++) {
                            MediaHolder mediaPeriod = (MediaHolder) player.mediaHolders.get(i);
                            MediaTimeline nextTimeline = (MediaTimeline) timelines.get(i);
                            mediaPeriod.timeline = nextTimeline;
                        }
                    }
                    // Keeps this initial value unless a processed seek below supplies a position.
                    long startPosition = -9223372036854775807L;
                    if (player.hasDiscontinuity) {
                        // A discontinuity that lands on the same period, at the position already
                        // being played, is not treated as a processed seek.
                        if (sourceInfo.snapshot.periodKey.equals(player.playbackSnapshot.periodKey)
                                && sourceInfo.snapshot.requestedPosition == player.playbackSnapshot.position) {
                            seekProcessed = false;
                        }
                        if (seekProcessed) {
                            // Empty timelines and ad periods use the requested position directly.
                            // Otherwise the period's position offset is added: a requested 5000
                            // with offset 200 gives 5200.
                            if (newTimeline.isEmpty() || sourceInfo.snapshot.periodKey.isAd()) {
                                startPosition = sourceInfo.snapshot.requestedPosition;
                            } else {
                                PlaybackSnapshot mediaPeriodWrapper = sourceInfo.snapshot;
                                PeriodKey mediaPeriodId = mediaPeriodWrapper.periodKey;
                                long initialPosition = mediaPeriodWrapper.requestedPosition;
                                Object uid = mediaPeriodId.uid;
                                TimelinePeriod window = player.period;
                                newTimeline.getPeriod(uid, window);
                                startPosition = initialPosition + window.positionOffset;
                            }
                        }
                    } else {
                        seekProcessed = false;
                    }
                    // Cleared before updateSnapshot so the next batch of updates starts without a
                    // stale discontinuity.
                    player.hasDiscontinuity = false;
                    player.updateSnapshot(sourceInfo.snapshot, 1, player.changeReason, false, seekProcessed, player.discontinuityReason, startPosition, -1);
                }
                return;
            }
            case 25: {
                deliverMessage();
                return;
            }
            case 26: {
                HttpClient client = (HttpClient) first;
                String response = (String) second;
                // Forwards the response to the listener on whatever thread runs this task.
                client.listener.onSuccess(response);
                return;
            }
            case 27: {
                V4.SoundPoolAdapter source = (V4.SoundPoolAdapter) first;
                // The value is read when the task runs, not when it was created, and is then
                // handed to the recorder once.
                int value = source.getValue();
                ValueRecorder recorder = (ValueRecorder) second;
                recorder.record(value);
                return;
            }
            case 28: {
                ListCallback callback = (ListCallback) first;
                List result = (List) second;
                callback.onSuccess(result);
                return;
            }
            default: {
                // Reached for every kind above 28 and for negative kinds. The message is read and
                // discarded, so the callback learns only that an error happened.
                FamousBaseResponse response = (FamousBaseResponse) second;
                response.getMessage();
                ListCallback callback = (ListCallback) first;
                callback.onError();
                return;
            }
        }
    }
}
