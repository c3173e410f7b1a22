// Stand-in for Dagger's dagger.internal.Provider under the name app/di and the generated *_Factory classes use:
// library internals renamed by the minifier, not served under this name.
package inject;

public interface Provider2<T> extends javax.inject.Provider<T> {
}
