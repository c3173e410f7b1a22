/*
 * Global-layout listener that hands its stored view and container to a1_2.j together with the
 * owner whenever the view tree reports a layout pass.
 */
package app.callbacks3;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.a1_2;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final a1_2 owner;
    public final View view;
    public final FrameLayout container;
    public LayoutListener(a1_2 owner, View view, FrameLayout container)
    {
        this.owner = owner; this.view = view; this.container = container;
    }

    /**
     * Android calls this on every layout pass while the listener stays registered, so a1_2.j can
     * run more than once.
     */
    @Override
    public final void onGlobalLayout()
    {
        View view = this.view;
        FrameLayout container = this.container;
        a1_2.j(owner, view, container);
    }
}
