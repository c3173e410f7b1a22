/*
 * Runs one of three static p1 helpers with a stored adview g_2 and a Runnable: mode 0 picks p1.d,
 * 1 picks p1.f, and other values pick p1.h.
 */
package app.callbacks3;

import com.applovin.impl.p1;

public final class ViewTaskRunnable implements Runnable {

    public final int mode;
    public final com.applovin.impl.adview.g_2 view;
    /**
     * Handed to p1 as is; run never invokes it directly.
     */
    public final Runnable task;

    public ViewTaskRunnable(com.applovin.impl.adview.g_2 view, Runnable task, int mode) {
        this.mode = mode;
        this.view = view;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                p1.d(view, task);
                break;

            case 1:
                p1.f(view, task);
                break;

            default:
                p1.h(view, task);
                break;
        }
    }
}
