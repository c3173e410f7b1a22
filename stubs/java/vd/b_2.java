// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager as the minifier named it (vd.b_2, method b):
// Hilt runtime, not served under this name.
package vd;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * b() returns the held component. app.callback.ActivityContextListener calls the same method by its
 * unshortened name generatedComponent() on the bases that implement this interface, so that name leads to b().
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
