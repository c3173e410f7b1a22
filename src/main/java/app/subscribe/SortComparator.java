/*
 * A Comparator whose ordering rule, and the type of its source object, depend on the int code.
 * Code 1 treats source as an array of selector functions and lets the first selector whose two
 * values differ decide the order. Code 0 hands both objects to a two-argument function and uses
 * the Number it returns. Any other code compares the two ints that source's b method returns for
 * the objects.
 */
package app.subscribe;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public final Object source;
    public final int $this;

    public SortComparator(Object source, int i) {
        this.$this = i;
        this.source = source;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result = 0;
        switch (this.$this) {
            case 1:
                // First selector whose values differ decides the order
                for (Function1 selector : (Function1[]) this.source) {
                    // A nonzero result ends the loop and decides the order. If every selector
                    // gives 0, result keeps its initial 0 and the two objects count as equal. An
                    // empty selector array also gives 0.
                    int diff = K1.d.l((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (diff != 0) {
                        result = diff;
                        break;
                    }
                }
                return result;
            default:
                l4.t_2 ranking = (l4.t_2) this.source;
                // The first object's value is subtracted from the second's, which reverses the
                // natural order. If b gives 5 for obj and 2 for obj2, the result is 2 - 5 = -3, so
                // obj sorts first and larger values come earlier.
                return ranking.b(obj2) - ranking.b(obj);
            case 0:
                byte[] encoded = {};
                byte[] mask = {};
                int i = 0;
                for (int i2 = 0; i2 < 5; i2++) {
                    if (i >= 8) {
                        i = 0;
                    }
                    encoded[i2] = (byte) (encoded[i2] ^ mask[i]);
                    i++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Function2 comparison = (Function2) this.source;
                Intrinsics.checkNotNullParameter(comparison, new String(encoded, charset));
                // The function may return any Number. intValue truncates it, so a Double result
                // loses its fraction and a Long loses its high bits.
                return ((Number) comparison.invoke(obj, obj2)).intValue();
        }
    }
}
