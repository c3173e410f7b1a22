/*
 * Turns one lifecycle callback into a call on one of the owner's two methods. The choice is fixed
 * at construction by kind, so one class can give the owner two separate listeners.
 */
package app.dispatch2;

import android.app.Activity;

import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityEvent;
import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityLifecycleListener;
import io.appmetrica.analytics.impl.Uk;

public final class ActivityEventListener implements ActivityLifecycleListener {
    public final int kind;
    public final Uk owner;

    public ActivityEventListener(Uk uk, int i) {
        this.kind = i;
        this.owner = uk;
    }

    @Override
    public final void onEvent(Activity activity, ActivityEvent activityEvent) {
        // Kind 0 goes to owner.a. Every other value, not only 1, goes to owner.b.
        switch (this.kind) {
            case 0:
                this.owner.a(activity, activityEvent);
                return;
            default:
                this.owner.b(activity, activityEvent);
                return;
        }
    }
}
