/*
 * Runnable that defers a call on an a1_2 target: run() picks one of three static a1_2 methods by
 * the kind fixed at construction.
 */
package app.callbacks3;

import com.applovin.impl.a1_2;

public final class AdOwnerRunnable implements Runnable
{
    public final int kind;
    public final a1_2 target;
    public AdOwnerRunnable(a1_2 owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void run()
    {
        // Kind 0 calls e and 1 calls g; every other value, negatives included, falls to d.
        switch (kind)
        {
            case 0: a1_2.e(target); break;
            case 1: a1_2.g(target); break;
            default: a1_2.d(target); break;
        }
    }
}
