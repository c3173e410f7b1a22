// Stand-in for Dagger's null check of provided values (dagger.internal.Preconditions, renamed by the minifier; not served under this name): a null value throws; handed on to Dagger's own.
package checks;

public final class NullChecks {
    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }
}
