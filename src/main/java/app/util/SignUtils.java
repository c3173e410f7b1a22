package app.util;

import okio.ByteString;

/**
 * The request signature: an MD5 digest, as lower-case hex, of the text the callers build (the sorted parameters as
 * JSON followed by the user's salt, or a request nonce).
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String sign(String text) {
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
