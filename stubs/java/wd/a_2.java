// Stand-in for Dagger's dagger.internal.DoubleCheck as the minifier named it (wd.a_2, method a = provider): library
// internals, not served under this name. It hands the work on to Dagger's own DoubleCheck.
package wd;

import dagger.internal.DoubleCheck;

public final class a_2 {
    /** A provider that asks the given one once and then keeps answering with that same instance. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static c a(c delegate) {
        javax.inject.Provider cached = DoubleCheck.provider(delegate);
        return cached::get;
    }
}
