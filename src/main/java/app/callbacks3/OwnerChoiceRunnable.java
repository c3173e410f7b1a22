/*
 * Runnable that dispatches to one of seven static t1_2 methods on its stored target, chosen by
 * kind.
 */
package app.callbacks3;

import com.applovin.impl.t1_2;

public final class OwnerChoiceRunnable implements Runnable
{
    public final int kind;
    public final t1_2 target;
    public OwnerChoiceRunnable(t1_2 owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void run()
    {
        // Kinds 0 to 5 map to C, G, I, H, B and z in that order; every other value, negatives
        // included, calls A.
        switch (kind)
        {
            case 0: t1_2.C(target); break;
            case 1: t1_2.G(target); break;
            case 2: t1_2.I(target); break;
            case 3: t1_2.H(target); break;
            case 4: t1_2.B(target); break;
            case 5: t1_2.z(target); break;
            default: t1_2.A(target); break;
        }
    }
}
