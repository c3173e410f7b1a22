// Stand-in for the in-house ad/service library's context provider (ads.AppContextProvider, unpublished): keeps the application context.
package ads;

import android.content.Context;

public final class AppContextProvider {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }
}
