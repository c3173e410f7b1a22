/*
 * Abstract base for objects that map an index to a next, previous or target index, carrying an int
 * flags value and a fixed kind. Subclasses supply the three mappings and copy. The base offers
 * bit-flag helpers, exact-value checks, and for kind 3 a toString that prints the four bytes of
 * flags as characters. Static helpers turn an int into that four-character form, take its top
 * byte, and empty a StringBuilder.
 */
package app.recycler;

public abstract class IndexMapper {
    public int flags;
    public final int kind;

    public IndexMapper(int kind) {
        this.kind = kind;
    }

    public IndexMapper(int initialFlags, int type) {
        this.kind = type;
        this.flags = initialFlags;
    }

    public abstract IndexMapper copy();

    public abstract int getNextIndex(int index);

    public abstract int getPreviousIndex(int index);

    public abstract int getTargetIndex(int index);

    public void addFlags(int flags) {
        // Uses bitwise OR, so existing bits stay set: flags 2 with addFlags(4) gives 6.
        this.flags = flags | this.flags;
    }

    public boolean hasFlags(int flags) {
        // True only if every bit of the argument is set, so hasFlags(0) is always true.
        return (this.flags & flags) == flags;
    }

    /**
     * These checks compare the exact value, unlike hasFlags: flags 6 passes isStateSix but fails
     * isStateTwo.
     */
    public boolean isStateFour() {
        return this.flags == 4;
    }

    public boolean isStateOne() {
        return this.flags == 1;
    }

    public boolean isStateSix() {
        return this.flags == 6;
    }

    public boolean isStateThree() {
        return this.flags == 3;
    }

    public boolean isStateTwo() {
        return this.flags == 2;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                int i = flags;
                // Each byte becomes one character, high byte first: 0x41424344 prints ABCD.
                return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
            default:
                return super.toString();
        }
    }

    // Four bytes of the value as characters, high byte first
    public static String toTagString(int tag) {
        return "" + (char) ((tag >> 24) & 255) + (char) ((tag >> 16) & 255) + (char) ((tag >> 8) & 255) + (char) (tag & 255);
    }

    public static int getHighByte(int value) {
        // The mask keeps the result in 0..255 even for negative values, where the shift
        // sign-extends.
        return (value >> 24) & 0xFF;
    }

    public static void clearBuilder(StringBuilder sb) {
        if (sb != null) {
            sb.delete(0, sb.length());
        }
    }
}
