/*
 * Runs one of several startup calls against the stored context on whatever thread executes it; the
 * task id fixed at construction picks which call is made.
 */
package app.util.text;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.d1_2;

public final class StartupTask implements Runnable {
    public final int taskId;

    public final Context context;

    public StartupTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        // Ids 0 to 3 each select a specific call; any other value, negatives included, falls to
        // the default branch, so id 7 runs ProfileInstallerInitializer.a.
        switch (taskId) {
            case 0:
                AppCompatDelegate.a(context);
                break;
            case 1:
                AppCompatDelegate.b(context);
                break;
            case 2:
                d1_2.c(context);
                break;
            case 3:
                ProfileInstallerInitializer.b(context);
                break;
            default:
                ProfileInstallerInitializer.a(context);
                break;
        }
    }
}
