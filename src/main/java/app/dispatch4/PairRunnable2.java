package app.dispatch4;

import com.yandex.mobile.ads.impl.ay;
import com.yandex.mobile.ads.impl.hh;

public final class PairRunnable2 implements Runnable {
    public final int caseId;
    public final ay item;
    public final hh.a_2 owner;

    public PairRunnable2(hh.a_2 owner, ay item, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                hh.a_2.b(this.owner, this.item);
                break;
            default:
                hh.a_2.a(this.owner, this.item);
                break;
        }
    }
}
