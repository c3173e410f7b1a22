/*
 * Holds the eighteen string keys that AppComponent.buildViewModelMap puts into its view-model map,
 * each paired with true. Each key is computed once, when the class is initialised, by passing two
 * byte arrays to StringDecoder.decode.
 */
package app.di;

import codec.StringDecoder;

/**
 * Declared abstract, so it serves only as a holder of static fields.
 */
public abstract class Keys {
    /**
     * Declaration order here does not affect the map, because buildViewModelMap inserts the keys
     * in its own order, starting with key16.
     */
    public static final String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key18 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
