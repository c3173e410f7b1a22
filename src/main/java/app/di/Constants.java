/*
 * Holds eighteen public string constants, keyA through keyR, each made by passing two byte arrays
 * to ByteStringDecoder.decode. The initializers are method calls, not literals, so these are not
 * compile-time constants. They are computed once, in declaration order, when the class is first
 * initialized, and later reads return the stored strings.
 */
package app.di;

import text.ByteStringDecoder;

/**
 * Declared abstract, so it is not instantiated directly and its fields are read through the class
 * name.
 */
public abstract class Constants {

    /**
     * If decode throws for any field, the first access to Constants fails with
     * ExceptionInInitializerError, and later accesses fail with NoClassDefFoundError.
     */
    public static final String keyA = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyB = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyC = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyD = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyE = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyF = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyG = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyH = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyI = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyJ = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyK = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyL = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyM = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyN = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyO = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyP = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyQ = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyR = ByteStringDecoder.decode(new byte[]{ }, new byte[]{});
}
