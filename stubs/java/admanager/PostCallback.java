// Stand-in for the in-house ad library's full-screen ad manager (admanager.PostCallback, minifier name, unpublished):
// no ad ever loads, so nothing is shown and an ad callback hears at once that the ad has ended.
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
        // Nothing to show: no ad is ever loaded here, so the caller goes on as after a closed ad.
        if (listener instanceof ads.AdCallback) {
            ((ads.AdCallback) listener).onPermissionResult(false);
        }
    }
}
