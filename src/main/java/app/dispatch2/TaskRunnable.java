/*
 * Wraps a deferred action that takes a target and a boolean flag, with kind selecting the action.
 * Several kinds only forward the pair to static helpers. Kind 4 reads a stored installation entry
 * under a shared lock, registers or refreshes it, saves it and reports the outcome. Kind 7 and the
 * default kind show an update dialog when an activity is still alive and the flag is set.
 * Otherwise they report false to the update callbacks and clear the in-progress flag.
 */
package app.dispatch2;

import adslot.AdSlot;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads2.AppConfigHelper;
import app.updater.CompletionCallback;
import app.updater.PromoCallback;
import app.updater.UpdateManager;
import app.updater.WeakPromoCallback;
import app.video.VideoRepository;

import com.applovin.impl.b4_2;
import com.mapbox.common.LifecycleUtils;
import com.yandex.mobile.ads.impl.ag2;
import com.yandex.mobile.ads.impl.hh;

import core.AppHandle;

import coroutine.ResultCallback;

import drm.DrmConstants;

import entry.InstallationEntry;

import holder.SdkHolder;

import install.InstallationException;
import install.InstallationManager;

import io.appmetrica.analytics.impl.lc_2;

import java.io.IOException;
import java.lang.ref.Reference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import playback.Engine;
import playback.FlagEvent;
import playback.Session;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Only some kinds read flag. The InstallationManager constructor fixes it at false, which
     * gives kind 4 an unforced refresh.
     */
    public final boolean flag;

    public TaskRunnable(InstallationManager manager) {
        this.kind = 4;
        this.target = manager;
        this.flag = false;
    }

    @Override
    public final void run() {
        // Kinds 0, 1, 2, 5 and 6 only forward the target and flag to static helpers.
        switch (this.kind) {
            case 0:
                lc_2.a((lc_2) this.target, this.flag);
                return;
            case 1:
                ag2.c((ViewGroup) this.target, this.flag);
                return;
            case 2:
                hh.a_2.c((hh.a_2) this.target, this.flag);
                return;
            case 3: {
                AdSlot slot = (AdSlot) this.target;
                slot.getClass();
                int level = DrmConstants.level;
                Engine engine = ((Session) slot.delegate).engine;
                boolean enabled = engine.enabled;
                boolean flag = this.flag;
                // The engine changes and listeners get event 23 only on a real transition, so
                // repeating the same flag sends nothing.
                if (enabled != flag) {
                    engine.enabled = flag;
                    FlagEvent event = new FlagEvent(flag, 1);
                    engine.listeners.send(23, event);
                }
                return;
            }
            case 4: {
                InstallationManager manager = (InstallationManager) this.target;
                boolean force = this.flag;
                manager.getClass();
                InstallationEntry entry;
                // The class-wide lock serialises entry reads across all managers. The slot taken
                // for the context is released in finally, and a null slot is tolerated, so a
                // failing read never leaves it held.
                synchronized (InstallationManager.lock) {
                    AppHandle app = manager.app;
                    app.ensureActive();
                    AdSlot lock = AdSlot.obtain(app.context);
                    try {
                        entry = manager.store.readEntry();
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                InstallationEntry updated;
                try {
                    int status = entry.status;
                    // Status 5 or 3 goes to register. Any other status is refreshed only when
                    // force is set or the validator reports the entry stale. Example: status 4,
                    // force false and no update needed returns with nothing saved or reported.
                    if (status != 5 && status != 3) {
                        if (!force && !manager.validator.needsUpdate(entry)) {
                            return;
                        }
                        updated = manager.refresh(entry);
                    } else {
                        updated = manager.register(entry);
                    }
                } catch (InstallationException e) {
                    // A failure from register or refresh is reported and skips saving, so the
                    // stored entry stays as it was read.
                    manager.fail(e);
                    return;
                }
                // The new entry is stored before listeners get the old and new pair.
                manager.save(updated);
                manager.notifyChanged(entry, updated);
                // Status 4 also passes the new id on, and then still reaches complete below.
                if (updated.status == 4) {
                    manager.updateId(updated.id);
                }
                int status = updated.status;
                // Status 5 fails with a plain InstallationException, 2 or 1 fail with an
                // IOException asking for a retry, and any other status completes with the new
                // entry.
                if (status == 5) {
                    manager.fail(new InstallationException());
                    return;
                } else if (status == 2 || status == 1) {
                    manager.fail(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    manager.complete(updated);
                    return;
                }
            }
            case 5:
                LifecycleUtils.f((ResultCallback) this.target, this.flag);
                return;
            case 6:
                b4_2.r((b4_2) this.target, this.flag);
                return;
            case 7: {
                UpdateManager manager = ((PromoCallback) this.target).manager;
                Reference activityRef = manager.activityRef;
                // An activity counts only if the reference exists and still holds an object. A
                // dialog needs both that and the flag; otherwise the failure branch runs.
                boolean hasActivity = activityRef != null && activityRef.get() != null;
                AtomicBoolean inProgress = manager.inProgress;
                if (hasActivity && this.flag) {
                    UpdateManager instance = UpdateManager.instance;
                    byte[] bArr = {};
                    byte[] bArr2 = {};
                    int i = 0;
                    int i2 = 0;
                    while (i < 40) {
                        if (i2 >= 8) {
                            i2 = 0;
                        }
                        bArr[i] ^= bArr2[i2];
                        i++;
                        i2++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(bArr, charset);
                    inProgress.get();
                    // A dialog is shown only when no update flow is in progress. The custom dialog
                    // is used when the holder's data has a non-null defaultPath, and state grows
                    // by one per dialog shown.
                    if (!inProgress.get()) {
                        SdkHolder sdkHolder = manager.sdkHolder;
                        if ((sdkHolder != null ? (AppConfigHelper) ((VideoRepository) sdkHolder.data).defaultPath : null) != null) {
                            manager.showCustomDialog((Activity) manager.activityRef.get());
                        } else {
                            manager.showDialog((Activity) manager.activityRef.get());
                        }
                        manager.state++;
                    }
                } else {
                    UpdateManager instance = UpdateManager.instance;
                    byte[] bArr = {};
                    byte[] bArr2 = {};
                    int i = 0;
                    int i2 = 0;
                    while (i < 37) {
                        if (i2 >= 8) {
                            i2 = 0;
                        }
                        bArr[i] ^= bArr2[i2];
                        i++;
                        i2++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(bArr, charset);
                    // Both the manager's callback and the one-shot completionCallback get false.
                    // The latter is then cleared so it fires at most once, and inProgress is reset
                    // so a new attempt can start.
                    if (manager.getCallback() != null) {
                        manager.getCallback().getClass();
                        manager.getCallback().onComplete(false);
                    }
                    CompletionCallback completionCallback = manager.completionCallback;
                    if (completionCallback != null) {
                        completionCallback.onComplete(false);
                    }
                    manager.completionCallback = null;
                    inProgress.set(false);
                }
                return;
            }
            // Same decision as case 7 but using the callback's own activity reference and leaving
            // state unchanged. With the flag set and the activity alive, it returns whether or not
            // a dialog was shown.
            default: {
                WeakPromoCallback callback = (WeakPromoCallback) this.target;
                UpdateManager manager = callback.manager;
                if (this.flag) {
                    Reference activityRef = callback.activityRef;
                    if (activityRef.get() != null) {
                        UpdateManager instance = UpdateManager.instance;
                        byte[] bArr = {};
                        byte[] bArr2 = {};
                        int i = 0;
                        int i2 = 0;
                        while (i < 27) {
                            if (i2 >= 8) {
                                i2 = 0;
                            }
                            bArr[i] ^= bArr2[i2];
                            i++;
                            i2++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(bArr, charset);
                        if (!manager.inProgress.get()) {
                            SdkHolder sdkHolder = manager.sdkHolder;
                            if ((sdkHolder != null ? (AppConfigHelper) ((VideoRepository) sdkHolder.data).defaultPath : null) != null) {
                                manager.showCustomDialog((Activity) activityRef.get());
                                return;
                            }
                            manager.showDialog((Activity) activityRef.get());
                        }
                        return;
                    }
                }
                // Reached when the flag is false or the callback's activity is gone. It reports
                // false and resets in-progress state as case 7 does.
                if (manager.getCallback() != null) {
                    manager.getCallback().getClass();
                    manager.getCallback().onComplete(false);
                }
                CompletionCallback completionCallback = manager.completionCallback;
                if (completionCallback != null) {
                    completionCallback.onComplete(false);
                }
                manager.completionCallback = null;
                manager.inProgress.set(false);
                return;
            }
        }
    }

    /**
     * The target must be of the class the chosen kind casts to, or run throws ClassCastException.
     */
    public TaskRunnable(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }
}
