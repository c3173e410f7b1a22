// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix as the minifier named it (F5.b_2, method J):
// Hilt runtime, not served under this name. Only the member that the Hilt_* fragment bases call.
package F5;

import android.content.Context;

public final class b_2 {
    /**
     * Whether the fragment getContext() fix is disabled. The app binds no @DisableFragmentGetContextFix flag (its
     * singleton component app.di.AppComponent2 provides none), and with no flag bound the fix is disabled.
     */
    public static boolean J(Context context) {
        return true;
    }
}
