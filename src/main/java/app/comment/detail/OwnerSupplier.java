/*
 * Zero-argument supplier that wraps another supplier, the producer, and post-processes its result
 * by mode. Modes 0, 1 and 5 to 8 return the produced value cast to ViewModelStoreOwner. Mode 2 and
 * unknown values call the producer only for its effect and return Yd.z.a. Mode 3 replaces a j_2
 * result with its h value, and mode 4 passes the result as an Iterable to Zd.o.x1.
 */
package app.comment.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import lf.j_2;
import lf.n;

public final class OwnerSupplier extends me.m_2 implements le.a_2 {
    public final int mode;
    /**
     * Called exactly once per invoke in every mode; its result must fit that mode's cast, or a
     * ClassCastException follows.
     */
    public final le.a_2 producer;

    public OwnerSupplier(int mode, le.a_2 producer) {
        super(0);
        this.mode = mode;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {

                le.a_2 producer2 = this.producer;

                return (ViewModelStoreOwner) producer2.invoke();
            }
            case 1: {

                le.a_2 producer3 = this.producer;
                return (ViewModelStoreOwner) producer3.invoke();
            }
            case 2:
                le.a_2 producer4 = this.producer;
                producer4.invoke();
                return Yd.z.a;
            case 3:

                le.a_2 producer5 = this.producer;

                // The result must be an n; any value that is not a j_2 is returned unchanged.
                Object tag = (n) producer5.invoke();

                if (tag instanceof j_2) {
                    tag = ((j_2) tag).h();
                }
                return tag;
            case 4:

                le.a_2 producer6 = this.producer;
                return Zd.o.x1((Iterable) producer6.invoke());
            case 5:
                le.a_2 producer7 = this.producer;
                return (ViewModelStoreOwner) producer7.invoke();
            case 6:
                le.a_2 producer8 = this.producer;
                return (ViewModelStoreOwner) producer8.invoke();
            case 7:
                le.a_2 producer9 = this.producer;
                return (ViewModelStoreOwner) producer9.invoke();
            case 8:
                le.a_2 producer10 = this.producer;
                return (ViewModelStoreOwner) producer10.invoke();
            default:

                le.a_2 producer11 = this.producer;
                producer11.invoke();
                return Yd.z.a;
        }

    }
}
