/*
 * Defers one of two operations on a single i3_2 object: mode 0 calls the instance method h, and
 * any other mode passes the object to the static i3_2.d.
 */
package app.callbacks3;

import com.applovin.impl.i3_2;

// Runs one of two actions on an i3_2 instance.
public final class AdapterActionRunnable implements Runnable {

    public final int mode;
    public final i3_2 adapter;

    public AdapterActionRunnable(i3_2 adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                adapter.h();
                break;

            default:
                i3_2.d(adapter);
                break;
        }
    }
}
