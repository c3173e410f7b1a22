// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix under the name
// Hilt_FavoriteFamousAttractionsFragment uses (Hilt runtime renamed by the minifier, not served under this name).
package support;

import android.content.Context;

public final class ContextUtils {
    /** The same answer as F5.b_2.J. */
    public static boolean isWrapped(Context context) {
        return F5.b_2.J(context);
    }
}
