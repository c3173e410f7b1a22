/*
 * Process-wide singleton that tracks whether the screen is off and whether the device is locked.
 * When the combined state changes, it tells each live web view through LockStateNotifier.bridge
 * with a setDeviceLockState message of locked or unlocked. EventReceiver calls notifyLockState on
 * screen broadcasts, and entries come from Expression.instance.entries.
 */
package app.monitor;

import filter.FilterEntry;

import webview.WebViewHolder;

import java.lang.ref.WeakReference;
import java.util.Collections;

public final class ScreenStateMonitor {
    public static final ScreenStateMonitor INSTANCE;
    public boolean locked;
    public WeakReference listenerRef;
    public boolean screenOff;

    static {
        ScreenStateMonitor monitor = new ScreenStateMonitor();
        monitor.screenOff = false;
        monitor.locked = false;
        INSTANCE = monitor;
    }

    public final void notifyLockState(boolean screenOff, boolean locked) {
        boolean nowLocked;
        String state;
        // Compares only the combined unlocked-and-on state. For example, going from on and
        // unlocked to off (true, false) gives false versus true, so it proceeds and sends locked.
        // Turning the screen on while locked is true gives false versus false, so it returns
        // without storing anything.
        if ((!locked && !screenOff) == (!this.locked && !this.screenOff)) {
            return;
        }
        this.screenOff = screenOff;
        this.locked = locked;
        for (Object entry : Collections.unmodifiableCollection(Expression.instance.entries)) {
            FilterEntry filterEntry = (FilterEntry) entry;
            WebViewHolder webViewHolder = filterEntry.webViewHolder;
            // The same value for every entry, because it depends only on the arguments and not on
            // the entry.
            if (!locked && !screenOff) {
                nowLocked = false;
            } else {
                nowLocked = true;
            }
            // Entries whose web view has been collected are skipped, not removed.
            if (webViewHolder.ref.get() != null) {
                if (nowLocked) {
                    state = "locked";
                } else {
                    state = "unlocked";
                }
                LockStateNotifier.bridge.send(webViewHolder.getWebView(), "setDeviceLockState", state);
            }
        }
    }
}
