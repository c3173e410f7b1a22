/*
 * Holds an activity so that a value consumed later reaches the owner together with that activity.
 * Kind picks which of the owner's two methods receives the pair.
 */
package app.dispatch2;

import android.app.Activity;

import io.appmetrica.analytics.impl.Ac_2;
import io.appmetrica.analytics.impl.Uk;
import io.appmetrica.analytics.impl.ne_2;

public final class ActivityResultConsumer implements ne_2 {
    public final int kind;
    public final Uk owner;
    public final Activity activity;

    public ActivityResultConsumer(Uk uk, Activity activity, int i) {
        this.kind = i;
        this.owner = uk;
        this.activity = activity;
    }

    @Override
    public final void consume(Object obj) {
        // The mapping is the reverse of ActivityEventListener: kind 0 calls owner.b, and any other
        // kind calls owner.a.
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                // The consumed object must be an Ac_2, or the cast throws ClassCastException.
                Ac_2 ac_2 = (Ac_2) obj;
                this.owner.b(activity, ac_2);
                return;
            default:
                activity = this.activity;
                ac_2 = (Ac_2) obj;
                this.owner.a(activity, ac_2);
                return;
        }
    }
}
