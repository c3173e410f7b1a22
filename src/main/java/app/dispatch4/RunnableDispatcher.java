/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a target object
 * and a case number, and run casts the target to the type that case expects and performs one
 * action on it. Most cases call a single method on the target. The rest inline small routines,
 * such as giving a result to a copy of an observer list, saving a queue of strings to
 * SharedPreferences, releasing a surface, dismissing dialogs, or counting down a counter under its
 * lock. A target of the wrong type for its case throws ClassCastException when run.
 */
package app.dispatch4;

import U3.F0;

import T4.AnimatedFloatView;

import app.dispatch2.DispatchListener;
import app.ads3.AdController;
import app.ads3.AdTimerTask;
import app.player.ui.YoutubeControls;
import app.video.VideoRepository;
import app.widget.ads.MultiTypeHandler;
import app.resources.ThemeValues;
import app.gesture.GesturePanel;
import codec.StringDecoder;
import cd.AdListenerHolder;
import cd.DialogHolder;
import W3.AdSlot;
import V3.DrmEvent;
import j9.CanvasView;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.yandex.mobile.ads.impl.s02;
import com.yandex.mobile.ads.impl.ud1;
import com.yandex.mobile.ads.impl.v10;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run; every value above 28 goes to the default counter branch.
     */
    public final int caseId;
    /**
     * Held as Object because each case casts it to a different type.
     */
    public final Object target;

    public RunnableDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Used by case 12. If d is null nothing happens. If d.a is non-null, every observer in
     * holder.a gets onResult(a). If d.a is null, d.b is passed to holder.c instead.
     */
    private final void deliverResult() {
        V0.B_2 holder = (V0.B_2) this.target;
        V0.z d1 = holder.d;
        if (d1 != null) {
            Object a = d1.a;
            if (a == null) {
                holder.c(d1.b);
                return;
            }
            synchronized (holder) {
                // Loops over a copy of the list, so an observer that changes holder.a during
                // onResult cannot cause a ConcurrentModificationException; the holder's monitor is
                // held for the whole loop.
                for (Iterator iterator = new ArrayList(holder.a).iterator(); iterator.hasNext();) {
                    ((V0.x_2) iterator.next()).onResult(a);
                }
            }
        }
    }

    /**
     * Used by case 20. Appends every deque entry followed by the separator in brandPath and saves
     * the text under the key in rewardPath; entries "a" and "b" with separator "," are stored as
     * "a,b,". Holding the deque's lock keeps other code that locks it from changing it mid-loop.
     */
    private final void persistEntries() {
        VideoRepository repo = (VideoRepository) this.target;
        synchronized ((ArrayDeque) repo.splashPath) {
            SharedPreferences.Editor editor = ((SharedPreferences) repo.source).edit();
            String key = (String) repo.rewardPath;
            StringBuilder builder = new StringBuilder();
            for (String item : (ArrayDeque<String>) repo.splashPath) {
                builder.append(item);
                builder.append((String) repo.brandPath);
            }
            // commit writes synchronously and blocks until the value is stored, unlike apply.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        // Starts at View.VISIBLE (0); case 4 changes it to View.GONE (8).
        int visibility = 0;
        switch (caseId) {
            case 0:
                s02.a((s02) this.target);
                break;
            case 1:
                ud1.d((ud1) this.target);
                break;
            case 2:
                v10.e((me.D) this.target);
                break;
            case 3:
                Ma.h_2.a((Ma.h_2) this.target);
                break;
            case 4: {
                Nb.p_2 holder = (Nb.p_2) this.target;
                me.k_2.h(holder, "");
                // An adapter with no items hides view d, and otherwise the view is shown.
                if (holder.c.getItemCount() == 0) {
                    visibility = 8;
                }
                holder.d.setVisibility(visibility);
                break;
            }
            case 5: {
                P3.i_2 holder = (P3.i_2) this.target;
                holder.getClass();
                DispatchListener listener = new DispatchListener(holder, 27);
                Q3.i_2 player = (Q3.i_2) holder.d;
                player.m(listener);
                break;
            }
            case 6:
                Ra.d.a((Ra.d) this.target);
                break;
            case 7:
                ((AnimatedFloatView) this.target).d(false);
                break;
            case 8:
                ((T4.Q_2) this.target).n();
                break;
            case 9:
                ((F0) this.target).b();
                break;
            case 10: {
                // If flag l is set, the shared controller's dialog is dismissed and y is cleared.
                // Otherwise, when the shared h is false, the same cleanup runs. When h is true,
                // W() chooses between calling U with a new DialogHolder and doing the cleanup plus
                // calling h(null) and a(false) on the listener.
                AdController controller = ((AdTimerTask) this.target).owner;
                if (controller.l.get()) {
                    if (AdController.V().p != null && controller.p != null) {
                        MultiTypeHandler dialogs = AdController.V().p;
                        Activity activity = (Activity) controller.p.get();
                        dialogs.dismissDialog();
                    }
                    // y is reset on every path except the one that calls U.
                    controller.y = false;
                } else {
                    StringDecoder.a(new byte[]{}, new byte[]{});
                    if (!AdController.V().h) {
                        StringDecoder.a(new byte[]{}, new byte[]{});
                        if (AdController.V().p != null && controller.p != null) {
                            MultiTypeHandler dialogs = AdController.V().p;
                            Activity activity = (Activity) controller.p.get();
                            dialogs.dismissDialog();
                        }
                        controller.y = false;
                    } else {
                        String adUnitId = AdController.V().e;
                        AdListenerHolder listener = AdController.V().n;
                        if (controller.W()) {
                            Activity activity = (Activity) controller.p.get();
                            AdSlot slot = AdController.V().d;
                            int flags = AdController.V().f;
                            controller.U(activity, new DialogHolder(slot, adUnitId, null, 1000L, 0, false, flags), listener);
                        } else {
                            byte[] encoded = {};
                            byte[] key = {};
                            // XOR with a repeating 8-byte key; the resulting text is not used
                            for (int i = 0; i < 65; i++) {
                                encoded[i] = (byte) (key[i % 8] ^ encoded[i]);
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(encoded, charset);
                            if (AdController.V().p != null && controller.p != null) {
                                MultiTypeHandler dialogs = AdController.V().p;
                                Activity activity = (Activity) controller.p.get();
                                dialogs.dismissDialog();
                            }
                            controller.y = false;
                            if (listener != null) {
                                listener.h(null);
                                listener.a(false);
                            }
                        }
                    }
                }
                break;
            }
            case 11: {
                MultiTypeHandler multiTypeHandler = (MultiTypeHandler) this.target;
                // Dismisses dialog w only while it is showing. An exception from dismiss is
                // printed, and w is still set to null, so later runs skip it.
                AdController controller2 = (AdController) multiTypeHandler.target;
                Dialog dialog = controller2.w;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        controller2.w.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    controller2.w = null;
                    break;
                }
                break;
            }
            case 12:
                deliverResult();
                break;
            case 13: {
                // Posts event 1028 and then drains holder g's listener set. Each entry is marked
                // d, and entries with c set pass entry.b.e() to holder.c under key a. Afterward
                // the set is cleared and g is set to true.
                V3.e bus = (V3.e) this.target;
                bus.j(bus.a(), 1028, new DrmEvent(10));
                V4.k_2 holder = bus.g;
                // CopyOnWriteArraySet iterates over a snapshot, so the clear after the loop is
                // what removes the entries.
                CopyOnWriteArraySet listeners = holder.d;
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    V4.j_2 entry = (V4.j_2) it.next();
                    entry.d = true;
                    if (entry.c) {
                        V4.g_2 result = entry.b.e();
                        Object key = entry.a;
                        holder.c.c(key, result);
                    }
                }
                listeners.clear();
                holder.g = true;
                break;
            }
            case 14:
                ((YoutubeControls) this.target).updateDuration = true;
                break;
            case 15: {
                X4.k_2 holder = (X4.k_2) this.target;
                // Each destination gets P1(null) before the surface is released, so it lets go of
                // the surface first. The texture and the surface are then released, and both
                // fields are set to null, so a second run does nothing.
                Surface surface = holder.i;
                if (surface != null) {
                    Iterator it2 = holder.b.iterator();
                    while (it2.hasNext()) {
                        U3.B_2 destination = (U3.B_2) it2.next();
                        destination.b.P1(null);
                    }
                }
                SurfaceTexture surfaceTexture = holder.h;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                holder.h = null;
                holder.i = null;
                break;
            }
            case 16:
                Xa.c.b((Xa.c) this.target);
                break;
            case 17: {
                Y3.d holder = (Y3.d) this.target;
                // The d flag makes this a single run: callback c receives b, the holder removes
                // itself from e.n, and later runs do nothing.
                if (!holder.d) {
                    Y3.f callback = holder.c;
                    if (callback != null) {
                        callback.b(holder.b);
                    }
                    holder.e.n.remove(holder);
                    holder.d = true;
                    break;
                }
                break;
            }
            case 18:
                ((com.google.android.exoplayer2.drm.a_2) this.target).b(null);
                break;
            case 19: {
                GesturePanel panel = (GesturePanel) this.target;
                me.k_2.h(panel, "");
                panel.U.removeCallbacksAndMessages(null);
                panel.R.clear();
                panel.p0(panel.P);
                panel.p0(panel.Q);
                break;
            }
            case 20:
                persistEntries();
                break;
            case 21: {
                // Completes the task source in b with a null result; the value from getAction is
                // discarded.
                d6.B_2 holder = (d6.B_2) this.target;
                holder.a.getAction();
                holder.b.trySetResult(null);
                break;
            }
            case 22: {
                int y = InputConfirmPopupView.y;
                InputConfirmPopupView popup = (InputConfirmPopupView) this.target;
                // Runs only after v has been measured, because both drawables are sized to its
                // width. The focused state uses the dark theme background. StateListDrawable picks
                // the first matching state and an empty state set matches everything, so the
                // default state must be added last.
                if (popup.v.getMeasuredWidth() > 0) {
                    BitmapDrawable drawable = h8.a_2.b(popup.getContext(), popup.v.getMeasuredWidth(), Color.parseColor(""));
                    BitmapDrawable drawable1 = h8.a_2.b(popup.getContext(), popup.v.getMeasuredWidth(), ThemeValues.darkBackground);
                    View v = popup.v;
                    StateListDrawable drawable2 = new StateListDrawable();
                    drawable2.addState(new int[]{android.R.attr.state_focused}, drawable1);
                    drawable2.addState(new int[0], drawable);
                    v.setBackgroundDrawable(drawable2);
                    break;
                }
                break;
            }
            case 23:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.target);
                break;
            case 24:
                Fragment.a((Fragment) this.target);
                break;
            case 25:
                FragmentManager.c((FragmentManager) this.target);
                break;
            case 26: {
                // Runs any Runnable target, and skips a null one instead of throwing.
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                    break;
                }
                break;
            }
            case 27:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                break;
            case 28:
                ((CanvasView) this.target).requestLayout();
                break;
            default: {
                // Under lock a, and only while l is unset, decrements k. Reaching exactly 0 calls
                // a(), and going below 0 passes an IllegalStateException to b. With k = 1, the
                // first run calls a(), and a second run sets k to -1 and reports the error.
                l4.d counter = (l4.d) this.target;
                Object lock = counter.a;
                synchronized (lock) {
                    if (!counter.l) {
                        long remaining = counter.k - 1;
                        counter.k = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                counter.b(new IllegalStateException());
                            } else {
                                counter.a();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
