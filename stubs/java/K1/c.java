// Stand-in for a minifier-merged helper class (K1.c) that holds, among others, Dagger's
// dagger.internal.Preconditions.checkNotNullFromProvides: library internals, not served under this name.
// Only the member that app.di.SwitchingProvider calls.
package K1;

public final class c {
    /** Returns the value a provider made, or throws NullPointerException when it is null. */
    public static <T> T j(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
