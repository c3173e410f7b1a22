/*
 * Maps a dialog dismissal to one of nine actions, chosen by the kind code given with the target
 * object. Kinds 0 to 6 cast the target to the type that branch expects and pass it, with the
 * dialog where the callee takes one, to a static handler or to destroy. Kinds 7 and default both
 * finish an UpdateManager run: they clear its in-progress flag, report success to both of its
 * callbacks and drop the completion callback. The default branch reaches the manager through a
 * Holder and also drops the dialog reference.
 */
package app.dispatch4;

import android.content.DialogInterface;

import com.applovin.impl.h2_2;
import com.applovin.impl.h_2;
import com.applovin.impl.adview.a_2;
import com.yandex.mobile.ads.impl.l20;
import com.yandex.mobile.ads.impl.y00;

import app.dialog2.Holder;
import app.host.DialogHost;
import app.lifecycle.Destroyable;
import app.updater.UpdateManager;

import java.nio.charset.StandardCharsets;

public final class DismissHandler implements DialogInterface.OnDismissListener {

    public final Object target;
    /**
     * Picks the branch in onDismiss, and with it the type target must have; a target of the wrong
     * type throws ClassCastException at the cast in that branch.
     */
    public final int kind;

    public DismissHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Read once into a local so every branch casts the same reference.
        Object t = this.target;
        switch (kind) {
            case 0:
                l20.b((l20) t, dialogInterface);
                return;
            case 1:
                y00.b((y00) t, dialogInterface);
                return;
            case 2:
                ((Destroyable) t).destroy();
                return;
            case 3:
                DialogHost.onDialogDismissed((DialogHost) t, dialogInterface);
                return;
            case 4:
                h_2.d((h_2) t, dialogInterface);
                return;
            case 5:
                h2_2.b((Runnable) t, dialogInterface);
                return;
            case 6:
                a_2.r((a_2) t, dialogInterface);
                return;

            // Kind 7 expects the target to be the UpdateManager itself.
            case 7:
                UpdateManager manager = (UpdateManager) t;
                // The flag is cleared before any callback runs, so inside onComplete inProgress
                // already reads false.
                manager.inProgress.set(false);
                // XOR-decode the obfuscated string
                byte[] key = {10, -68, -128, 60, -11, -71, 119, 97, 30, -91, -90, 33, -8, -85, 112, 69, 56, -68, -106, 38, -53, -93, 112, 72, 42, -80, -107, 48, -23, -90, 112};
                byte[] mask = {110, -43, -13, 81, -100, -54, 4, 32};
                int i = 0;
                int j = 0;
                // The mask index j wraps to 0 after 8, so the 8-byte mask repeats across all 31
                // bytes.
                while (i < 31) {
                    if (j >= 8) {
                        j = 0;
                    }
                    key[i] ^= mask[j];
                    i++;
                    j++;
                }
                new String(key, StandardCharsets.UTF_8);
                // getCallback is called again for the null check, the type check and the call, and
                // onComplete(true) runs only when it returns non-null.
                if (manager.getCallback() != null) {
                    manager.getCallback().getClass();
                    manager.getCallback().onComplete(true);
                }
                if (manager.completionCallback != null) {
                    manager.completionCallback.onComplete(true);
                }
                // Cleared after the call, so a later dismissal of this manager does not reach the
                // same completion callback a second time.
                manager.completionCallback = null;
                return;

            // Any kind other than 0 to 7 expects a Holder whose value is the UpdateManager.
            default:
                UpdateManager manager2 = (UpdateManager) ((Holder) t).value;
                manager2.inProgress.set(false);
                UpdateManager current = UpdateManager.instance;
                // XOR-decode the obfuscated string
                byte[] key2 = {52, 113, -38, -104, 43, 27, 90, 67, 37, 107, -35, -102, 47, 41, 89, 112, 5, 104, -51, -108, 54, 13, 127, 105, 53, 111};
                byte[] mask2 = {80, 24, -87, -11, 66, 104, 41, 0};
                int i2 = 0;
                int j2 = 0;
                while (i2 < 26) {
                    if (j2 >= 8) {
                        j2 = 0;
                    }
                    key2[i2] ^= mask2[j2];
                    i2++;
                    j2++;
                }
                new String(key2, StandardCharsets.UTF_8);
                if (manager2.getCallback() != null) {
                    manager2.getCallback().getClass();
                    manager2.getCallback().onComplete(true);
                }
                if (manager2.completionCallback != null) {
                    manager2.completionCallback.onComplete(true);
                }
                manager2.completionCallback = null;
                // Unlike kind 7, this branch also releases the manager's dialog reference.
                manager2.dialog = null;
        }
    }
}
