/*
 * Base AsyncTask whose subclasses share one FileLocator holder; when a task finishes, its String
 * result is handed to dispatchResult.
 */
package app.async;

import scheduler.ResultCallback;

import android.os.AsyncTask;

import store.FileLocator;

public abstract class ResultTask extends AsyncTask {

    public final FileLocator holder;
    public ResultCallback listener;

    public ResultTask(FileLocator holder) {
        this.holder = holder;
    }

    /**
     * Ignores the result; clears the listener's active task before calling runNext, and does
     * nothing without a listener.
     */
    public void dispatchResult(String views) {
        ResultCallback listener = this.listener;
        if (listener != null) {
            listener.activeTask = null;
            listener.runNext();
        }
    }

    @Override
    public void onPostExecute(Object views) {
        dispatchResult((String) views);
    }
}
