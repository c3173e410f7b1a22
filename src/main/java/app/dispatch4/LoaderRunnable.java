/*
 * Wraps an li loader as a Runnable; kind 0 to 2 select li.i, li.e and li.h.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.li;

public final class LoaderRunnable implements Runnable {

    public final int kind;

    public final li target;

    public LoaderRunnable(li loader, int i) {
        this.kind = i;
        this.target = loader;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                li.i(target);
                return;
            case 1:
                li.e(target);
                return;
            case 2:
                li.h(target);
                return;
            // Kind 3 and any other code not listed above, negatives included, run li.f.
            default:
                li.f(target);
        }
    }
}
