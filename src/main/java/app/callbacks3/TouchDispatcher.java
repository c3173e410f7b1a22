/*
 * Touch listener that holds no target of its own. It passes the view and event to a static handler
 * picked by kind and returns that handler's consumed result.
 */
package app.callbacks3;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.t1_2;

public final class TouchDispatcher implements View.OnTouchListener
{
    public final int kind;
    public TouchDispatcher(int kind) { this.kind = kind; }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        // Kind 0 uses t1_2.E; any other kind uses adview.b_2.c.
        switch (kind)
        {
            case 0: return t1_2.E(view, event);
            default: return com.applovin.impl.adview.b_2.c(view, event);
        }
    }
}
