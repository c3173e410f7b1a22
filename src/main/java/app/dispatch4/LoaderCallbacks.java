/*
 * Bridges both bq1 callback interfaces to static x11 handlers on one stored x11.a_2.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.bq1;
import com.yandex.mobile.ads.impl.th2;
import com.yandex.mobile.ads.impl.x11;

public final class LoaderCallbacks implements bq1.b_2, bq1.a_2 {
    public final x11.a_2 callback;

    public LoaderCallbacks(x11.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(th2 failure) {
        x11.c(callback, failure);
    }

    @Override
    public void a(Object obj) {
        // The success value must be a String; any other type throws ClassCastException here.
        x11.b(callback, (String) obj);
    }
}
