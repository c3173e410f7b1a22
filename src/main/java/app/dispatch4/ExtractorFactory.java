/*
 * Supplies l70 arrays: one helper returns whatever the given p70's a() yields, and the other
 * returns a new zero-length array on each call.
 */
package app.dispatch4;

import android.net.Uri;

import com.yandex.mobile.ads.impl.l70;
import com.yandex.mobile.ads.impl.p70;

import java.util.Map;

public abstract class ExtractorFactory {
    public static l70[] extract(p70 factory, Uri uri, Map source) {
        return factory.a();
    }

    public static l70[] emptyExtractors() {
        return new l70[0];
    }
}
