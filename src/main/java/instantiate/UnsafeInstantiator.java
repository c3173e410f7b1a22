/*
 * Creates instances of a given class through sun.misc.Unsafe, read by reflection from its private
 * theUnsafe field and kept in a static shared by every instantiator.
 */
package instantiate;

import java.lang.reflect.Field;

import errors.IllegalEventException;
import instantiator.Instantiator;
import sun.misc.Unsafe;

public final class UnsafeInstantiator implements Instantiator {
    public static Unsafe unsafe;

    public final Class type;

    public UnsafeInstantiator(Class type) {
        // The static is filled by the first construction; the check is unsynchronized, so
        // concurrent first constructions may each fetch and assign it.
        if (unsafe == null) {
            Field theUnsafe;
            try {
                theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            } catch (NoSuchFieldException e) {
                throw new IllegalEventException(e, 11);
            }
            theUnsafe.setAccessible(true);
            try {
                unsafe = (Unsafe) theUnsafe.get(null);
            } catch (IllegalAccessException e) {
                throw new IllegalEventException(e, 11);
            }
        }
        this.type = type;
    }

    // Allocates the object without running any constructor.
    @Override
    public final Object newInstance() {
        try {
            Class type = this.type;
            // cast checks the allocated object against the stored type before returning it.
            return type.cast(unsafe.allocateInstance(type));
        } catch (InstantiationException e) {
            throw new IllegalEventException(e, 11);
        }
    }
}
