// Stand-in for Guava's size check (com.google.common.collect.CollectPreconditions.checkNonnegative, package-private)
// under the name app/di uses: library internals renamed by the minifier, not served under this name.
package collect;

public final class SizeChecks {
    /** Returns the value, or throws IllegalArgumentException when it is negative. */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
