/*
 * Supplies a value from one of two static tg_2.a_2 factories, chosen by kind and fed the stored
 * int.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.tg_2;
import com.yandex.mobile.ads.impl.v22;

public final class ValueSupplier implements v22 {

    public final int kind;
    public final int arg;

    /**
     * The parameter order is reversed from the fields: the first is arg and the second is kind, so
     * new ValueSupplier(5, 0) later returns tg_2.a_2.c(5).
     */
    public ValueSupplier(int i, int i1) {
        this.kind = i1;
        this.arg = i;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return tg_2.a_2.c(arg);
            default:
                return tg_2.a_2.d(arg);
        }
    }
}
