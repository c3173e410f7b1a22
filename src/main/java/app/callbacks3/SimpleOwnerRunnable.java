/*
 * Runnable that calls a static b8_2 method on its stored target: kind 0 calls b and every other
 * kind calls d.
 */
package app.callbacks3;

import com.applovin.impl.b8_2;

public final class SimpleOwnerRunnable implements Runnable
{
    public final int kind;
    public final b8_2 target;
    public SimpleOwnerRunnable(b8_2 owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0: b8_2.b(target); break;
            default: b8_2.d(target); break;
        }
    }
}
