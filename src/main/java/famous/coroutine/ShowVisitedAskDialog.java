/*
 * A DetailEvent that asks the user whether an attraction has been visited. It carries the non-null
 * attraction bean, which alone decides equality, hashing and text form.
 */
package famous.coroutine;

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class ShowVisitedAskDialog extends DetailEvent {
    public final FamousAttractionsBean data;

    public ShowVisitedAskDialog(FamousAttractionsBean data) {
        super();
        // The bytes are XORed with the key, cycling the key index at the key length, and decoded
        // as UTF-8. The result is the parameter name reported if data is null.
        byte[] encoded = {};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullParameter(data, new String(encoded, charset));
        this.data = data;
    }

    /**
     * Two events are equal when their beans are equal, using Intrinsics.areEqual.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowVisitedAskDialog)) {
            return false;
        } else {
            ShowVisitedAskDialog that = (ShowVisitedAskDialog)other;
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * data is never null here because the constructor checks it, so its hash is used directly.
     */
    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "ShowVisitedAskDialog(data=" + this.data + ")";
    }
}
