/*
 * Runs a stored function through one of several static helpers, the helper being chosen by caseId
 * each time run is called; the class keeps no other state.
 */
package app.dispatch4;

import androidx.core.view.ViewKt;

import com.mapbox.maps.threading.AnimationThreadController;
import com.yandex.mobile.ads.impl.je;
import com.yandex.mobile.ads.impl.pe_2;

public final class ActionRunnable4 implements Runnable {
    public final le.a_2 action;
    public final int caseId;

    public ActionRunnable4(int caseId, le.a_2 function) {
        this.caseId = caseId;
        this.action = function;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                je.b(this.action);
                return;
            case 1:
                pe_2.b(this.action);
                return;
            case 2:
                ViewKt.a(this.action);
                return;
            case 3:
                // Case 3 hands the function to a helper with an empty string, then invokes it
                // directly here.
                le.a_2 function = this.action;
                me.k_2.h(function, "");
                function.invoke();
                return;
            case 4:
                AnimationThreadController.b(this.action);
                return;
            // Any caseId not matched above, including negatives and values over 4, lands here.
            default:
                AnimationThreadController.a(this.action);
                return;
        }
    }
}
