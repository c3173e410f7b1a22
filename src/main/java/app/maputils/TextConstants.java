package app.maputils;

import java.nio.charset.StandardCharsets;

public abstract class TextConstants {
    public static final String text;

    static {
        // XOR-decode the embedded text
        byte[] bytes = {};
        byte[] key = {};
        int k = 0;
        for (int i = 0; i < bytes.length; i++) {
            if (k >= key.length) {
                k = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ key[k]);
            k++;
        }
        String decoded = new String(bytes, StandardCharsets.UTF_8);
        // The hidden rate-done key is empty here; the name MainActivity gave it (RATE_DONE_KEY) keeps it apart from the
        // other hidden keys.
        text = decoded.isEmpty() ? "RATE_DONE_KEY" : decoded;
    }
}
