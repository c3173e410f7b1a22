// Stand-in for Dagger's dagger.internal.DoubleCheck under the name app/di uses: library internals renamed by the
// minifier, not served under this name. It hands the work on to Dagger's own DoubleCheck.
package providers;

import dagger.internal.DoubleCheck;

import inject.Provider2;

public final class Providers {
    /** A provider that asks the given one once and then keeps answering with that same instance. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Provider2 provider(Provider2 delegate) {
        javax.inject.Provider cached = DoubleCheck.provider(delegate);
        return cached::get;
    }
}
