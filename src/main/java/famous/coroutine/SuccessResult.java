/*
 * A ResultState case that holds a loaded list. The list must be non-null, and equality, hashing
 * and text form are based on it.
 */
package famous.coroutine;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends ResultState {
    public final List data;

    /**
     * The constructor accepts an ArrayList and stores that same reference as a List without
     * copying, so later changes to the caller's list show through.
     */
    public SuccessResult(ArrayList data) {
        super();
        byte[] encoded = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        // The loop XOR-decodes the parameter name used by the null check below, wrapping the key
        // index every 8 bytes.
        while (i < encoded.length) {
            if (j >= 8) {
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

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult that = (SuccessResult)other;
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        // The text form uses the label Success rather than the class name.
        return "Success(data=" + this.data + ")";
    }
}
