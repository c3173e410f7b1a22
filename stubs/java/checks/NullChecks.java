// Stand-in for Dagger's null check of provided values (dagger.internal.Preconditions, renamed by the minifier; not served under this name): a null value throws.
package checks;

public final class NullChecks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
