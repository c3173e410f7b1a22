package url;

import android.util.Log;

/** The app's own interceptor, registered in {@link UrlOpener#interceptors} at start. */
public class UrlInterceptor {

    /** Writes what it is handed to the debug log. */
    public void intercept(String text) {
        Log.d("UrlInterceptor", text);
    }
}
