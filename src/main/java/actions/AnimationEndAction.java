package actions;

import app.callback3.CallbackAdapter2;
import app.callback3.SplashProgressRunnable;

// Run when the splash's progress has reached its end: kind 5 ends the splash's loading.
public final class AnimationEndAction implements Runnable {
    public final Object target;
    public final int kind;

    public AnimationEndAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                new CallbackAdapter2(((SplashProgressRunnable) target).activity, 1).onLoadingFinished();
                return;
            default:
                return;
        }
    }
}
