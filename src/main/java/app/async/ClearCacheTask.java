/*
 * Background task that resets the shared holder's cached lastState to null and returns no result.
 */
package app.async;

import store.FileLocator;

public final class ClearCacheTask extends ResultTask {

    @Override
    public final Object doInBackground(Object[] objArr) {
        super.holder.lastState = null;
        return null;
    }

    public ClearCacheTask(FileLocator holder) {
        super(holder);
    }
}
