// Stand-in for Dagger's dagger.internal.Provider as the minifier named it (wd.c): library internals, not served
// under this name.
package wd;

public interface c<T> extends javax.inject.Provider<T> {
}
