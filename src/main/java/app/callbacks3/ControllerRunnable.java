/*
 * Runs one of two static e0 operations on a stored e0 instance: e0.i for mode 0 and e0.j for every
 * other mode value.
 */
package app.callbacks3;

import com.applovin.impl.e0;

// Simple runnable that forwards calls to an e0 instance.
public final class ControllerRunnable implements Runnable {

    public final int mode;
    public final e0 controller;

    public ControllerRunnable(e0 controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            e0.i(controller);
        } else {
            e0.j(controller);
        }
    }
}
