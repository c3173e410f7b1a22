/*
 * Instances of one class serve as callbacks for many unrelated interfaces, each built from a kind
 * number, an owner and a payload that the interface methods cast to the types they need. Methods
 * shared by several uses switch on kind to pick a branch, so the kind given to the constructor
 * must match the owner and payload types or the casts throw ClassCastException. The work ranges
 * from reading and deleting stored events in SQLite, through turning player analytics flags into
 * playback metrics reports and building per-track selection info, to task continuations and click
 * handling in a comment detail list. The invoke method stores pending video, audio and text
 * formats on a metrics listener, and the flags handler c later reports and clears them.
 */
package app.dispatch2;

import B5.F1_2;
import B5.d0;
import B5.i0;
import B5.l0;
import B5.o1_2;

import S4.l_2;

import U3.E;
import U3.K0_2;
import U3.L0_2;
import U3.M0;
import U3.P_2;
import U3.n0_2;
import U3.p0_2;
import U3.w0_2;

import U4.B_2;
import U4.C_2;
import U4.D;
import U4.X_2;

import V4.A_2;
import V4.h_2;

import Y3.y;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.PlaybackMetrics;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import app.comment.detail.CommentActionLambda;
import app.comment.detail.MixedActionLambda;
import app.util3.AppUtils;

import codec.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.street.adapter.CommentDetailAdapter;
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog;
import com.live.earth.map.cam.street.view.activity.street.dialog.DeleteCommentDialog;
import com.live.earth.map.cam.street.view.activity.street.dialog.UserNameDialog;
import com.live.earth.map.cam.street.view.bean.CommentsBean;
import com.live.earth.map.cam.street.view.bean.UserBean;
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean;
import com.yandex.mobile.ads.impl.br0;
import com.yandex.mobile.ads.impl.c62;
import com.yandex.mobile.ads.impl.df2;
import com.yandex.mobile.ads.impl.e00;
import com.yandex.mobile.ads.impl.fh1;
import com.yandex.mobile.ads.impl.gj0;
import com.yandex.mobile.ads.impl.ki0;
import com.yandex.mobile.ads.impl.lh1;
import com.yandex.mobile.ads.impl.mb0;
import com.yandex.mobile.ads.impl.mz0;
import com.yandex.mobile.ads.impl.nv0;
import com.yandex.mobile.ads.impl.ov0;
import com.yandex.mobile.ads.impl.q11;
import com.yandex.mobile.ads.impl.qy;
import com.yandex.mobile.ads.impl.u00;
import com.yandex.mobile.ads.impl.uu;
import com.yandex.mobile.ads.impl.x11;
import com.yandex.mobile.ads.impl.xc_2;
import com.yandex.mobile.ads.impl.yi0;
import com.yandex.mobile.ads.impl.z42;

import d6.q;

import id.Logger2;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J9_2;
import io.appmetrica.analytics.impl.We_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.adapter.listener.a_2;

import x4.e0;

/**
 * No field changes after construction; each method reads owner and payload in its own way, and
 * methods that never look at kind behave the same for every kind.
 */
public final class MultiCallback implements ActivationBarrierCallback, a_2, vc.v, e00.g_2.a_2, ki0.b_2, x11.a_2, br0.a_2, br0.b_2, R3.b_2, Q3.g_2, l_2, V4.i_2, h_2, OnCompleteListener, Continuation, M5.d {
    /**
     * Selects the branch in methods that switch on it; the values matched here are 3, 7 to 15, 17,
     * 18, 21, 26 and 28, and any value not matched by a method falls to that method's default
     * branch.
     */
    public final int kind;
    /**
     * First target of the callback, whose expected type depends on the method and kind, for
     * example a CommentDetailAdapter in k or an h6.g_2 in then.
     */
    public final Object owner;
    /**
     * Second value fixed at creation, such as a map key, an Intent, a collection of ids or a
     * per-renderer support array, cast per method in the same way as owner.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a wrong pairing shows up only as a
     * ClassCastException when a method later runs.
     */
    public MultiCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    // Drops the pending request for the key once its task is done.
    private final Object removeEntry(Task task) {
        d6.j_2 requests = (d6.j_2) this.owner;
        String key = (String) this.payload;
        // The removal runs while holding the monitor of requests, so it is serialized with any
        // other block synchronized on that same object; the ArrayMap itself is not thread-safe.
        synchronized (requests) {
            ((ArrayMap) requests.b).remove(key);
        }
        // Returning the input task unchanged lets this continuation pass the original result or
        // failure through to the next step.
        return task;
    }

    @Override
    public List a(int index, z42 trackGroup, int[] supports) {
        // Kind 3 passes the payload on as a String and every other kind as an int array; both
        // forward the index, track group and support flags to static e00 helpers with the owner
        // cast to e00.c.
        switch (this.kind) {
            case 3:
                return e00.f((e00.c) this.owner, (String) this.payload, index, trackGroup, supports);
            default:
                return e00.i((e00.c) this.owner, (int[]) this.payload, index, trackGroup, supports);
        }
    }

    /**
     * Calls store.k with the transport context and the limit config.b, tops the list up from the
     * other priorities, then attaches rows from event_metadata. Worked example: with a limit of
     * 100 and 60 events from the first call, the next priority is asked for at most 40; once the
     * list holds 100, remaining is 0 and the loop breaks, skipping any later priorities.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Q3.i_2 store = (Q3.i_2) this.owner;
        Q3.a_2 config = store.e;
        int limit = config.b;
        J3.s transportContext = (J3.s) this.payload;
        J3.i_2 context = (J3.i_2) transportContext;
        ArrayList events = store.k(database, context, limit);
        // Fill the remaining room with events of the other priorities.
        for (G3.c priority : G3.c.values()) {
            // The context's own priority was already queried before the loop, so it is skipped
            // here.
            if (priority != context.c) {
                int size = events.size();
                int remaining = config.b - size;
                if (remaining <= 0) {
                    break;
                }
                // getClass() throws NullPointerException if transportContext is null, before its
                // fields are read.
                transportContext.getClass();
                J3.i_2 current = (J3.i_2) transportContext;
                String backendName = current.a;
                // These checks throw before a new J3.i_2 is built, so a missing backend name or
                // priority fails at once instead of producing a context with a null field.
                if (backendName == null) {
                    throw new NullPointerException("Null backendName");
                }
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                events.addAll(store.k(database, new J3.i_2(backendName, current.b, priority), remaining));
            }
        }
        HashMap metadata = new HashMap();
        // Builds a filter such as event_id IN (3,7,9) from the id field a of every collected
        // event, with commas between ids and none after the last.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((Q3.b_2) events.get(i)).a);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Rows are grouped by event id, so several metadata rows for one event end up in a
                // single set keyed by that id.
                Set set = (Set) metadata.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    metadata.put(eventId, set);
                }
                set.add(new Q3.h_2(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // A ListIterator lets each event be replaced in place, keeping the order and size of the
        // list.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            Q3.b_2 persistedEvent = (Q3.b_2) listIterator.next();
            if (metadata.containsKey(persistedEvent.a)) {
                // Events without metadata rows stay as they were; for the others each name and
                // value pair is passed to the builder's b, and the result of d() replaces the
                // event, keeping its id and context.
                C8.c builder = persistedEvent.c.c();
                long eventId = persistedEvent.a;
                for (Q3.h_2 entry : (Set<Q3.h_2>) metadata.get(eventId)) {
                    builder.b(entry.a, entry.b);
                }
                listIterator.set(new Q3.b_2(eventId, (J3.i_2) persistedEvent.b, builder.d()));
            }
        }
        // Returns the same list object that the first store.k call produced, with metadata merged
        // in.
        return events;
    }

    @Override
    public Object b(q container) {
        // Looks up the Context in the container, lets the payload extractor turn it into a value,
        // and pairs that value with the owner string in a new f6.a_2.
        Context context = (Context) container.a(Context.class);
        String value = ((ContextValueExtractor) this.payload).extract(context);
        return new f6.a_2((String) this.owner, value);
    }

    /**
     * Handles one batch of player events named by flags: copies their stored event times, updates
     * the session manager per event, then refreshes DRM type, a counter, any pending error, track
     * formats, network type and playback state on the metrics listener, reporting each change with
     * the time since metrics.d. The format fields o, p and q filled by invoke are consumed here.
     */
    @Override
    public void c(Object listener, V4.g_2 flags) {
        V3.e collector = (V3.e) this.owner;
        w0_2 player = (w0_2) this.payload;
        V3.b_2 analyticsListener = (V3.b_2) listener;
        SparseArray eventTimes = collector.f;
        // The local array holds only the flagged events; eventTime.getClass() throws
        // NullPointerException if a flagged event has no time stored in collector.f.
        SparseArray events = new SparseArray(flags.a.size());
        for (int i = 0; i < flags.a.size(); i++) {
            int event = flags.a(i);
            V3.a_2 eventTime = (V3.a_2) eventTimes.get(event);
            eventTime.getClass();
            events.append(event, eventTime);
        }
        V3.j_2 metrics = (V3.j_2) analyticsListener;
        metrics.getClass();
        if (flags.a.size() != 0) {
            for (int i = 0; i < flags.a.size(); i++) {
                int event = flags.a(i);
                V3.a_2 eventTime = (V3.a_2) events.get(event);
                eventTime.getClass();
                // Event 0 swaps the session manager's timeline and removes sessions for which
                // b(previous, new) is false or a(eventTime) is true; event 11 calls f with
                // metrics.k, and every other event calls e.
                if (event == 0) {
                    V3.g_2 sessionManager = metrics.b;
                    // The timeline swap and the session scan happen under the session manager's
                    // lock, so its c map and its e and f fields change together.
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        K0_2 previousTimeline = sessionManager.e;
                        sessionManager.e = eventTime.b;
                        Iterator it = sessionManager.c.values().iterator();
                        while (it.hasNext()) {
                            V3.f session = (V3.f) it.next();
                            if (!session.b(previousTimeline, sessionManager.e) || session.a(eventTime)) {
                                it.remove();
                                // Only removed sessions with e set reach the listener's d, and the
                                // manager's f is cleared first when it equals the removed
                                // session's id.
                                if (session.e) {
                                    if (session.a.equals(sessionManager.f)) {
                                        sessionManager.f = null;
                                    }
                                    ((V3.j_2) sessionManager.d).d(eventTime, session.a);
                                }
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else if (event == 11) {
                    metrics.b.f(eventTime, metrics.k);
                } else {
                    metrics.b.e(eventTime);
                }
            }
            // One timestamp is taken for the whole batch, so every report below carries the same
            // elapsed time.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (flags.a.get(0)) {
                V3.a_2 eventTime = (V3.a_2) events.get(0);
                eventTime.getClass();
                if (metrics.j != null) {
                    metrics.c(eventTime.b, eventTime.d);
                }
            }
            // Runs only when a builder j exists: scans the track groups for the first selected
            // track whose format carries DrmInitData; the labeled break leaves both loops at the
            // first hit, and drmInitData stays null if none is found.
            if (flags.a.get(2) && metrics.j != null) {
                B5.a_2 groups = ((E) player).t1().b.listIterator(0);
                DrmInitData drmInitData;
                search:
                while (true) {
                    if (!groups.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    L0_2 group = (L0_2) groups.next();
                    for (int j = 0; j < group.b; j++) {
                        if (group.f[j]) {
                            drmInitData = group.c.e[j].p;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    PlaybackMetrics.Builder builder = metrics.j;
                    int sdkInt = A_2.a;
                    int drmType = 1;
                    int index = 0;
                    // The first scheme whose UUID equals one of three U3.h_2 constants decides the
                    // type, and with no match it stays 1. Example: if the first scheme matches
                    // none and the second equals U3.h_2.c, the loop stops at index 1 with 6.
                    while (true) {
                        if (index >= drmInitData.schemeDataCount) {
                            break;
                        }
                        UUID uuid = drmInitData.c(index).uuid;
                        if (uuid.equals(U3.h_2.d)) {
                            drmType = 3;
                            break;
                        } else if (uuid.equals(U3.h_2.e)) {
                            drmType = 2;
                            break;
                        } else {
                            if (uuid.equals(U3.h_2.c)) {
                                drmType = 6;
                                break;
                            }
                            index++;
                        }
                    }
                    V3.i_2.A(builder, drmType);
                }
            }
            // Each batch that contains event 1011 raises the counter z by one.
            if (flags.a.get(1011)) {
                metrics.z++;
            }
            // A pending error n is turned into a code and sub-code, reported once and cleared,
            // with A set to true. The checks run in a fixed order: code 1001 first, then
            // IOException causes, then renderer format support, then specific cause types, with 22
            // as the last fallback.
            p0_2 error = metrics.n;
            if (error != null) {
                boolean isLoading = metrics.v == 4;
                int errorCode = error.b;
                P4.e errorInfo;
                if (errorCode == 1001) {
                    errorInfo = new P4.e(20, 0);
                } else {
                    boolean isRendererError;
                    int formatSupport;
                    if (error instanceof U3.n) {
                        U3.n playbackException = (U3.n) error;
                        isRendererError = playbackException.d == 1;
                        formatSupport = playbackException.h;
                    } else {
                        isRendererError = false;
                        formatSupport = 0;
                    }
                    // cause.getClass() throws NullPointerException when the error has no cause, so
                    // this branch needs every error reaching it to carry one.
                    Throwable cause = error.getCause();
                    cause.getClass();
                    int drmErrorCode = 27;
                    if (cause instanceof IOException) {
                        if (cause instanceof D) {
                            errorInfo = new P4.e(5, ((D) cause).e);
                        } else if (cause instanceof C_2 || (cause instanceof n0_2)) {
                            errorInfo = new P4.e(isLoading ? 10 : 11, 0);
                        } else if (cause instanceof B_2 || (cause instanceof X_2)) {
                            // When V4.r.w(metrics.a).x() returns 1 the code is 3 whatever the
                            // nested cause; otherwise an unknown host gives 6, a socket timeout 7,
                            // a B_2 with d equal to 1 gives 4, and anything else 8.
                            if (V4.r.w(metrics.a).x() != 1) {
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new P4.e(6, 0);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    errorInfo = new P4.e(7, 0);
                                } else if ((cause instanceof B_2) && ((B_2) cause).d == 1) {
                                    errorInfo = new P4.e(4, 0);
                                } else {
                                    errorInfo = new P4.e(8, 0);
                                }
                            } else {
                                errorInfo = new P4.e(3, 0);
                            }
                        } else if (errorCode == 1002) {
                            errorInfo = new P4.e(21, 0);
                        } else if (cause instanceof Y3.e) {
                            Throwable drmCause = cause.getCause();
                            drmCause.getClass();
                            int sdkInt = A_2.a;
                            // Each SDK check keeps a platform exception class from being tested on
                            // releases that lack it; the state-exception branch keeps its parsed
                            // diagnostic code as the sub-code.
                            if (sdkInt >= 21 && (drmCause instanceof MediaDrm.MediaDrmStateException)) {
                                int diagnosticCode = A_2.u(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                // A_2.t of the diagnostic code maps 6002 to 24, 6003 to 28, 6004
                                // to 25 and 6005 to 26; any other value leaves the 27 set before
                                // the branches.
                                switch (A_2.t(diagnosticCode)) {
                                    case 6002:
                                        drmErrorCode = 24;
                                        break;
                                    case 6003:
                                        drmErrorCode = 28;
                                        break;
                                    case 6004:
                                        drmErrorCode = 25;
                                        break;
                                    case 6005:
                                        drmErrorCode = 26;
                                        break;
                                    default:
                                        break;
                                }
                                errorInfo = new P4.e(drmErrorCode, diagnosticCode);
                            } else if (sdkInt >= 23 && (drmCause instanceof MediaDrmResetException)) {
                                errorInfo = new P4.e(27, 0);
                            } else if (sdkInt >= 18 && (drmCause instanceof NotProvisionedException)) {
                                errorInfo = new P4.e(24, 0);
                            } else if (sdkInt >= 18 && (drmCause instanceof DeniedByServerException)) {
                                errorInfo = new P4.e(29, 0);
                            } else if (drmCause instanceof y) {
                                errorInfo = new P4.e(23, 0);
                            } else if (drmCause instanceof Y3.c) {
                                errorInfo = new P4.e(28, 0);
                            } else {
                                errorInfo = new P4.e(30, 0);
                            }
                        } else if ((cause instanceof U4.y) && (cause.getCause() instanceof FileNotFoundException)) {
                            Throwable fileCause = cause.getCause();
                            fileCause.getClass();
                            Throwable rootCause = fileCause.getCause();
                            if (A_2.a >= 21 && (rootCause instanceof ErrnoException) && ((ErrnoException) rootCause).errno == OsConstants.EACCES) {
                                errorInfo = new P4.e(32, 0);
                            } else {
                                errorInfo = new P4.e(31, 0);
                            }
                        } else {
                            errorInfo = new P4.e(9, 0);
                        }
                    } else if (isRendererError && (formatSupport == 0 || formatSupport == 1)) {
                        errorInfo = new P4.e(35, 0);
                    } else if (isRendererError && formatSupport == 3) {
                        errorInfo = new P4.e(15, 0);
                    } else if (isRendererError && formatSupport == 2) {
                        errorInfo = new P4.e(23, 0);
                    } else if (cause instanceof l4.m_2) {
                        errorInfo = new P4.e(13, A_2.u(((l4.m_2) cause).e));
                    } else if (cause instanceof l4.j_2) {
                        errorInfo = new P4.e(14, A_2.u(((l4.j_2) cause).b));
                    } else if (cause instanceof OutOfMemoryError) {
                        errorInfo = new P4.e(14, 0);
                    } else if (cause instanceof W3.p_2) {
                        errorInfo = new P4.e(17, ((W3.p_2) cause).b);
                    } else if (cause instanceof W3.q) {
                        errorInfo = new P4.e(18, ((W3.q) cause).b);
                    } else if (A_2.a >= 16 && (cause instanceof MediaCodec.CryptoException)) {
                        MediaCodec.CryptoException cryptoException = (MediaCodec.CryptoException) cause;
                        int cryptoErrorCode = cryptoException.getErrorCode();
                        switch (A_2.t(cryptoErrorCode)) {
                            case 6002:
                                drmErrorCode = 24;
                                break;
                            case 6003:
                                drmErrorCode = 28;
                                break;
                            case 6004:
                                drmErrorCode = 25;
                                break;
                            case 6005:
                                drmErrorCode = 26;
                                break;
                            default:
                                break;
                        }
                        errorInfo = new P4.e(drmErrorCode, cryptoErrorCode);
                    } else {
                        errorInfo = new P4.e(22, 0);
                    }
                }
                // Time since creation is elapsedRealtime minus metrics.d, the reference point for
                // every report in this method.
                metrics.c.reportPlaybackErrorEvent(V3.h_2.f().setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).setErrorCode(errorInfo.a).setSubErrorCode(errorInfo.b).setException(error).build());
                metrics.A = true;
                metrics.n = null;
            }
            // When the new tracks contain at least one of video, audio or text, each missing type
            // whose stored format differs from null is cleared and reported with a null format;
            // when none of the three is present nothing is cleared.
            if (flags.a.get(2)) {
                M0 tracks = ((E) player).t1();
                boolean hasVideo = tracks.b(2);
                boolean hasAudio = tracks.b(1);
                boolean hasText = tracks.b(3);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !A_2.a(metrics.r, null)) {
                        int reason = metrics.r == null ? 1 : 0;
                        metrics.r = null;
                        metrics.e(1, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !A_2.a(metrics.s, null)) {
                        int reason = metrics.s == null ? 1 : 0;
                        metrics.s = null;
                        metrics.e(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !A_2.a(metrics.t, null)) {
                        int reason = metrics.t == null ? 1 : 0;
                        metrics.t = null;
                        metrics.e(2, elapsedRealtime, null, reason);
                    }
                }
            }
            // Pending formats from invoke are applied only when metrics.a accepts them. A video
            // format whose s is -1 stays pending for a later batch, while audio and text are
            // consumed once accepted. A reason of 0 becomes 1 when no format of that type was
            // stored yet, and a format equal to the stored one is cleared from pending without a
            // report.
            if (metrics.a(metrics.o)) {
                A5.j_2 pendingVideo = metrics.o;
                P_2 videoFormat = (P_2) pendingVideo.d_3;
                if (videoFormat.s != -1) {
                    int reason = pendingVideo.c_3;
                    if (!A_2.a(metrics.r, videoFormat)) {
                        if (metrics.r == null && reason == 0) {
                            reason = 1;
                        }
                        metrics.r = videoFormat;
                        metrics.e(1, elapsedRealtime, videoFormat, reason);
                    }
                    metrics.o = null;
                }
            }
            if (metrics.a(metrics.p)) {
                A5.j_2 pendingAudio = metrics.p;
                P_2 audioFormat = (P_2) pendingAudio.d_3;
                int reason = pendingAudio.c_3;
                if (!A_2.a(metrics.s, audioFormat)) {
                    if (metrics.s == null && reason == 0) {
                        reason = 1;
                    }
                    metrics.s = audioFormat;
                    metrics.e(0, elapsedRealtime, audioFormat, reason);
                }
                metrics.p = null;
            }
            if (metrics.a(metrics.q)) {
                A5.j_2 pendingText = metrics.q;
                P_2 textFormat = (P_2) pendingText.d_3;
                int reason = pendingText.c_3;
                if (!A_2.a(metrics.t, textFormat)) {
                    if (metrics.t == null && reason == 0) {
                        reason = 1;
                    }
                    metrics.t = textFormat;
                    metrics.e(2, elapsedRealtime, textFormat, reason);
                }
                metrics.q = null;
            }
            // The chained conditional maps x as follows: 0 gives 0, 1 gives 9, 2 gives 2, 3 gives
            // 4, 4 gives 5, 5 gives 6, 7 gives 3, 9 gives 8, 10 gives 7, and any other value gives
            // 1; a report goes out only when the result differs from m.
            int x = V4.r.w(metrics.a).x();
            int networkType = x != 0 ? x != 1 ? x != 2 ? x != 3 ? x != 4 ? x != 5 ? x != 7 ? x != 9 ? x != 10 ? 1 : 7 : 8 : 3 : 6 : 5 : 4 : 2 : 9 : 0;
            if (networkType != metrics.m) {
                metrics.m = networkType;
                metrics.c.reportNetworkEvent(V3.h_2.b().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).build());
            }
            E exoPlayer = (E) player;
            // u is cleared whenever the player state is not 2, and w is cleared when l0_2.f is
            // null and set by event 10 otherwise; X1() is called before each read of l0_2.
            if (exoPlayer.x1() != 2) {
                metrics.u = false;
            }
            exoPlayer.X1();
            if (exoPlayer.l0_2.f == null) {
                metrics.w = false;
            } else if (flags.a.get(10)) {
                metrics.w = true;
            }
            // The state is picked by priority: u gives 5, then w gives 13, then player state 4
            // gives 11. State 2 gives 2 if l is 0 or 2, else 7 when w1() is false, else 6 when m
            // is 0, else 10. State 3 gives 4 when w1() is false, else 9 or 3 by m. State 1 gives
            // 12 unless l is 0, and anything else keeps l. Example: state 3, w1() true and m 0
            // give 3.
            int playbackState = exoPlayer.x1();
            int state = 10;
            if (metrics.u) {
                state = 5;
            } else if (metrics.w) {
                state = 13;
            } else if (playbackState == 4) {
                state = 11;
            } else if (playbackState == 2) {
                int currentState = metrics.l;
                if (currentState != 0 && currentState != 2) {
                    if (!exoPlayer.w1()) {
                        state = 7;
                    } else {
                        exoPlayer.X1();
                        if (exoPlayer.l0_2.m == 0) {
                            state = 6;
                        }
                    }
                } else {
                    state = 2;
                }
            } else if (playbackState == 3) {
                if (!exoPlayer.w1()) {
                    state = 4;
                } else {
                    exoPlayer.X1();
                    state = exoPlayer.l0_2.m != 0 ? 9 : 3;
                }
            } else if (playbackState == 1 && metrics.l != 0) {
                state = 12;
            } else {
                state = metrics.l;
            }
            // A state report is sent only on a change, and A is set to true along with it.
            if (metrics.l != state) {
                metrics.l = state;
                metrics.A = true;
                metrics.c.reportPlaybackStateEvent(V3.h_2.h().setState(metrics.l).setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).build());
            }
            // Event 1028 is handed to the session manager's a last, after every other update in
            // the batch.
            if (flags.a.get(1028)) {
                V3.g_2 sessionManager = metrics.b;
                V3.a_2 eventTime = (V3.a_2) events.get(1028);
                eventTime.getClass();
                sessionManager.a(eventTime);
            }
        }
    }

    @Override
    public Object execute() {
        // Kind 18 deletes events by id through the store held in the owner's c; any other kind
        // passes a count per key to the store held in the owner's i.
        switch (this.kind) {
            case 18:
                Q3.i_2 eventStore = (Q3.i_2) ((P3.g_2) this.owner).c;
                eventStore.getClass();
                Iterable ids = (Iterable) this.payload;
                // With an empty id collection, Q3.i_2.n is not called and no statement is compiled
                // or run.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + Q3.i_2.n(ids);
                    eventStore.h().compileStatement(sql).execute();
                    return null;
                }
                return null;
            default:
                P3.g_2 uploader = (P3.g_2) this.owner;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                    // Each Integer count is widened to long before it is passed to l together with
                    // M3.c.INVALID_PAYLOD and the entry's key.
                    long count = ((Integer) entry.getValue()).intValue();
                    ((Q3.i_2) uploader.i).l(count, M3.c.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 7 to 15 and 17 forward owner, payload and the argument to static qy methods; every
        // other kind, 16 included, takes the default branch, which stores a pending format on a
        // metrics listener.
        switch (this.kind) {
            case 7:
                qy.z((xc_2.a_2) this.owner, (uu) this.payload, (xc_2) obj);
                return;
            case 8:
                qy.J((xc_2.a_2) this.owner, (df2) this.payload, (xc_2) obj);
                return;
            case 9:
                qy.i((xc_2.a_2) this.owner, (ov0) this.payload, (xc_2) obj);
                return;
            case 10:
                qy.T((xc_2.a_2) this.owner, (u00) this.payload, (xc_2) obj);
                return;
            case 11:
                qy.m((xc_2.a_2) this.owner, (mz0) this.payload, (xc_2) obj);
                return;
            case 12:
                qy.E((xc_2.a_2) this.owner, (fh1) this.payload, (xc_2) obj);
                return;
            case 13:
                qy.A((xc_2.a_2) this.owner, (List) this.payload, (xc_2) obj);
                return;
            case 14:
                qy.e((xc_2.a_2) this.owner, (nv0) this.payload, (xc_2) obj);
                return;
            case 15:
                qy.g((xc_2.a_2) this.owner, (lh1.a_2) this.payload, (xc_2) obj);
                return;
            default:
                V3.j_2 metricsListener = (V3.j_2) (V3.b_2) obj;
                metricsListener.getClass();
                V3.a_2 eventTime = (V3.a_2) this.owner;
                // Events without a media period id are ignored. Otherwise the format is wrapped
                // with loadData.c and the session id for this timeline and period, then stored by
                // track type: 0 and 2 go to o, 1 to p, 3 to q, and any other type is dropped. c
                // later applies and clears these fields.
                if (eventTime.d != null) {
                    F4.f loadData = (F4.f) this.payload;
                    P_2 format = (P_2) loadData.f;
                    format.getClass();
                    x4.y mediaPeriodId = eventTime.d;
                    mediaPeriodId.getClass();
                    K0_2 timeline = eventTime.b;
                    String sessionId = metricsListener.b.c(timeline, mediaPeriodId);
                    A5.j_2 pendingFormat = new A5.j_2(format, loadData.c, sessionId, 6);
                    int trackType = loadData.b;
                    if (trackType != 0) {
                        if (trackType == 1) {
                            metricsListener.p = pendingFormat;
                            return;
                        } else if (trackType != 2) {
                            if (trackType == 3) {
                                metricsListener.q = pendingFormat;
                                return;
                            }
                            return;
                        }
                    }
                    metricsListener.o = pendingFormat;
                    return;
                }
                return;
            case 17:
                qy.x((xc_2.a_2) this.owner, (c62) this.payload, (xc_2) obj);
                return;
        }
    }

    /**
     * Handles clicks in a comment detail list: the owner adapter supplies the clicked reply and
     * the payload dialog hosts the follow-up. Head and name clicks act only when the reply's
     * getMyself() is TRUE, so null or false does nothing; delete and reply clicks act on any
     * reply, and other view ids are ignored.
     */
    @Override
    public void k(BaseQuickAdapter adapter, View view, int position) {
        CommentDetailDialog.Companion companion = CommentDetailDialog.Companion;
        String decodedFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
        CommentDetailAdapter commentDetailAdapter = (CommentDetailAdapter) this.owner;
        me.k_2.h(commentDetailAdapter, decodedFirst);
        String decodedSecond = StringDecoder.decode(new byte[]{}, new byte[]{});
        CommentDetailDialog commentDetailDialog = (CommentDetailDialog) this.payload;
        me.k_2.h(commentDetailDialog, decodedSecond);
        me.k_2.h(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        me.k_2.h(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The reply is read from the adapter's k list at position, so position must lie inside
        // that list.
        CommentsRepliesBean commentsRepliesBean = (CommentsRepliesBean) commentDetailAdapter.k.get(position);
        switch (view.getId()) {
            case R.id.ivCommentItemHead:
            case R.id.tvCommentsItemUserName:
                if (me.k_2.c(commentsRepliesBean.getMyself(), Boolean.TRUE)) {
                    FragmentActivity requireActivity = commentDetailDialog.requireActivity();
                    me.k_2.g(requireActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String userName;
                    String userAvatar;
                    // A null user name becomes an empty string and a null avatar is replaced by a
                    // decoded fallback; a MixedActionLambda of kind 3 on the dialog is the
                    // callback handed to the user name dialog.
                    UserBean userBean = new UserBean(commentsRepliesBean.getUserId(), (userName = commentsRepliesBean.getUserName()) == null ? "" : userName, (userAvatar = commentsRepliesBean.getUserAvatar()) == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : userAvatar, null, null, null, 56, null);
                    MixedActionLambda mixedActionLambda = new MixedActionLambda(commentDetailDialog, 3);
                    UserNameDialog.Companion userNameCompanion = UserNameDialog.Companion;
                    userNameCompanion.getClass();
                    AppUtils.showDialog(requireActivity, UserNameDialog.Companion.newInstance(userBean, false, mixedActionLambda));
                    return;
                }
                return;
            case R.id.tvCommentsItemDelete:
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                FragmentActivity requireActivity2 = commentDetailDialog.requireActivity();
                me.k_2.g(requireActivity2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The delete dialog gets a CommentActionLambda holding the detail dialog and the
                // clicked reply, so the confirmation acts on that reply.
                AppUtils.showDialog(requireActivity2, new DeleteCommentDialog(new CommentActionLambda(0, commentDetailDialog, commentsRepliesBean)));
                return;
            case R.id.tvCommentsItemReply:
                int replyId = commentsRepliesBean.getReplyId();
                // The hint comes from u0.a_2.D with the reply string resource, a space and the
                // user name; the street view id falls back to 0 when the dialog has no
                // commentsBean, and a null user name is passed on as an empty string.
                String hint = u0.a_2.D(commentDetailDialog.getString(R.string.reply), " ", commentsRepliesBean.getUserName());
                CommentsBean commentsBean = commentDetailDialog.commentsBean;
                int streetViewId = commentsBean != null ? commentsBean.getStreetViewId() : 0;
                int commentId = commentsRepliesBean.getCommentId();
                int userId = commentsRepliesBean.getUserId();
                String replyUserName = commentsRepliesBean.getUserName();
                commentDetailDialog.showReplyInput(position, 2, replyId, hint, streetViewId, commentId, userId, replyUserName == null ? "" : replyUserName);
                return;
            default:
                return;
        }
    }

    /**
     * Runs on completion whether the task succeeded or failed and ignores it, passing only the
     * stored Intent to the owner's a.
     */
    @Override
    public void onComplete(Task task) {
        ((d6.h_2) this.owner).a((Intent) this.payload);
    }

    @Override
    public void onWaitFinished() {
        We_2.a((We_2) this.owner, (J9_2) this.payload);
    }

    /**
     * Kind 26 drops the pending request entry, kind 28 hands the task to the owner's b with 0 and
     * the payload map, and any other kind records the fetch outcome and returns the task
     * unchanged.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 26:
                return removeEntry(task);
            default:
                h6.g_2 fetchHandler = (h6.g_2) this.owner;
                Date fetchTime = (Date) this.payload;
                fetchHandler.getClass();
                // On success, status -1 and the fetch time in milliseconds are written under the
                // lock fetchMetadata.b. On failure, a g6.e exception calls g() and any other
                // exception calls f(), while a failed task with no exception changes nothing.
                if (task.isSuccessful()) {
                    h6.j_2 fetchMetadata = fetchHandler.h;
                    synchronized (fetchMetadata.b) {
                        fetchMetadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof g6.e) {
                            fetchHandler.h.g();
                        } else {
                            fetchHandler.h.f();
                        }
                    }
                }
                return task;
            case 28:
                return ((h6.g_2) this.owner).b(task, 0L, (HashMap) (Map) this.payload);
        }
    }

    /**
     * Each of the three a overloads that follow forwards its argument, together with owner and
     * payload, to a static method on the owner's class.
     */
    @Override
    public void a(Bitmap bitmap) {
        gj0.d((gj0) this.owner, (yi0) this.payload, bitmap);
    }

    @Override
    public void a(Object obj, mb0 result) {
        qy.Y((qy) this.owner, (lh1) this.payload, (xc_2) obj, result);
    }

    @Override
    public void a(String value) {
        q11.b((q11) this.owner, (String) this.payload, value);
    }

    /**
     * Builds one selection entry per track of the group, in track order. Kind 21 first derives a
     * pixel ceiling from the viewport width j and height k, and each S4.n records whether its
     * track stays within it; every other kind builds S4.k_2 entries with the payload language.
     */
    @Override
    public o1_2 a(int rendererIndex, e0 group, int[] supports) {
        switch (this.kind) {
            case 21: {
                int mixedSupport = ((int[]) this.payload)[rendererIndex];
                S4.h_2 parameters = (S4.h_2) this.owner;
                int maxWidth = parameters.j;
                int maxHeight;
                int maxPixels;
                // Smallest pixel count that still fills the viewport, if one is set.
                if (maxWidth != Integer.MAX_VALUE && (maxHeight = parameters.k) != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int t = 0; t < group.b; t++) {
                        P_2 format = group.e[t];
                        int width = format.r;
                        if (width > 0) {
                            int height = format.s;
                            if (height > 0) {
                                int viewportHeight;
                                int viewportWidth;
                                // With l set and the format's orientation differing from the
                                // viewport's, the viewport's width and height are swapped before
                                // fitting.
                                if (parameters.l && (width > height) != (maxWidth > maxHeight)) {
                                    viewportHeight = maxWidth;
                                    viewportWidth = maxHeight;
                                } else {
                                    viewportWidth = maxWidth;
                                    viewportHeight = maxHeight;
                                }
                                int scaledWidth = width * viewportHeight;
                                int scaledHeight = height * viewportWidth;
                                Point point;
                                // Comparing the two cross products picks which viewport side is
                                // kept exactly; the other side comes from A_2.g of the smaller
                                // product and the matching format side.
                                if (scaledWidth >= scaledHeight) {
                                    int fittedHeight = A_2.g(scaledHeight, width);
                                    point = new Point(viewportWidth, fittedHeight);
                                } else {
                                    int fittedWidth = A_2.g(scaledWidth, height);
                                    point = new Point(fittedWidth, viewportHeight);
                                }
                                int formatWidth = format.r;
                                int pixels = formatWidth * height;
                                // A format counts when both of its sides reach 98 percent of the
                                // fitted size after truncation; a fitted size of 1280 by 720 needs
                                // at least 1254 by 705, since 1280 times 0.98 is 1254.4 and 720
                                // times 0.98 is 705.6. The smallest pixel count among such formats
                                // becomes the ceiling, which stays Integer.MAX_VALUE if none
                                // qualifies.
                                if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                F1_2.h(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                while (index < group.b) {
                    int pixelCount = group.e[index].b();
                    // With no ceiling every track is within the limit; otherwise a pixel count of
                    // -1 fails, and a count equal to the ceiling passes.
                    boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    int support = supports[index];
                    S4.n trackInfo = new S4.n(rendererIndex, group, index, parameters, support, mixedSupport, withinLimit);
                    int needed = count + 1;
                    // The array starts with 4 slots and is grown through d0.c whenever it is full,
                    // so count equals the number of filled slots.
                    if (items.length < needed) {
                        items = Arrays.copyOf(items, d0.c(items.length, needed));
                    } else if (0 != 0) {
                        items = (Object[]) items.clone();
                    }
                    items[count] = trackInfo;
                    index++;
                    count++;
                }
                // l0.l receives the count along with the array, so only the first count slots form
                // the returned list.
                return l0.l(count, items);
            }
            default: {
                i0 emptyIterator = l0.c_3;
                F1_2.h(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                while (index < group.b) {
                    int support = supports[index];
                    S4.h_2 parameters = (S4.h_2) this.owner;
                    String language = (String) this.payload;
                    // Every track of the group gets an entry, all sharing the same owner
                    // parameters and payload language.
                    S4.k_2 trackInfo = new S4.k_2(rendererIndex, group, index, parameters, support, language);
                    int needed = count + 1;
                    if (items.length < needed) {
                        items = Arrays.copyOf(items, d0.c(items.length, needed));
                    } else if (0 != 0) {
                        items = (Object[]) items.clone();
                    }
                    items[count] = trackInfo;
                    index++;
                    count++;
                }
                return l0.l(count, items);
            }
        }
    }
}
