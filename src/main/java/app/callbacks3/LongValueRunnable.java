/*
 * Runnable that passes an l_2 target and a long value, both fixed at construction, to a static
 * u1_2 method.
 */
package app.callbacks3;

import com.applovin.impl.u1_2;

public final class LongValueRunnable implements Runnable
{
    public final int kind;
    public final com.applovin.impl.adview.l_2 target;
    public final long value;
    public LongValueRunnable(com.applovin.impl.adview.l_2 owner, long value, int kind) { this.kind = kind; this.target = owner; this.value = value; }

    @Override
    public final void run()
    {
        // Kind 0 calls c; any other kind calls d with the same arguments.
        switch (kind) {
            case 0: u1_2.c(target, value); break;
            default: u1_2.d(target, value); break;
        }
    }
}
