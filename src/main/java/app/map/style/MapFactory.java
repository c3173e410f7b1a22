/*
 * Supplies a new, empty HashMap each time it is invoked. The shared FACTORY instance is a
 * zero-argument Kotlin function object.
 */
package app.map.style;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapFactory extends Lambda implements Function0 {
    public static final MapFactory FACTORY = new MapFactory(0);

    @Override
    public final Object invoke() {
        return new HashMap();
    }

    public MapFactory(int arity) {
        super(arity);
    }
}
