package app.di;

import codec.StringDecoder;

public abstract class Constants {

    public static final String keyA = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyB = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyC = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyD = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyE = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyF = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyG = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyH = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyI = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyJ = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyK = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyL = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyM = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyN = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyO = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyP = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyQ = StringDecoder.decode(new byte[]{ }, new byte[]{});
    public static final String keyR = StringDecoder.decode(new byte[]{ }, new byte[]{});
}
