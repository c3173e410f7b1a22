/*
 * Runnable that runs one of eleven static b4_2 methods on its stored target, chosen by kind.
 */
package app.callbacks3;

import com.applovin.impl.b4_2;

public final class ViewOwnerRunnable implements Runnable
{
    public final int kind;
    public final b4_2 target;
    public ViewOwnerRunnable(b4_2 owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void run()
    {
        // Kinds 0 through 9 map to k, j, l, u, s, o, t, i, p and n in that order; any value
        // outside that range calls q.
        switch (kind)
        {
            case 0: b4_2.k(target); break;
            case 1: b4_2.j(target); break;
            case 2: b4_2.l(target); break;
            case 3: b4_2.u(target); break;
            case 4: b4_2.s(target); break;
            case 5: b4_2.o(target); break;
            case 6: b4_2.t(target); break;
            case 7: b4_2.i(target); break;
            case 8: b4_2.p(target); break;
            case 9: b4_2.n(target); break;
            default: b4_2.q(target); break;
        }
    }
}
