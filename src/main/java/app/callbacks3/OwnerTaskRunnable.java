/*
 * Runnable that runs a static t5 method on its target: kind 0 selects e and any other kind selects
 * f.
 */
package app.callbacks3;

import com.applovin.impl.t5;

public final class OwnerTaskRunnable implements Runnable
{
    public final int kind;
    public final t5 target;
    public OwnerTaskRunnable(t5 owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0: t5.e(target); break;
            default: t5.f(target); break;
        }
    }
}
