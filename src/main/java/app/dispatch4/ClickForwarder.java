/*
 * Forwards a view click to one of two static handlers on t0, passing the stored owner and the
 * clicked view; caseId 0 selects d and any other value selects c.
 */
package app.dispatch4;

import android.view.View;

import com.yandex.mobile.ads.impl.t0;

public final class ClickForwarder implements View.OnClickListener {
    public final int caseId;
    public final t0 owner;

    public ClickForwarder(t0 owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                t0.d(this.owner, view);
                break;
            default:
                t0.c(this.owner, view);
                break;
        }
    }
}
