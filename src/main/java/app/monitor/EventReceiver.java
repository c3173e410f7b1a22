/*
 * One broadcast receiver class serves several unrelated listeners, and the kind fixed at
 * construction picks both the branch run in onReceive and the type that target is cast to. Kinds 0
 * and 3 relay screen on and off to a screen-state monitor, and kind 1 posts a task to a handler.
 * Kind 2 classifies the active network and reports a type code, and kind 4 re-checks a filter
 * holder's active flag. Any other kind waits for a messaging support object to become ready, then
 * unregisters itself.
 */
package app.monitor;

import app.dispatch4.RunnableDispatcher;

import posting.DelayedPoster;

import network.DrmConstants;
import network.FamousNameRequest;
import network.FamousSignal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import sync.FamousSupport;

import connectivity.ConnectivityListener;

import filter.FilterSelectionHolder;

import screen.ScreenStateMonitor2;

import java.util.concurrent.Executor;

public final class EventReceiver extends BroadcastReceiver {
    /**
     * Not final: the default branch clears it after it unregisters, so any later broadcast sees
     * null and does nothing.
     */
    public Object target;
    public final int kind;

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    // Passes the monitor's current locked value, so only the screen half of the
                    // state changes.
                    ScreenStateMonitor screenStateMonitor = (ScreenStateMonitor) this.target;
                    boolean screenLocked = screenStateMonitor.locked;
                    screenStateMonitor.notifyLockState(true, screenLocked);
                    // Also set here because notifyLockState returns early without storing anything
                    // when the combined state is unchanged. Without this line, screenOff could
                    // stay stale.
                    screenStateMonitor.screenOff = true;
                    return;
                }
                if (!intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    return;
                }
                ScreenStateMonitor screenStateMonitor2 = (ScreenStateMonitor) this.target;
                boolean screenLocked2 = screenStateMonitor2.locked;
                screenStateMonitor2.notifyLockState(false, screenLocked2);
                screenStateMonitor2.screenOff = false;
                return;
            case 1:
                final DelayedPoster delayedPoster = (DelayedPoster) this.target;
                // Only posts the work, with code 9 for RunnableDispatcher, so the receiver returns
                // at once and the task runs on the handler's thread.
                delayedPoster.handler.post(new RunnableDispatcher(delayedPoster, 9));
                return;
            case 2:
                // Classify the active network into a type code and report it
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Stays 0 when no ConnectivityManager exists, or when getActiveNetworkInfo throws
                // SecurityException before any code is chosen.
                int i = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            i = 1;
                        } else {
                            // Types 0, 4 and 5 are split by subtype below. For example, type 0
                            // with subtype 13 gives 5, subtype 2 gives 3, and an unlisted subtype
                            // gives 6. Type 1 gives 2, 6 gives 5, 9 gives 7, and any other type
                            // gives 8.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            i = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            i = 4;
                                            break;
                                        case 13:
                                            i = 5;
                                            break;
                                        case 18:
                                            i = 2;
                                            break;
                                        case 20:
                                            // With subtype 20 on an SDK below 29, the result is 0,
                                            // the same code as having no connectivity service.
                                            if (DrmConstants.sdk >= 29) {
                                                i = 9;
                                                break;
                                            } else {
                                                i = 0;
                                                break;
                                            }
                                        default:
                                            i = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    i = 2;
                                    break;
                                // The position of default among the other cases does not change
                                // matching. It is used only when no other case label fits.
                                default:
                                    i = 8;
                                    break;
                                case 6:
                                    i = 5;
                                    break;
                                case 9:
                                    i = 7;
                                    break;
                            }
                        }
                    } catch (SecurityException ignored) {
                    }
                }
                // From SDK 31 on, a code of 5 is not reported directly. Both a code 5 from network
                // type 6 and one from subtype 13 go this way.
                if (DrmConstants.sdk >= 31 && i == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // Throws NullPointerException if the phone service is null. That falls
                        // into the catch below, and 5 is reported.
                        telephonyManager.getClass();
                        final FamousNameRequest callback = new FamousNameRequest((FamousSignal) this.target);
                        Executor mainExecutor = context.getMainExecutor();
                        telephonyManager.registerTelephonyCallback(mainExecutor, callback);
                        // The callback is registered and then immediately unregistered. On this
                        // success path, this method reports nothing itself.
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException ignored) {
                        FamousSignal.report((FamousSignal) this.target, 5);
                    }
                    return;
                }
                // Reached for every code other than 5, and for 5 on SDKs before 31.
                FamousSignal.report((FamousSignal) this.target, i);
                return;
            case 3:
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    // Same handling as kind 0, but for the second monitor type.
                    ScreenStateMonitor2 otherMonitor = (ScreenStateMonitor2) this.target;
                    boolean screenLocked3 = otherMonitor.locked;
                    otherMonitor.notifyLockState(true, screenLocked3);
                    otherMonitor.screenOff = true;
                    return;
                }
                if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    ScreenStateMonitor2 screenStateMonitor22 = (ScreenStateMonitor2) this.target;
                    boolean screenLocked4 = screenStateMonitor22.locked;
                    screenStateMonitor22.notifyLockState(false, screenLocked4);
                    screenStateMonitor22.screenOff = false;
                    return;
                }
                return;
            case 4:
                FilterSelectionHolder filterSelectionHolder = (FilterSelectionHolder) this.target;
                // The old value is read before recomputing, so the listener is called only when
                // the flag actually flips. A broadcast that leaves it unchanged produces no
                // callback.
                boolean wasActive = filterSelectionHolder.active;
                FilterSelectionHolder filterSelectionHolder2 = (FilterSelectionHolder) this.target;
                filterSelectionHolder2.active = filterSelectionHolder2.computeActive();
                if (wasActive != filterSelectionHolder.active) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        boolean isActive = filterSelectionHolder.active;
                    }
                    ((ConnectivityListener) filterSelectionHolder.listener).onChanged(filterSelectionHolder.active);
                    return;
                }
                return;
            default:
                // A null target, from the no-argument constructor or after an earlier unregister,
                // skips everything. A target that is not ready just waits for the next broadcast.
                if (((FamousSupport) this.target) != null && ((FamousSupport) this.target).isReady()) {
                    ((FirebaseMessaging) ((FamousSupport) this.target).messaging).getClass();
                    // Passes a delay of 0 together with the support object before the receiver
                    // detaches itself.
                    FirebaseMessaging.b((FamousSupport) this.target, 0L);
                    ((FirebaseMessaging) ((FamousSupport) this.target).messaging).b.unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
        }
    }

    public EventReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public EventReceiver() {
        // Leaves target null, so onReceive's default branch stays inert until the public target
        // field is assigned.
        this.kind = 5;
    }
}
