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

    public static String decodeCground(byte[] data, byte[] key) {
        return EMPTY;
    }

    /** A hidden string where it decoded to something, else the name or value that the code gives it (a column, a statement, a separator). */
    public static String or(String decoded, String named) {
        return decoded.isEmpty() ? named : decoded;
    }
}
