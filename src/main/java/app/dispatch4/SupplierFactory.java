/*
 * Supplies a v22 value chosen by kind. Kind 0 returns whatever wz.c() yields, and any other kind
 * builds a new oz on every get call.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.oz;
import com.yandex.mobile.ads.impl.v22;
import com.yandex.mobile.ads.impl.wz;

public final class SupplierFactory implements v22 {
    public final int kind;

    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return wz.c();
            default:
                return new oz();
        }
    }
}
