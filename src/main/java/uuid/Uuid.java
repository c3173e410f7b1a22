/*
 * Immutable 128-bit identifier kept as two longs, compared and hashed by both halves, and printed
 * as a 36-character 8-4-4-4-12 string. NIL is the instance with both halves zero.
 */
package uuid;

import text.CharsetConstants;

import util.CountFormatter;

import java.io.Serializable;

public final class Uuid implements Serializable {
    public final long leastSigBits;
    public final long mostSigBits;
    public static final Uuid NIL = new Uuid(0L, 0L);

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Uuid) {
            Uuid uuid = (Uuid) obj;
            if (this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Both halves are XORed, then the upper and lower 32 bits are folded. For example, most 5
        // and least 5 give mixed 0 and hash 0, so every value with equal halves hashes to 0.
        long mixed = this.mostSigBits ^ this.leastSigBits;
        return ((int) mixed) ^ ((int) (mixed >> 32));
    }

    public final String toString() {
        // 8-4-4-4-12 groups separated by '-'
        byte[] buffer = new byte[36];
        long least = this.leastSigBits;
        // The groups start at offsets 24, 19, 14, 9 and 0, and a byte 45 hyphen fills offsets 23,
        // 18, 13 and 8 between them.
        CountFormatter.writeHex(least, buffer, 24, 6);
        buffer[23] = 45;
        CountFormatter.writeHex(least >>> 48, buffer, 19, 2);
        buffer[18] = 45;
        long most = this.mostSigBits;
        CountFormatter.writeHex(most, buffer, 14, 2);
        buffer[13] = 45;
        CountFormatter.writeHex(most >>> 16, buffer, 9, 2);
        buffer[8] = 45;
        CountFormatter.writeHex(most >>> 32, buffer, 0, 4);
        return new String(buffer, CharsetConstants.DEFAULT);
    }
}
