/*
 * A single class that implements many callback interfaces: each instance holds a mode number and
 * three captured objects, and every interface method casts those objects to what it needs and acts
 * on them. Methods shared by several callbacks switch on mode to pick a branch, while the others
 * ignore it, so an instance only works for the interface it was built for. The event-store path
 * runs in steps: execute builds a mode-6 instance, runs it in a store transaction to insert an
 * event, and then schedules an upload. Mode 7 reads stored events back and rejoins chunked
 * payloads, and the default apply branch turns drop counts into client statistics. Other methods
 * chain remote-config tasks, save a messaging token and broadcast it, restore a map screen after
 * an operation, and forward ad and snapshot callbacks.
 */
package app.dispatch3;

import ad.ContextAvailableListener;

import app.ads3.AdController;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.Window;

import appcore.CoreApp;

import builders.EventRecordBuilder;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.l_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.u2_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.PostcardActivity;
import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.SnapshotCompleteCallback;
import com.mapbox.maps.SnapshotOverlayCallback;
import com.mapbox.maps.SnapshotResultCallback;
import com.mapbox.maps.Snapshotter;
import com.monetization.ads.mediation.nativeads.MediatedNativeAd;
import com.yandex.mobile.ads.impl.a8_2;
import com.yandex.mobile.ads.impl.cx0;
import com.yandex.mobile.ads.impl.k51;
import com.yandex.mobile.ads.impl.pc1;
import com.yandex.mobile.ads.impl.ry0;
import com.yandex.mobile.ads.impl.w61;

import config.AppConfig;

import configstore.ConfigContainer;
import configstore.ConfigStorage;
import configstore.RealtimeHandler;

import continuations.PutContinuation;

import core.AdLoadCallback2;
import core.ErrorInfo;
import core.Outcome;
import core.StateProvider;

import eventstore.LocalEventStore;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import eventstore.StoredEvent;
import eventstore.TimeWindowReader;

import app.maputils.AppHelper;

import installations.AuthToken;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.screenshot.impl.a0;
import io.appmetrica.analytics.screenshot.impl.d0;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import app.widget.ads.ExtendedListener;

import logging.Logging;

import messaging.AppDependencies;
import messaging.FamousSignal;
import messaging.TokenBroadcaster;

import metrics.ClientStats;
import metrics.DropReason;
import metrics.FlowCollector2;
import metrics.GlobalStats;
import metrics.SourceMetrics;
import metrics.StorageStats;
import metrics.TimeWindow;

import navigation.ActivityNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.PermissionConstants;

import remoteconfig.ActivationContinuation;
import remoteconfig.ConfigException;
import remoteconfig.ConfigManager;

import scheduling.EventScheduler;

import signals.ToggleSignal;

import state.AppState;

import sync.GuardedBlock;

import tasks.SwitchCallable;

import tokens.TokenStore;

import transport.BasicTransportContext;
import transport.EventRecord;
import transport.FamousSupport;
import transport.Payload;

import transportapi.EventPriority;
import transportapi.PayloadEncoding;

import transportutil.PriorityCodes;

import ui.Toasts;

public final class MultiCallbackHandler implements FunctionWithThrowable, ExtendedListener, ry0.a_2, cx0.a_2, ContextAvailableListener, GuardedBlock, StoreFunction,
        SuccessContinuation, Continuation, ToggleSignal, k2_2.a_2, j4_2.a_2, SnapshotCompleteCallback {
    /**
     * Chooses the branch in the multi-purpose methods; the modes checked in the shown switches are
     * 0, 6, 7, 10, 13 and 15, and any other value takes the default branch.
     */
    public final int mode;
    /**
     * The three captured objects have no fixed type; each method casts them itself, so building an
     * instance with the wrong objects for its mode fails with a ClassCastException when the
     * callback fires.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Builds the instance used by onFinished: primary is cast to the state provider, tertiary to
     * the helper, and secondary stays null, so that method skips its listener call. Mode 4 matches
     * no case in any shown switch.
     */
    public MultiCallbackHandler(AppState appState, AppHelper appHelper) {
        this.mode = 4;
        this.primary = appState;
        this.secondary = null;
        this.tertiary = appHelper;
    }

    @Override
    public final void a(d2_2 connection, j2_2 tuple) {
        // Mode 13 hands the captured objects and both arguments to l_2.c; every other mode hands
        // them to m_2.a.
        switch (this.mode) {
            case 13:
                l_2.c((l_2) this.primary, (j_2) this.secondary, (com.applovin.impl.j_2) this.tertiary, connection, tuple);
                return;
            default:
                com.applovin.impl.m_2.a((com.applovin.impl.m_2) this.primary, (List) this.secondary, (j_2) this.tertiary, connection, tuple);
                return;
        }
    }

    @Override
    public final void accept(Object first, Object second) {
        // The Boolean carries the outcome; the Throwable is read but never inspected, so a failure
        // is handled the same whatever its cause.
        Boolean success = (Boolean) first;
        Throwable error = (Throwable) second;
        String tag = StreetViewOldActivity.TAG;
        StreetViewOldActivity streetViewOldActivity = (StreetViewOldActivity) this.primary;
        // Tertiary holds the start time and secondary receives the elapsed time; both AtomicLongs
        // are shared with the code that built this handler, which can read the result later.
        long elapsedMillis = System.currentTimeMillis() - ((AtomicLong) this.tertiary).get();
        ((AtomicLong) this.secondary).set(elapsedMillis);
        // Visibility 0 is View.VISIBLE; the three bars come back before the branch, so they show
        // again on success and on failure.
        streetViewOldActivity.binding.headerLayout.setVisibility(0);
        streetViewOldActivity.binding.actionsLayout.setVisibility(0);
        streetViewOldActivity.binding.footerLayout.setVisibility(0);
        if (success.booleanValue()) {
            String[] permissions = PermissionConstants.PERMISSIONS;
            Window window = streetViewOldActivity.getWindow();
            // 1024 is FLAG_FULLSCREEN and 512 is FLAG_LAYOUT_NO_LIMITS; clearing both brings the
            // window out of full-screen layout before the next activity starts.
            window.clearFlags(1024);
            window.clearFlags(512);
            // A peek height of 0 leaves no part of the bottom sheet showing when it is collapsed.
            streetViewOldActivity.bottomSheetBehavior.setPeekHeight(0);
            BaseActivity selfActivity = streetViewOldActivity.selfActivity;
            Intent intent = new Intent(selfActivity, PostcardActivity.class);
            // The key for the intent extra is kept as bytes and only turned into a string at run
            // time; the 17 data bytes are changed in place.
            byte[] encoded = {-41, -5, -49, -110, -128, 21, -92, 41, -64, -21, -47, -106, -114, 9, -75, 34, -58};
            byte[] mask = {-108, -76, -126, -62, -49, 91, -31, 103};
            int i = 0;
            int j = 0;
            // XOR-decode the extra name with a repeating mask
            while (i < 17) {
                // j wraps so the 8-byte mask repeats: byte 8 uses mask[0] again, and byte 16 uses
                // mask[0] a third time.
                if (j >= 8) {
                    j = 0;
                }
                encoded[i] ^= mask[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The decoded bytes are read as UTF-8 and used as the extra's name; its value is the
            // calling activity's class name, which the next screen can read.
            intent.putExtra(new String(encoded, charset), streetViewOldActivity.getClass().getName());
            streetViewOldActivity.startActivity(intent);
        } else {
            // On failure no navigation happens; the user only sees the operator-failure hint.
            Toasts.show(streetViewOldActivity.selfActivity, streetViewOldActivity.getString(R.string.operator_fail_hint));
        }
    }

    @Override
    public final Object apply(Object input) {
        // Kept in a local because both the insert branch and the drop-reason mapping refer to it.
        DropReason cacheFull = DropReason.CACHE_FULL;
        switch (this.mode) {
            case 0:
                // Mode 0 passes the three captured objects and the ActivityManager input to a0.a.
                return a0.a((d0) this.primary, (a0) this.secondary, (io.appmetrica.analytics.screenshot.impl.m_2) this.tertiary, (ActivityManager) input);
            // Mode 6 runs inside the transaction opened by store.inTransaction (see execute), so
            // the context row, event row, chunks and metadata are committed together.
            case 6: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                LocalEventStore store = (LocalEventStore) this.primary;
                // Database size is page_count times page_size; for example 1000 pages of 4096
                // bytes is 4,096,000 bytes. At or above the configured maximum, the event is
                // recorded as dropped with CACHE_FULL and -1 is returned in place of a row id.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long byteSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig storeConfig = store.config;
                long maxStorageBytes = storeConfig.maxStorageBytes;
                EventRecord event = (EventRecord) this.secondary;
                Long eventId;
                if (byteSize >= maxStorageBytes) {
                    store.recordDropped(1L, cacheFull, event.transportName);
                    eventId = -1L;
                } else {
                    FamousSupport famousSupport = (FamousSupport) this.tertiary;
                    // An existing transport_contexts row for this context is reused; only when
                    // none matches is a new row inserted, with next_request_ms set to 0.
                    Long existingContextId = LocalEventStore.findContextId(database, famousSupport);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        BasicTransportContext transportContext = (BasicTransportContext) famousSupport;
                        contentValues.put("backend_name", transportContext.backendName);
                        // Priority is stored as its integer code, not as the enum.
                        contentValues.put("priority", Integer.valueOf(PriorityCodes.toCode(transportContext.priority)));
                        contentValues.put("next_request_ms", Integer.valueOf(0));
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            // Base64 flag 0 is DEFAULT encoding; when extras is null the column is
                            // left out of the row.
                            contentValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, contentValues);
                    }
                    byte[] bytes = event.payload.bytes;
                    int maxBlobBytes = storeConfig.maxBlobBytes;
                    // A payload is stored inline only if it fits in one blob (length at most
                    // maxBlobBytes); otherwise the events row holds an empty payload and the bytes
                    // go to event_payloads.
                    boolean inline = bytes.length <= maxBlobBytes;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(contextId));
                    contentValues2.put("transport_name", event.transportName);
                    contentValues2.put("timestamp_ms", Long.valueOf(event.eventMillis));
                    contentValues2.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                    contentValues2.put("payload_encoding", event.payload.encoding.name);
                    contentValues2.put("code", event.code);
                    contentValues2.put("num_attempts", Integer.valueOf(0));
                    contentValues2.put("inline", Boolean.valueOf(inline));
                    contentValues2.put("payload", inline ? bytes : new byte[0]);
                    long insert = database.insert("events", null, contentValues2);
                    if (!inline) {
                        // The cast to double keeps the division from truncating. For example 2500
                        // bytes with a 1000-byte limit gives ceil(2.5) = 3 chunks: bytes 0–999,
                        // 1000–1999 and 2000–2499, with sequence_num 1, 2 and 3.
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobBytes);
                        for (int chunk = 1; chunk <= chunkCount; chunk++) {
                            byte[] copyOfRange = Arrays.copyOfRange(bytes, (chunk - 1) * maxBlobBytes, Math.min(chunk * maxBlobBytes, bytes.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(insert));
                            contentValues3.put("sequence_num", Integer.valueOf(chunk));
                            contentValues3.put("bytes", copyOfRange);
                            database.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed to the new
                    // event id.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(insert));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, contentValues4);
                    }
                    // The new events row id is the result that execute unboxes.
                    eventId = insert;
                }
                return eventId;
            }
            // Mode 7 reads event rows whose columns are: 0 id, 1 transport name, 2 event time, 3
            // uptime, 4 encoding name, 5 inline payload, 6 code and 7 inline flag.
            case 7: {
                Cursor cursor = (Cursor) input;
                LocalEventStore store = (LocalEventStore) this.primary;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A row without a transport name stops the whole read with an exception
                    // instead of being skipped.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to the store's default encoding.
                        PayloadEncoding encoding = encodingName == null ? LocalEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new Payload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding encoding = encodingName == null ? LocalEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        // Ordering by sequence_num puts the chunks back in the order mode 6 wrote
                        // them, so joining them rebuilds the original payload.
                        Cursor query = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] payloadBytes;
                        try {
                            ArrayList chunks = new ArrayList<>();
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            // The first pass only sums chunk lengths so that the result array can
                            // be made at its exact size; the second pass copies each chunk in at a
                            // running offset.
                            payloadBytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            query.close();
                        }
                        builder.payload = new Payload(encoding, payloadBytes);
                    }
                    // The code is set only when the column is not null, so a missing code stays
                    // unset on the builder.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    EventRecord event = builder.build();
                    ((List) this.secondary).add(new StoredEvent(id, (BasicTransportContext) this.tertiary, event));
                }
                return null;
            }
            // The default branch groups dropped-event counts by log source and then builds the
            // client statistics object.
            default: {
                Cursor cursor = (Cursor) input;
                LocalEventStore store = (LocalEventStore) this.primary;
                Map sources = (Map) this.secondary;
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Code 0 and any code not between 1 and 6 map to REASON_UNKNOWN; unknown codes
                    // other than 0 are logged as warnings first.
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                            cacheFull = reason;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            Logging.warn("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    // Several rows for the same source add to one list, so a source can carry
                    // counts for several reasons.
                    if (!sources.containsKey(logSource)) {
                        sources.put(logSource, new ArrayList<>());
                    }
                    ((List) sources.get(logSource)).add(new FlowCollector2(count, reason));
                }
                AppDependencies appDependencies = (AppDependencies) this.tertiary;
                // Each source and its counts become one SourceMetrics entry added to the
                // dependencies' list.
                for (Iterator iterator = sources.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    int defaultCount = SourceMetrics.DEFAULT_COUNT;
                    new ArrayList<>();
                    SourceMetrics sourceStats = new SourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
                    ((ArrayList) appDependencies.sourceMetrics).add(sourceStats);
                }
                // The current time from the store clock goes to the reader of
                // last_metrics_upload_ms, which builds the window from that stored time to now
                // inside its own transaction.
                long now = store.clock.getTime();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    timeWindow = (TimeWindow) LocalEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new TimeWindowReader(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                appDependencies.timeWindow = timeWindow;
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long byteSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The size limit here comes from StoreConfig.DEFAULT, not from this store's
                // config, so a store set up with another limit still reports the default.
                long maxStorageBytes = StoreConfig.DEFAULT.maxStorageBytes;
                StorageStats storageStats = new StorageStats(byteSize, maxStorageBytes);
                appDependencies.globalMetrics = new GlobalStats(storageStats);
                appDependencies.namespace = (String) store.namespaceProvider.get();
                // The result is built from the four values just set on appDependencies.
                return new ClientStats((TimeWindow) appDependencies.timeWindow, Collections.unmodifiableList((ArrayList) appDependencies.sourceMetrics),
                        (GlobalStats) appDependencies.globalMetrics, (String) appDependencies.namespace);
            }
        }
    }

    @Override
    public final void onFinished(Outcome outcome) {
        // The listener in secondary is told the outcome in both branches; when the provider is
        // active, the ad controller is first prepared with the placement settings from its config.
        StateProvider provider = (AppState) this.primary;
        boolean active = provider.isActive();
        ContextAvailableListener finishListener = (ContextAvailableListener) this.secondary;
        if (!active) {
            if (finishListener != null) {
                finishListener.onFinished(outcome);
            }
        } else {
            AdController.INSTANCE.prepare((AppHelper) this.tertiary, provider.config().placements.settings);
            if (finishListener != null) {
                finishListener.onFinished(outcome);
            }
        }
    }

    @Override
    public final Object execute() {
        // Runs in three steps: read the priority, insert the event through a mode-6 handler inside
        // a transaction, then ask the uploader to schedule this context.
        EventScheduler scheduler = (EventScheduler) this.primary;
        LocalEventStore store = (LocalEventStore) scheduler.store;
        FamousSupport famousSupport = (FamousSupport) this.secondary;
        BasicTransportContext transportContext = (BasicTransportContext) famousSupport;
        EventPriority priority = transportContext.priority;
        EventRecord event = (EventRecord) this.tertiary;
        String transportName = event.transportName;
        // Level 3 is Log.DEBUG; the message is only built when debug logging is on for this tag.
        if (Log.isLoggable(Logging.tag("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(priority);
        }
        // Mode 6 always returns a non-null Long (row id or -1), so the unboxing here cannot throw;
        // the null-context check is only reached when that value is at least 1.
        if ((Long) store.inTransaction(new MultiCallbackHandler(store, event, 6, transportContext)) >= 1L && famousSupport == null) {
            throw new NullPointerException("Null transportContext");
        }
        // Scheduling runs even when the insert returned -1 because the store was full.
        scheduler.uploader.schedule(famousSupport, 1, false);
        return null;
    }

    /**
     * Config and error events are accepted and ignored.
     */
    @Override
    public final void onEvent(AppConfig appConfig) {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
    }

    /**
     * Ad lifecycle events are accepted with no effect.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
    }

    @Override
    public final void run(Expected expected) {
        // The snapshot result is passed on together with the captured snapshotter and its result
        // and overlay callbacks.
        Snapshotter.b((Snapshotter) this.primary, (SnapshotResultCallback) this.secondary, (SnapshotOverlayCallback) this.tertiary, expected);
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            // Mode 10 decides whether fetched config should be activated; the result task
            // completes with FALSE when there is nothing to do.
            case 10: {
                ConfigManager configManager = (ConfigManager) this.primary;
                Task fetchedTask = (Task) this.secondary;
                Task result;
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
                    Task activeTask = (Task) this.tertiary;
                    if (activeTask.isSuccessful()) {
                        ConfigContainer active = (ConfigContainer) activeTask.getResult();
                        // If the active config has the same timestamp as the fetched one, the two
                        // are treated as the same and no write or activation happens.
                        if (active != null && fetched.timestamp.equals(active.timestamp)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigStorage storage = configManager.storage;
                    SwitchCallable callable = new SwitchCallable(5, storage, fetched);
                    Executor executor = storage.executor;
                    // The write steps run on the storage executor one after another, and
                    // activation runs on the manager's executor only after the write chain
                    // finishes.
                    Task putTask = Tasks.call(executor, callable).onSuccessTask(executor, new PutContinuation(storage, fetched));
                    ActivationContinuation continuation = new ActivationContinuation(configManager);
                    result = putTask.continueWith(configManager.executor, continuation);
                } else {
                    // A failed fetch or a null fetched result also gives FALSE, not an error.
                    result = Tasks.forResult(Boolean.FALSE);
                }
                return result;
            }
            default: {
                RealtimeHandler realtimeHandler = (RealtimeHandler) this.primary;
                Task tokenTask = (Task) this.secondary;
                Task result;
                // The token task is checked before the ID task, so when both fail, only the token
                // error is reported, with its cause attached.
                if (!tokenTask.isSuccessful()) {
                    result = Tasks.forException(new ConfigException("Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()));
                } else {
                    Task idTask = (Task) this.tertiary;
                    if (!idTask.isSuccessful()) {
                        result = Tasks.forException(new ConfigException("Firebase Installations failed to get installation ID for config update listener connection.",
                                idTask.getException()));
                    } else {
                        URL url = null;
                        HttpURLConnection httpURLConnection;
                        try {
                            try {
                                url = new URL(realtimeHandler.buildUrl(realtimeHandler.namespace));
                            } catch (MalformedURLException e) {
                            }
                            // An IOException while opening or configuring the connection gives a
                            // failed task wrapping it instead of throwing.
                            httpURLConnection = (HttpURLConnection) url.openConnection();
                            String authToken = ((AuthToken) tokenTask.getResult()).token;
                            realtimeHandler.configureConnection(httpURLConnection, (String) idTask.getResult(), authToken);
                        } catch (IOException e) {
                            return Tasks.forException(new ConfigException("Failed to open HTTP stream connection", e));
                        }
                        // On success the task holds the configured connection, which the caller
                        // then uses.
                        result = Tasks.forResult(httpURLConnection);
                    }
                }
                return result;
            }
        }
    }

    /**
     * Note the argument order: mode is the third parameter, between secondary and tertiary, for
     * example (store, event, 6, transportContext) in execute.
     */
    public MultiCallbackHandler(Object primary, Object secondary, int mode, Object tertiary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void a(a8_2 adData) {
        // The native ad, the two captured objects and the incoming ad data are passed to w61.c.
        w61.c((MediatedNativeAd) this.primary, (w61) this.secondary, (k51) this.tertiary, adData);
    }

    @Override
    public final void a(Object value) {
        switch (this.mode) {
            // Mode 15 passes the string value to MediationServiceImpl.e and any other mode to
            // MediationServiceImpl.d, each with different captured objects.
            case 15:
                MediationServiceImpl.e((MediationServiceImpl) this.primary, (com.applovin.impl.mediation.g_2) this.secondary, (j4_2) this.tertiary, (String) value);
                return;
            default:
                MediationServiceImpl.d((MediationServiceImpl) this.primary, (u2_2) this.secondary,
                        (com.applovin.impl.mediation.ads.a_2.a_3) this.tertiary, (String) value);
                return;
        }
    }

    @Override
    public final void a(JSONObject jsonObject) {
        // The captured latch and list are passed with the JSON object, letting the receiver
        // collect results and release a waiting thread.
        pc1.b((pc1) this.primary, (CountDownLatch) this.secondary, (ArrayList) this.tertiary, jsonObject);
    }

    @Override
    public final void onComplete(boolean success) {
        // Each step is optional: the callback and intent may be null. The activity in tertiary is
        // only cast when there is an intent to start.
        AdLoadCallback2 callback = (ExtendedListener) this.primary;
        if (callback != null) {
            callback.onComplete(success);
        }
        Intent intent = (Intent) this.secondary;
        if (intent != null) {
            ((Activity) this.tertiary).startActivity(intent);
        }
        if (success) {
            // The static counter counts successful completions across all instances.
            ActivityNavigator.successCount++;
        }
    }

    @Override
    public final Task then(Object value) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.primary;
        String scope = (String) this.secondary;
        FamousSignal cachedToken = (FamousSignal) this.tertiary;
        String token = (String) value;
        // The new token is saved under a lock on the token store, and a NEW_TOKEN broadcast goes
        // out only if it differs from the cached one.
        TokenStore tokenStore = FirebaseMessaging.d(firebaseMessaging.b);
        CoreApp app = firebaseMessaging.a;
        app.ensureActive();
        // The default app uses an empty key prefix and other apps use their storage key, so a
        // scope of "*" in the default app gives the key "|T|*|*".
        String keyPrefix = "[DEFAULT]".equals(app.name) ? "" : app.getStorageKey();
        String appVersion = firebaseMessaging.i.getAppVersion();
        // Locking the token store keeps a concurrent write for another scope from interleaving
        // with this edit.
        synchronized (tokenStore) {
            long currentTimeMillis = System.currentTimeMillis();
            int expiry = FamousSignal.EXPIRY;
            String json;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", token);
                jsonObject.put("appVersion", appVersion);
                jsonObject.put("timestamp", currentTimeMillis);
                json = jsonObject.toString();
            } catch (JSONException e) {
                e.toString();
                // If the JSON cannot be built, json stays null and nothing is written; the token
                // is still returned.
                json = null;
            }
            if (json != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) tokenStore.preferences).edit();
                editor.putString(keyPrefix + "|T|" + scope + "|*", json);
                // commit writes at once and blocks, so the stored value is in place before any
                // broadcast.
                editor.commit();
            }
        }
        // A broadcast is only sent when the token is new or changed, and only for the default app.
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            CoreApp defaultApp = firebaseMessaging.a;
            defaultApp.ensureActive();
            if ("[DEFAULT]".equals(defaultApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.ensureActive();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new TokenBroadcaster(firebaseMessaging.b).send(intent);
            }
        }
        // The completed task yields the token whether or not a broadcast was sent.
        return Tasks.forResult(token);
    }
}
