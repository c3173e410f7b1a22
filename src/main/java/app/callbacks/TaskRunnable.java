/*
 * Bundles many unrelated deferred tasks into one Runnable: a constructor stores a mode, a source
 * and a payload, and run() switches on mode, casts both to what that branch needs and performs one
 * task, from placing an ad view and loading images with Glide to reporting billing errors and
 * filling a player screen's counters. Mode 1 makes the object a sequential-executor worker: run()
 * calls drainQueue(), which polls runnables from the source's queue under its lock and runs them
 * one at a time, keeping the current one in payload so toString() can report it. payload is the
 * only mutable field, and only drainQueue rewrites it after construction. A source or payload of
 * the wrong type for its mode fails with ClassCastException when the task runs, not when it is
 * built.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import adcache.AdCache;

import ads.AdViewHelper;

import app.callback3.CallbackAdapter;
import app.callback3.CallbackAdapter2;
import app.callback3.FamousAttractionsAdapterHandler;
import app.maputils.HttpClient;
import app.player.AdapterRefreshRunnable;
import app.video.sync.PendingAction;

import appcore.Clock;

import com.download.library.ResourceRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;
import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter;
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean;

import config.AppConfig;

import d2.p_2;

import di.AppDependencies;

import famous.FamousNameRequest;
import famous.NameReceiver;
import famous.NetworkPrompt;

import image.ImageLoadTarget;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Future;
import java.util.logging.Level;

import mediation.AdSlot;

import org.json.JSONObject;

/**
 * Runs one of several small tasks; {@code mode} selects which one.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); mode 1 also changes toString(). The constructors for modes 1, 8
     * and 11 fix it themselves.
     */
    public final int mode;

    public final Object source;
    /**
     * Not final because drainQueue reuses it to hold the runnable that is currently executing and
     * clears it to null after each one.
     */
    public Object payload;

    /**
     * General constructor; the caller must pair the mode with the source and payload types that
     * branch casts to.
     */
    public TaskRunnable(int mode, Object source, Object payload) {
        this.mode = mode;
        this.source = source;
        this.payload = payload;
    }

    // Runs queued tasks until the executor's queue is empty
    public void drainQueue() {
        Runnable nextToRun;
        // Interrupt flags seen before tasks are collected here and re-raised on the worker thread
        // at the end, so no interrupt is lost even though each task starts with a cleared flag.
        boolean interrupted = false;
        try {
            boolean finished = false;
            do {
                synchronized (((N5.j_2) source).c) {
                    // Done only on the first pass: if d is not 4 (RUNNING in toString) this worker
                    // claims the queue by setting d to 4 and adding one to e; if d is already 4,
                    // another worker is draining and this call returns.
                    if (!finished) {
                        if (((N5.j_2) source).d != 4) {
                            ((N5.j_2) source).e += 1L;
                            ((N5.j_2) source).d = 4;
                            finished = true;
                        } else {
                            return;
                        }
                    }

                    // Polling and, on an empty queue, resetting d to 1 (IDLE in toString) happen
                    // while the lock is held, so the emptiness check and the state change cannot
                    // be split by another holder of that lock.
                    nextToRun = (Runnable) ((N5.j_2) source).c.poll();
                    payload = nextToRun;
                    if (payload == null) {
                        ((N5.j_2) source).d = 1;
                        return;
                    }
                }

                // Thread.interrupted() reads and clears the flag before each task; the OR keeps
                // whether any interrupt was seen during the whole drain.
                interrupted |= Thread.interrupted();

                // The task runs outside the lock, so other threads can take it meanwhile; a
                // RuntimeException is logged at SEVERE and the loop moves on to the next task,
                // while an Error propagates.
                try {
                    nextToRun.run();
                } catch (RuntimeException e) {
                    N5.j_2.g.log(Level.SEVERE, "Exception while executing runnable " + nextToRun, e);
                } finally {
                    // Cleared in finally, so once a task ends, even by throwing, toString falls
                    // back to reporting the state.
                    payload = null;
                }
            } while (true);
        } finally {
            // Runs on every exit, including the early returns, so code further up the stack still
            // sees the interrupt.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }

    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // Child index for case 2's loop; the other cases ignore it.
        int i2 = 0;
        switch (i) {
            case 0:
                // Case 0: calls h() on the holder's loading view only while the adapter's enabled
                // flag is set; otherwise it does nothing.
                if (((FavoriteLiveAdapter) this.source).enabled) {
                    ((FavoriteLiveViewHolder) payload).binding.loadingView.h();
                    return;
                }
                return;
            case 1:
                try {
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((N5.j_2) source).c) {
                        ((N5.j_2) source).d = 1;
                        throw error;
                    }
                }
            case 2: {
                AdView adView = (AdView) source;
                ViewGroup viewGroup = (ViewGroup) payload;
                // The ad view is raised above its siblings, and then children whose tag equals
                // AdViewHelper.placeholderTag are removed; children with no tag are kept.
                viewGroup.bringChildToFront(adView);
                HashMap viewMap = AdViewHelper.viewMap;
                // Remove the placeholder views once the ad is in front
                if (viewGroup != null && viewGroup.getChildCount() > 0) {
                    int childCount = viewGroup.getChildCount();
                    while (i2 < childCount) {
                        View childAt = viewGroup.getChildAt(i2);
                        if (childAt != null && childAt.getTag() != null && childAt.getTag().equals(AdViewHelper.placeholderTag)) {
                            viewGroup.removeView(childAt);
                        }
                        i2++;
                    }
                    return;
                }
                return;
            }
            case 3:
                ((Rd.h_2) source).a.c((Nd.a_2) payload);
                return;
            case 4: {
                T1.c cVar = (T1.c) source;
                // When cVar.e is set, this thread gets a StrictMode policy that kills the process
                // on any network access, and that policy stays on the thread after the task
                // returns.
                if (cVar.e) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Any Throwable from the wrapped runnable, Errors included, goes to cVar.d_3.a
                // instead of propagating to the thread.
                try {
                    ((Runnable) payload).run();
                    return;
                } catch (Throwable th) {
                    cVar.d_3.a(th);
                    return;
                }
            }
            case 5:
                ((ArrayList) ((p_2) source).d).clear();
                return;
            case 6:
                ((HttpClient) source).listener.onError((String) payload);
                return;
            case 7: {
                Ud.e delayed = (Ud.e) payload;
                Kd.c direct = delayed.c;
                Hd.c disposable = ((Ud.i_2) source).b(delayed);
                Kd.a_2.b(direct, disposable);
                return;
            }
            case 8: {
                // The payload is the object created by the mode-8 constructor; a null from Q0() is
                // treated as an illegal state and thrown, not skipped.
                ag.k_2 pending = ((Ye.g_2) payload).Q0();
                if (pending != null) {
                    ((ag.e) source).c(pending);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            }
            case 9: {
                // Makes sure each URL has a cached file under a subfolder of the external cache
                // dir; a URL whose file already exists is skipped, so repeated runs fetch only the
                // missing files.
                HashSet hashSet = (HashSet) payload;
                if (hashSet != null) {
                    try {
                        if (!hashSet.isEmpty()) {
                            for (String url : (HashSet<String>) hashSet) {
                                String fileName = AdCache.fileNameFor(url);
                                // getExternalCacheDir() can return null when external storage is
                                // unavailable; the resulting exception, like any other inside the
                                // loop, is caught below and stops the remaining URLs.
                                String absolutePath = Clock.instance.getContext().getExternalCacheDir().getAbsolutePath();
                                StringBuilder builder = new StringBuilder().append(absolutePath)
                                        .append(File.separator);
                                byte[] data = {};
                                byte[] key = {};
                                int index = 0;
                                int keyIndex = 0;
                                while (index < 8) {
                                    if (keyIndex >= 8) {
                                        keyIndex = 0;
                                    }
                                    data[index] ^= key[keyIndex];
                                    index++;
                                    keyIndex++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                File file = new File(builder.append(new String(data, charset)).toString());
                                if (!file.exists()) {
                                    // mkdir creates only this last folder and relies on the cache
                                    // dir already existing.
                                    file.mkdir();
                                }
                                if (!new File(file, fileName).exists()) {
                                    // Reached only when the target file is absent; the URL, folder
                                    // and computed file name are passed to kd.d.a together with a
                                    // new AppConfig(0).
                                    kd.d.a(url, file.getAbsolutePath(), fileName, new AppConfig(0));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 10:
                ((ia.a_2) ((H4.d) source).c).show((Activity) payload);
                return;
            case 11: {
                FamousNameRequest request = (FamousNameRequest) source;
                // Returns early when the weakly held activity has been collected or is finishing,
                // so nothing is queued or prompted for a dead screen.
                if (request.activityRef.get() == null || ((Activity) request.activityRef.get()).isFinishing()) {
                    return;
                }
                String str = (String) payload;
                ResourceRequest resourceRequest = request.createRequest(str);
                // Stored in requests under the URL before any branch runs, so the entry exists
                // whether the download starts now or waits for the prompt.
                request.requests.put(str, resourceRequest);
                if (request.canDownloadDirectly(str)) {
                    request.startDownload(str);
                    return;
                }
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) request.context.getSystemService("connectivity")).getActiveNetworkInfo();
                // Type 0 is ConnectivityManager.TYPE_MOBILE; with no active network or a
                // non-mobile one, such as Wi-Fi (type 1), the download starts without asking.
                if (activeNetworkInfo == null || activeNetworkInfo.getType() != 0) {
                    request.startDownload(str);
                    return;
                }
                // On these mobile network types ask before downloading
                switch (activeNetworkInfo.getSubtype()) {
                    // TelephonyManager subtypes such as 1 (GPRS), 2 (EDGE), 3 (UMTS) and 13 (LTE)
                    // lead to a prompt; mobile subtypes not listed, such as 8 (HSDPA), fall to
                    // default and download directly.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        // The liveness check is repeated before any UI is touched for the prompt.
                        if (request.activityRef.get() == null || ((Activity) request.activityRef.get()).isFinishing()) {
                            return;
                        }
                        NetworkPrompt prompt = (NetworkPrompt) request.promptRef.get();
                        if (prompt != null) {
                            // The decision is deferred to the prompt through a PendingAction
                            // carrying this request and URL; with no live prompt, nothing is
                            // downloaded.
                            prompt.confirm(str, new PendingAction(1, request, str));
                            return;
                        }
                        return;
                    default:
                        request.startDownload(str);
                        return;
                }
            }
            case 12:
                ((NameReceiver) source).onNameReady((String) payload);
                return;
            case 13: {
                AdSlot adSlot = (AdSlot) source;
                HashMap map = (HashMap) adSlot.signals;
                // Non-empty signals are sent as a JSON object string, e.g. a map {k=v} becomes
                // {"k":"v"}; otherwise a stored error message reports failure, and with no error
                // the success callback receives an empty string.
                if (map.size() > 0) {
                    ((ja.a_2) payload).onSignalsCollected(new JSONObject(map).toString());
                    return;
                }
                String str2 = (String) adSlot.errorMessage;
                if (str2 == null) {
                    ((ja.a_2) payload).onSignalsCollected("");
                    return;
                } else {
                    ((ja.a_2) payload).onSignalsCollectionFailed(str2);
                    return;
                }
            }
            case 14: {
                ImageLoadTarget loadTarget = (ImageLoadTarget) source;
                // Both weak references must still resolve; if the context or the image view has
                // been collected, the file is not shown and no error is raised.
                if (((WeakReference) loadTarget.contextRef).get() != null) {
                    Reference imageViewRef = (WeakReference) loadTarget.imageViewRef;
                    if (imageViewRef.get() != null) {
                        com.bumptech.glide.a_2.f((Context) ((WeakReference) loadTarget.contextRef).get()).i(Drawable.class).y((File) payload).v((ImageView) imageViewRef.get());
                    }
                }
                return;
            }
            case 15: {
                ImageLoadTarget loadTarget = (ImageLoadTarget) source;
                try {
                    // Same guard as case 14, but it loads a Bitmap with an extra g2.f option and
                    // prints any exception instead of throwing it.
                    if (((WeakReference) loadTarget.imageViewRef).get() == null || ((WeakReference) loadTarget.contextRef).get() == null) {
                        return;
                    }
                    com.bumptech.glide.a_2.f((Context) ((WeakReference) loadTarget.contextRef).get()).i(Drawable.class).y((Bitmap) payload).a((g2.f) new g2.f().d(Q1.m_2.c)).v((ImageView) ((WeakReference) loadTarget.imageViewRef).get());
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            case 16: {
                AppDependencies dependencies = (AppDependencies) source;
                try {
                    // Same as case 15, reaching the context and image view through
                    // dependencies.imageTarget.
                    if (((WeakReference) ((ImageLoadTarget) dependencies.imageTarget).imageViewRef).get() != null && ((WeakReference) ((ImageLoadTarget) dependencies.imageTarget).contextRef).get() != null) {
                        com.bumptech.glide.a_2.f((Context) ((WeakReference) ((ImageLoadTarget) dependencies.imageTarget).contextRef).get()).i(Drawable.class).y((Bitmap) payload).a((g2.f) new g2.f().d(Q1.m_2.c)).v((ImageView) ((WeakReference) ((ImageLoadTarget) dependencies.imageTarget).imageViewRef).get());
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            }
            case 17: {
                n1.b_2 client = (n1.b_2) payload;
                // Cases 17 to 20 and 22 share one pattern: the fixed result billing2.E.m is passed
                // to client.j inside billing2.C_2.a(24, n, result) and then reported to the
                // source's listener, with n being 8, 9, 11, 7 or 3; case 20 passes an empty
                // product list.
                n1.h_2 result = billing2.E.m;
                client.j(billing2.C_2.a(24, 8, result));
                ((n1.c) source).E(result, null);
                return;
            }
            case 18: {
                n1.b_2 client2 = (n1.b_2) payload;
                n1.h_2 result2 = billing2.E.m;
                client2.j(billing2.C_2.a(24, 9, result2));
                ((n1.q) source).onQueryPurchasesResponse(result2, zzai.zzk());
                return;
            }
            case 19: {
                n1.b_2 client3 = (n1.b_2) payload;
                n1.h_2 result3 = billing2.E.m;
                client3.j(billing2.C_2.a(24, 11, result3));
                ((io.appmetrica.analytics.billingv6.impl.i_2) source).onPurchaseHistoryResponse(result3, null);
                return;
            }
            case 20: {
                n1.b_2 client4 = (n1.b_2) payload;
                n1.h_2 result4 = billing2.E.m;
                client4.j(billing2.C_2.a(24, 7, result4));
                ((n1.o) source).onProductDetailsResponse(result4, new ArrayList());
                return;
            }
            case 21: {
                n1.b_2 client5 = (n1.b_2) payload;
                // Unlike the other billing cases, the result here comes from source and nothing is
                // passed to client.j; with no listener in client5.d.c, only a log line is written.
                n1.h_2 result5 = (n1.h_2) source;
                if (((n1.s) client5.d.c) != null) {
                    ((n1.s) client5.d.c).onPurchasesUpdated(result5, null);
                    return;
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            }
            case 22: {
                n1.b_2 client6 = (n1.b_2) payload;
                n1.h_2 result6 = billing2.E.m;
                client6.j(billing2.C_2.a(24, 3, result6));
                ((CallbackAdapter2) source).completeDeferred(result6);
                return;
            }
            case 23: {
                Future future = (Future) payload;
                // Acts as a watchdog: a still-running future is cancelled with interruption and
                // the optional timeout callback runs, while a finished or already cancelled future
                // leaves everything untouched.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable onTimeout = (Runnable) source;
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }
            case 24: {
                r2.g_2 player = (r2.g_2) source;
                // Cases 24 to 26 each call JVA on the player and, when OY returns a handler, post
                // the payload with what-code 111 (SurfaceTexture), 110 (SurfaceHolder) or 107
                // (A2.c); with no handler, the payload is dropped.
                r2.g_2.JVA(player);
                if (r2.g_2.OY(player) != null) {
                    r2.g_2.OY(player).obtainMessage(111, (SurfaceTexture) payload).sendToTarget();
                }
                return;
            }
            case 25: {
                r2.g_2 player2 = (r2.g_2) source;
                r2.g_2.JVA(player2);
                if (r2.g_2.OY(player2) != null) {
                    r2.g_2.OY(player2).obtainMessage(110, (SurfaceHolder) payload).sendToTarget();
                }
                return;
            }
            case 26: {
                r2.g_2 player3 = (r2.g_2) source;
                r2.g_2.JVA(player3);
                if (r2.g_2.OY(player3) != null) {
                    r2.g_2.OY(player3).obtainMessage(107, (A2.c) payload).sendToTarget();
                }
                return;
            }
            case 27: {
                Activity activity = (Activity) payload;
                ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().getViewTreeObserver();
                tg.a_2 drawListener = new tg.a_2(this);
                ((tg.b_2) source).c.put(activity.getClass(), drawListener);
                viewTreeObserver.addOnDrawListener((ViewTreeObserver.OnDrawListener) ((tg.b_2) source).c.get(activity.getClass()));
                return;
            }
            case 28: {
                FamousAttractionsAdapterHandler handler = (FamousAttractionsAdapterHandler) source;
                // Calls b.b_2.p with the adapter's items and the payload list, then posts an
                // AdapterRefreshRunnable built around this task to the activity's UI thread.
                b.b_2.p(((YouTubePlayerActivity) handler.owner).videoListAdapter.items, (List) payload);
                ((YouTubePlayerActivity) handler.owner).runOnUiThread(new AdapterRefreshRunnable(this, 0));
                return;
            }
            default: {
                List list = (List) payload;
                // The first entry of a non-empty list becomes the new counts; an empty list keeps
                // the previous operatorCount and only rewrites the two labels from it.
                if (!list.isEmpty()) {
                    ((YouTubePlayerActivity) ((CallbackAdapter) source).owner).operatorCount = (VideoOperatorCountBean) list.get(0);
                }

                ((YouTubePlayerActivity) ((CallbackAdapter) source).owner).binding.tvPlayCount.setText(((YouTubePlayerActivity) ((CallbackAdapter) source).owner).operatorCount.getPlayCount() + " " + ((YouTubePlayerActivity) ((CallbackAdapter) source).owner).getString(R.string.views));
                ((YouTubePlayerActivity) ((CallbackAdapter) source).owner).binding.tvCollectionCount.setText(((YouTubePlayerActivity) ((CallbackAdapter) source).owner).operatorCount.getCollectionCount() + " " + ((YouTubePlayerActivity) ((CallbackAdapter) source).owner).getString(R.string.like));
                // Each label is the count, a space and a localized word, e.g. a play count of 1200
                // shows as 1200 followed by a space and the R.string.views text.
                return;
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only mode-1 workers describe themselves, and a running task takes precedence over the
        // state.
        if (this.mode != 1) {
            return super.toString();
        }
        Runnable runnable = (Runnable) payload;
        if (runnable != null) {
            return "SequentialExecutorWorker{running=" + runnable + "}";
        }
        int i = ((N5.j_2) source).d;
        // Maps d as 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING; e.g. d = 3 with nothing running gives
        // SequentialExecutorWorker{state=QUEUED}, and a value outside 1..4 prints null.
        String str = i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";
        StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
        sb.append(str);
        sb.append("}");

        return sb.toString();
    }

    /**
     * Fixes the mode at 11 and keeps only the request and the first string, which case 11 reads as
     * the URL.
     */
    public TaskRunnable(FamousNameRequest request, String str, String str2, String str3, String str4, long j) {
        this.mode = 11;
        this.source = request;
        this.payload = str;
    }

    /**
     * Takes the payload before the source; the mode is applied as in the general constructor.
     */
    public TaskRunnable(Object payload, Object source, boolean flag, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.source = source;
    }

    /**
     * Mode 8 creates its own Ye.g_2 payload, which case 8 later queries through Q0().
     */
    public TaskRunnable(ag.e target) {
        this.mode = 8;
        this.source = target;
        this.payload = new Ye.g_2();
    }

    /**
     * Mode 1 worker for the given executor; payload starts null, which toString reads as no task
     * running.
     */
    public TaskRunnable(N5.j_2 executor) {
        this.mode = 1;
        this.source = executor;
    }
}
