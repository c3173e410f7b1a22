/*
 * Packs a numbered static call and its two arguments into one Runnable so the call can be queued
 * and run later. The general constructor takes the selector and two untyped arguments, and run
 * casts them to the types the chosen case expects. A mismatched pair therefore fails with
 * ClassCastException only when the task runs, not when it is built. Most cases pass first as the
 * owner and second as the argument, but kinds 12, 23 and 28 use a different layout.
 */
package app.dispatch4;

import android.graphics.SurfaceTexture;

import com.yandex.mobile.ads.impl.bp0;
import com.yandex.mobile.ads.impl.c6_2;
import com.yandex.mobile.ads.impl.df2;
import com.yandex.mobile.ads.impl.dz1;
import com.yandex.mobile.ads.impl.f4_2;
import com.yandex.mobile.ads.impl.h7_2;
import com.yandex.mobile.ads.impl.i3_2;
import com.yandex.mobile.ads.impl.lf_2;
import com.yandex.mobile.ads.impl.lr1;
import com.yandex.mobile.ads.impl.oj;
import com.yandex.mobile.ads.impl.oo0;
import com.yandex.mobile.ads.impl.ps;
import com.yandex.mobile.ads.impl.s02;
import com.yandex.mobile.ads.impl.s3_2;
import com.yandex.mobile.ads.impl.sl1;
import com.yandex.mobile.ads.impl.so1;
import com.yandex.mobile.ads.impl.t51;
import com.yandex.mobile.ads.impl.tc_2;
import com.yandex.mobile.ads.impl.td_2;
import com.yandex.mobile.ads.impl.tj;
import com.yandex.mobile.ads.impl.tl1;
import com.yandex.mobile.ads.impl.u51;
import com.yandex.mobile.ads.impl.ul1;
import com.yandex.mobile.ads.impl.uz0;
import com.yandex.mobile.ads.impl.v41;
import com.yandex.mobile.ads.impl.vl0;
import com.yandex.mobile.ads.impl.vl1;
import com.yandex.mobile.ads.impl.w3_2;
import com.yandex.mobile.ads.impl.we2;
import com.yandex.mobile.ads.impl.wi2;
import com.yandex.mobile.ads.impl.wl1;

import java.util.List;
import java.util.Map;

public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * Receiver or first argument of the chosen call, typed only by the cast in the matching case.
     */
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 each select one call. Any other value, negative or above 28, runs the
        // default wl1.c branch.
        switch (kind) {
            case 0:
                oj.c((oj) first, (i3_2) second);
                return;
            case 1:
                oo0.b((oo0) first, (h7_2) second);
                return;
            case 2:
                s02.b((s02) first, (SurfaceTexture) second);
                return;
            case 3:
                s3_2.b((s3_2) first, (w3_2) second);
                return;
            case 4:
                sl1.c((sl1) first, (lf_2) second);
                return;
            case 5:
                sl1.b((sl1) first, (i3_2) second);
                return;
            case 6:
                t51.d((t51) first, (i3_2) second);
                return;
            case 7:
                t51.c((t51) first, (dz1) second);
                return;
            case 8:
                t51.b((t51) first, (List) second);
                return;
            case 9:
                t51.e((t51) first, (u51) second);
                return;
            case 10:
                tc_2.b((tc_2) first, (td_2) second);
                return;
            case 11:
                tj.b((tj) first, (h7_2) second);
                return;
            case 12:
                // Here the first field holds the c6_2 argument and the second holds the tl1,
                // unlike most cases, where first is the owner.
                tl1.h((c6_2) first, (tl1) second);
                return;
            case 13:
                tl1.g((tl1) first, (f4_2) second);
                return;
            case 14:
                ul1.c((ul1) first, (bp0) second);
                return;
            case 15:
                ul1.b((ul1) first, (i3_2) second);
                return;
            case 16:
                uz0.c((uz0) first, (so1) second);
                return;
            case 17:
                uz0.d((uz0) first, (Map) second);
                return;
            case 18:
                uz0.b((uz0) first, (Throwable) second);
                return;
            case 19:
                v41.e((v41) first, (f4_2) second);
                return;
            case 20:
                vl0.c((vl0) first, (String) second);
                return;
            case 21:
                vl0.b((vl0) first, (ps) second);
                return;
            case 22:
                vl1.g((vl1) first, (f4_2) second);
                return;
            case 23:
                vl1.e((c6_2) first, (vl1) second);
                return;
            case 24:
                we2.a_2.h((we2.a_2) first, (Exception) second);
                return;
            case 25:
                we2.a_2.a((we2.a_2) first, (df2) second);
                return;
            case 26:
                we2.a_2.e((we2.a_2) first, (String) second);
                return;
            case 27:
                wi2.b((wi2) first, (Map) second);
                return;
            case 28:
                // The arguments are passed in reverse, with the second field going first. The
                // dedicated constructor below fills kind 28 with this layout.
                wl1.b((i3_2) second, (wl1) first);
                return;
            default:
                wl1.c((wl1) first, (lr1) second);
                return;
        }
    }

    /**
     * Shortcut for kind 28. The wl1 is still stored as first and the i3_2 as second, so run swaps
     * them into the order wl1.b takes.
     */
    public DispatchTask(i3_2 second, wl1 first) {
        kind = 28;
        this.second = second;
        this.first = first;
    }
}
