/*
 * Runnable that triggers one of three static q1_2 actions on its stored target, selected by kind.
 */
package app.callbacks3;

import com.applovin.impl.q1_2;

public final class OwnerActionRunnable implements Runnable
{
    public final int kind;
    public final q1_2 target;
    public OwnerActionRunnable(q1_2 owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void run()
    {
        // Kind 0 calls A and 1 calls z; any other value calls B.
        switch (kind)
        {
            case 0: q1_2.A(target); break;
            case 1: q1_2.z(target); break;
            default: q1_2.B(target); break;
        }
    }
}
