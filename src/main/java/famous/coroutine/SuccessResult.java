package famous.coroutine;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.k_2;

public final class SuccessResult extends ResultState {
    public final List data;

    public SuccessResult(ArrayList data) {
        super();
        byte[] encoded = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        while (i < 4) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        k_2.h(data, new String(encoded, charset));
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult that = (SuccessResult)other;
            if (!k_2.c(this.data, that.data)) {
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
        return "Success(data=" + this.data + ")";
    }
}
