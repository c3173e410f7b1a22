package app.di;

import keys.ByteStringDecoder;

public abstract class Keys {
    public static final String key1 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key2 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key3 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key4 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key5 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key6 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key7 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key8 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key9 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key10 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key11 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key12 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key13 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key14 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key15 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key16 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key17 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key18 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
}
