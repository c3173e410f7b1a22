/*
 * Static pass-through that gives both byte arrays to StringDecoder.decode and returns its result.
 */
package app.ads;

import codec.StringDecoder;

public abstract class ByteStrings {
    public static String buildString(byte[] normalInputBytes, byte[] xoredEncodedBytes) {
        return StringDecoder.decode(normalInputBytes, xoredEncodedBytes);
    }
}
