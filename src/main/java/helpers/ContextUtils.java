package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Context checks that the map helpers (app.maputils.AppHelper) make before a look-up. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Whether the device has a connected network, which the Geocoder's look-ups need. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
