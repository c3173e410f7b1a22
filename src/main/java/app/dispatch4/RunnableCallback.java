/*
 * Implements the i5.a_2 callback by forwarding the stored n5 and hn0 to a static n5 method when
 * a() fires. Type 0 selects n5.d and any other type selects n5.c.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.hn0;
import com.yandex.mobile.ads.impl.i5;
import com.yandex.mobile.ads.impl.n5;

public final class RunnableCallback implements i5.a_2 {
    public final int type;
    public final n5 first;
    public final hn0 second;

    public RunnableCallback(n5 first, hn0 second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        switch (type) {
            case 0:
                n5.d(first, second);
                return;
            default:
                n5.c(first, second);
                return;
        }
    }
}
