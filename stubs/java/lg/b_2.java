// Stand-in for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule as the minifier named it
// (lg.b_2): Hilt runtime, not served under this name.
package lg;

import android.content.Context;

/**
 * Holds the application context for the singleton component. app/di reads it by two names (c_3 in
 * SwitchingProvider, context in SwitchingProvider2 and ViewModelComponent); both hold the same context.
 */
public final class b_2 {
    public final Context context;

    public final Context c_3;

    public b_2(Context context) {
        this.context = context;
        this.c_3 = context;
    }
}
