/*
 * UiEvent carrying a RandomStreetViewBean; equality, hash and text form all come from that bean.
 */
package app.comment;

import com.live.earth.map.cam.street.view.bean.RandomStreetViewBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends UiEvent {
    public final RandomStreetViewBean data;

    /**
     * Kotlin's parameter check rejects null data before it is stored, which lets hashCode call
     * data.hashCode without a guard.
     */
    public Success(RandomStreetViewBean data) {
        super();
        byte[] encoded = {-111, 5, 42, -5};
        byte[] mask = {-11, 100, 94, -102, -79, 76, -1, -29};
        // XOR each byte with the repeating mask
        for (int i = 0, m = 0; i < encoded.length; i++, m++) {
            if (m >= mask.length) {
                m = 0;
            }
            encoded[i] ^= mask[m];
        }
        Intrinsics.checkNotNullParameter(data, new String(encoded, StandardCharsets.UTF_8));
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        return Intrinsics.areEqual(this.data, success.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
