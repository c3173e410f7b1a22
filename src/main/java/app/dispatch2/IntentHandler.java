/*
 * Binds one of three static Q1_2 intent checks to an owner as an O1_2 object. Kind chooses the
 * check, and its boolean result is returned unchanged.
 */
package app.dispatch2;

import android.content.Intent;

import io.appmetrica.analytics.impl.O1_2;
import io.appmetrica.analytics.impl.Q1_2;

public final class IntentHandler implements O1_2 {
    public final int kind;
    public final Q1_2 owner;

    public IntentHandler(Q1_2 target, int i) {
        this.kind = i;
        this.owner = target;
    }

    @Override
    public final boolean a(Intent intent) {
        // Kind 0 calls b, 1 calls c, and any other value calls a.
        switch (this.kind) {
            case 0:
                return Q1_2.b(this.owner, intent);
            case 1:
                return Q1_2.c(this.owner, intent);
            default:
                return Q1_2.a(this.owner, intent);
        }
    }
}
