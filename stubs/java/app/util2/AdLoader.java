// Stand-in for the in-house ad library's loader facade (app.util2.AdLoader, unpublished): holds the shared ad state; no ad ever fills.
package app.util2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import core.AppState;

public final class AdLoader {
    public static AppState state;

    /** Asks for a native ad into adContainer (banner as fallback); no ad ever fills, so both stay as they are. */
    public static void loadNativeAd(Activity activity, ViewGroup adContainer, ViewGroup banner, String placement,
            ViewBinding promote) {
    }

    /** Asks for a banner into banner inside root (promote as the in-house fallback); no ad ever fills, so both stay as they are. */
    public static void loadBanner(Activity activity, ViewGroup root, ViewGroup banner, String placement, ViewBinding promote) {
    }
}
