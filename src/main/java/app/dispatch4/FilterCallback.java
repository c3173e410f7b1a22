/*
 * Stores one value and serves three callback interfaces from it: a(yo1) tests it through kp1.b, b
 * returns it unchanged and invoke only casts its argument.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.kp1;
import com.yandex.mobile.ads.impl.mp1;
import com.yandex.mobile.ads.impl.yo1;

public final class FilterCallback implements mp1.b_2, M5.d, V4.h_2 {

    public final Object value;

    /**
     * The first and third parameters are discarded, so this builds the same object as the
     * one-argument constructor.
     */
    public FilterCallback(V3.a_2 nothing, Object value, long handle) {
        this.value = value;
    }

    public FilterCallback(Object obj) {
        this.value = obj;
    }

    @Override
    public boolean a(yo1 yo) {
        return kp1.b(this.value, yo);
    }

    @Override
    public Object b(d6.q container) {
        return this.value;
    }

    @Override
    public void invoke(Object obj) {
        ((V3.b_2) obj).getClass();
    }
}
