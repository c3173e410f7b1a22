/*
 * Accepts an x50, a payload byte array and a qh1, and does nothing with them.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.qh1;
import com.yandex.mobile.ads.impl.x50;

public abstract class NoOpHelper {
    public static void consume(x50 sink, byte[] payload, qh1 signer) {
    }
}
