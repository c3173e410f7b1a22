// Stand-in for the in-house ad library's full-screen ad manager (admanager.PostCallback, minifier name, unpublished):
// no ad ever loads, so nothing is shown and the listener is not called.
package admanager;

import android.app.Activity;

public final class PostCallback {
    private static PostCallback instance;

    public static synchronized PostCallback getInstance() {
        if (instance == null) {
            instance = new PostCallback();
        }
        return instance;
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity, String placement, int delay, boolean force, Object listener) {
        // Nothing to show: no ad is ever loaded here.
    }
}
