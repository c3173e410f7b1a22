/*
 * Splash-screen task whose run reads a static constant and otherwise does nothing.
 */
package app.callback3;

import com.live.earth.map.cam.street.view.activity.SplashActivity;

import tasks.RunnableTask;

public final class SplashNoopTask implements RunnableTask {
    @Override
    public final void run() {
        int i = SplashActivity.DEFAULT_INT;
    }
}
