package actions;

import app.callback3.CallbackAdapter2;
import app.callback3.SplashProgressRunnable;

import com.live.earth.map.cam.street.view.activity.MyLocationActivity;

// Run when the splash's progress has reached its end: kind 5 ends the splash's loading.
// Kind 4, posted once the my-location screen is laid out: the centre pick is the middle of the map above the bottom card.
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
            case 4: {
                MyLocationActivity activity = (MyLocationActivity) target;
                activity.touchX = activity.binding.getRoot().getWidth() / 2;
                activity.touchY = activity.binding.clBottomMessageArea.getTop() / 2;
                return;
            }
            case 5:
                new CallbackAdapter2(((SplashProgressRunnable) target).activity, 1).onLoadingFinished();
                return;
            default:
                return;
        }
    }
}
