/*
 * Returns the jv's stored h string when it is set.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.jv;

public abstract class UriStringHelper {
    public static String toUrlString(jv source) {
        String stringUrl = source.h;
        // Falls back to the string form of a when h is null, so a must then be non-null.
        if (stringUrl == null) {
            stringUrl = source.a.toString();
        }
        return stringUrl;
    }
}
