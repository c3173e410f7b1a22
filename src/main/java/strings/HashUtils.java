/*
 * combine appends both strings to the caller's builder and returns its whole text, so the builder
 * keeps what was added.
 */
package strings;

/** String building for the map screens' texts. */
public final class HashUtils {
    private HashUtils() {
    }

    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String combine(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
