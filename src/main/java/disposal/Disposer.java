/*
 * Static helper that calls dispose on the given subscription.
 */
package disposal;

import reactive.Disposable;

/** Ends a subscription. */
public final class Disposer {
    private Disposer() {
    }

    public static void dispose(Disposable disposable) {
        disposable.dispose();
    }
}
