// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix under the name the Hilt_* fragment bases use
// (Hilt runtime renamed by the minifier, not served under this name). isWrapped is the same answer under the name
// Hilt_FavoriteFamousAttractionsFragment calls.
package contexts;

import android.content.Context;

public final class ContextUtils {
    /** The same answer as F5.b_2.J. */
    public static boolean isGetContextFixDisabled(Context context) {
        return F5.b_2.J(context);
    }

    public static boolean isWrapped(Context context) {
        return F5.b_2.J(context);
    }
}
