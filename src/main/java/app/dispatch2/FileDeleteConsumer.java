/*
 * Casts each consumed value to File and passes it to static eg_2.a, so that helper can be used as
 * a Consumer.
 */
package app.dispatch2;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.impl.eg_2;

import java.io.File;

public final class FileDeleteConsumer implements Consumer {
    @Override
    public final void consume(Object obj) {
        eg_2.a((File) obj);
    }
}
