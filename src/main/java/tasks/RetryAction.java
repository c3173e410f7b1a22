/*
 * Same target-and-kind shape as CallbackAdapter, but for kind 1 the target must be a
 * CallbackAdapter2 whose own target field holds the SplashActivity; other kinds do nothing.
 */
package tasks;

import com.live.earth.map.cam.street.view.activity.SplashActivity;

import app.callback2.CallbackDispatcher;
import app.callback3.CallbackAdapter2;
import billing.BillingHelper;

// Run once the splash is resumed after its loading: kind 1 hands the splash over (CallbackDispatcher.onSplashFinished).
public final class RetryAction implements Runnable {
    public final Object target;
    public final int kind;

    public RetryAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                SplashActivity activity = (SplashActivity) ((CallbackAdapter2) target).target;
                // Whether the user has purchased is read when run executes, not when the action is
                // built.
                new CallbackDispatcher(activity, 1).onSplashFinished(BillingHelper.isPurchased());
                return;
            default:
                return;
        }
    }
}
