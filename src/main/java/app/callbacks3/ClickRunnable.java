/*
 * Acts as a View.OnClickListener rather than a Runnable, forwarding the owner and the clicked view
 * to the static n.a when mode is 0 and to n.b for any other mode.
 */
package app.callbacks3;

import android.view.View;

// Click listener that forwards clicks to com.applovin.impl.n.
public final class ClickRunnable implements View.OnClickListener {

    public final int mode;
    public final com.applovin.impl.n owner;

    public ClickRunnable(com.applovin.impl.n owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            com.applovin.impl.n.a(owner, view);
        } else {
            com.applovin.impl.n.b(owner, view);
        }
    }
}
