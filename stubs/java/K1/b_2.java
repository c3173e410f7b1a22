// Stand-in for a minifier-merged helper class (K1.b_2) that holds, among others, Hilt's
// dagger.hilt.internal.Preconditions.checkState: library internals, not served under this name.
// Only the member that the Hilt_* fragment bases call, handed on to Hilt's own.
package K1;

public final class b_2 {
    /** Throws IllegalStateException with the given message when the condition is false. */
    public static void r(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
