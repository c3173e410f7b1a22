/*
 * Runnable that runs a static c2_2 action on its stored target, chosen by kind.
 */
package app.callbacks3;

import com.applovin.impl.c2_2;

public final class DialogOwnerRunnable implements Runnable
{
    public final int kind;
    public final c2_2 target;
    public DialogOwnerRunnable(c2_2 owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void run()
    {
        // Kind 0 calls c; all other kinds call b.
        switch (kind)
        {
            case 0: c2_2.c(target); break;
            default: c2_2.b(target); break;
        }
    }
}
