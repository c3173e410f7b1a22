/*
 * Supplies two string constants, primary and secondary, each taken from StringDecoder.decode
 * during class initialization. Before that, the static block makes nineteen more decode calls and
 * discards their results. The class is abstract, so only its static members are used.
 */
package app.maputils;

import codec.StringDecoder;

public abstract class Constants {

    // These decoded values are not kept.
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static initializers run in textual order, so both fields are assigned only after all
     * nineteen calls in the static block.
     */
    public static final String primary = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secondary = StringDecoder.decode(new byte[]{}, new byte[]{});
}
