// Stand-in for a minifier-merged helper class (K1.c) that holds, among others, Dagger's
// dagger.internal.Preconditions.checkNotNullFromProvides: library internals, not served under this name.
// Only the member that app.di.SwitchingProvider calls, handed on to Dagger's own.
package K1;

public final class c {
    /** Returns the value a provider made, or throws NullPointerException when it is null. */
    public static <T> T j(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
