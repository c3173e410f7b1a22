/*
 * Holds an untyped target and a kind code. run acts only for kind 1, casting target to
 * SplashActivity and calling onLoadingFinished on a new CallbackAdapter2 for it, and ignores every
 * other kind.
 */
package tasks;

import com.live.earth.map.cam.street.view.activity.SplashActivity;

import app.callback3.CallbackAdapter2;

// Posted by the consent check: kind 1 ends the splash's loading.
public final class CallbackAdapter implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                new CallbackAdapter2((SplashActivity) target, 1).onLoadingFinished();
                return;
            default:
                return;
        }
    }
}
