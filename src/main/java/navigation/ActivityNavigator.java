package navigation;

import android.app.Activity;
import android.content.Intent;

import app.widget.ads.ExtendedListener;

/**
 * Moves on to the next screen behind an interstitial. No interstitial ever fills here, so the
 * listener hears at once that no ad was shown, and then the screen (if any) starts.
 */
public final class ActivityNavigator {
    public static int openCount;
    public static int clickCount;
    public static int isUseBooster;

    private ActivityNavigator() {
    }

    private static void proceed(Activity activity, Intent intent, ExtendedListener listener) {
        if (listener != null) {
            listener.onComplete(false);
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void start(Activity activity, String placement, Intent intent, ExtendedListener listener) {
        proceed(activity, intent, listener);
    }

    /** Leaves a screen behind an interstitial: the listener hears whether an ad was shown. */
    public static void show(Activity activity, String placement, Intent intent, ExtendedListener listener) {
        proceed(activity, intent, listener);
    }

    public static void showDialog(Activity activity, String placement, Intent intent, ExtendedListener listener) {
        proceed(activity, intent, listener);
    }
}
