package codec;

/**
 * Hidden-string helper. The app hides its strings as byte arrays; they stay hidden here:
 * every method returns the empty string and nothing is decoded.
 */
public final class StringDecoder {
    private static final String EMPTY = "";

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return EMPTY;
    }

    public static String a(byte[] data, byte[] key) {
        return EMPTY;
    }

    public static String decodeCground(byte[] data, byte[] key) {
        return EMPTY;
    }

    public static String getString(byte[] data, byte[] key) {
        return EMPTY;
    }

    public static String getStringToDecode(byte[] data, byte[] key) {
        return EMPTY;
    }

    /** Hidden asset text stays hidden: nothing is decoded. */
    public static String readDecoded(byte[] data, byte[] key) {
        return EMPTY;
    }

    /** Key for a hidden asset; no key is derived (nothing is decoded). */
    public static byte[] keyFor(String id) {
        return new byte[0];
    }

    /** Coordinate value after the offset transform; returned as computed. */
    public static double normalize(double value) {
        return value;
    }
}
