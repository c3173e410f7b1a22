/*
 * Runnable that carries a flag and a time value to one of two static methods. The untyped target
 * is cast to whichever type that method needs, and the kind decides which one.
 */
package app.callbacks3;

import com.applovin.impl.t1_2;

public final class FlaggedTimeRunnable implements Runnable
{
    public final int kind;
    /**
     * Must be a t1_2 when kind is 0 and a com.applovin.impl.sdk.q for any other kind, or run()
     * throws ClassCastException.
     */
    public final Object target;
    public final boolean flag;
    public final long time;
    public FlaggedTimeRunnable(Object obj, boolean flag, long time, int kind)
    {
        this.kind = kind; this.target = obj; this.flag = flag; this.time = time;
    }

    @Override
    public final void run()
    {
        switch (kind) {
            case 0:
            {
                boolean flag = this.flag;
                long time = this.time;
                t1_2.F((t1_2) target, flag, time);
                break;
            }
            default:
            {
                boolean flag = this.flag;
                long time = this.time;
                com.applovin.impl.sdk.q.b((com.applovin.impl.sdk.q) target, flag, time);
                break;
            }
        }
    }
}
