// Stand-in for Dagger's dagger.internal.Provider under the name app/di uses: library internals renamed by the
// minifier, not served under this name.
package providers;

public interface Provider2<T> extends javax.inject.Provider<T> {
}
