/*
 * Runnable that forwards its stored target to a static z3 method, chosen by the kind set at
 * construction.
 */
package app.callbacks3;

import com.applovin.impl.z3;

public final class BooleanOwnerRunnable implements Runnable
{
    public final int kind;
    public final z3 target;
    public BooleanOwnerRunnable(z3 owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void run()
    {
        // Kind 0 calls b; every other value calls a.
        switch (kind)
        {
            case 0: z3.b(target); break;
            default: z3.a(target); break;
        }
    }
}
