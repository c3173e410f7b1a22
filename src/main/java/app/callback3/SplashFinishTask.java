/*
 * Background task for the splash screen that calls AppDatabase.getInstance with the splash
 * activity as context and discards the returned instance, so the call is made only for its effect
 * of obtaining the database.
 */
package app.callback3;

import com.live.earth.map.cam.street.view.activity.SplashActivity;
import com.live.earth.map.cam.street.view.db.AppDatabase;

import tasks.RunnableTask;

public final class SplashFinishTask implements RunnableTask {
    public final SplashActivity activity;

    public SplashFinishTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        int i = SplashActivity.DEFAULT_INT;
        SplashActivity activity = this.activity;
        // getClass() only forces a null check on the activity before it is passed on as a context.
        activity.getClass();
        AppDatabase.getInstance(activity);
    }
}
