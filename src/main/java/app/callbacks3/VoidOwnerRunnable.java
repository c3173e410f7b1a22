/*
 * Runnable that calls one of three static v3_2 methods on its stored target, chosen by kind.
 */
package app.callbacks3;

import com.applovin.impl.v3_2;

public final class VoidOwnerRunnable implements Runnable
{
    public final int kind;
    public final v3_2 target;
    public VoidOwnerRunnable(v3_2 owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void run()
    {
        // Kind 0 calls e and 1 calls g; every other value calls d.
        switch (kind)
        {
            case 0: v3_2.e(target); break;
            case 1: v3_2.g(target); break;
            default: v3_2.d(target); break;
        }
    }
}
