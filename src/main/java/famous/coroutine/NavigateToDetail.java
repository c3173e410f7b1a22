/*
 * A value object that wraps the FamousAttractionsBean to navigate to. Equality, hashing and text
 * form depend on that bean alone, and a null bean is rejected when the object is built.
 */
package famous.coroutine;

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToDetail {
    public final FamousAttractionsBean bean;

    public NavigateToDetail(FamousAttractionsBean bean) {
        // Each byte is XORed with the key, wrapping the key index at the key length, and the
        // result is decoded as UTF-8. The text is the parameter name reported if bean is null.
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
        Intrinsics.checkNotNullParameter(bean, new String(encoded, charset));
        this.bean = bean;
    }

    /**
     * Two events are equal when their beans are equal, whatever their identity.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigateToDetail)) {
            return false;
        } else {
            NavigateToDetail that = (NavigateToDetail)other;
            if (!Intrinsics.areEqual(this.bean, that.bean)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * No null guard is needed because the constructor rejects a null bean.
     */
    public final int hashCode() {
        return this.bean.hashCode();
    }

    public final String toString() {
        return "NavigateToDetail(bean=" + this.bean + ")";
    }
}
