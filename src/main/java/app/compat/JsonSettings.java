/*
 * Shared one-argument function that configures a Sf.i_2 builder by setting c and a to true and b
 * to false. The generic invoke casts its argument and returns Unit.
 */
package app.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings INSTANCE = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        invoke((Sf.i_2) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(Sf.i_2 jsonBuilder) {
        jsonBuilder.c = true;
        jsonBuilder.a = true;
        jsonBuilder.b = false;
    }
}
