// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix under the name some Hilt_* fragment bases use
// (Hilt runtime renamed by the minifier, not served under this name).
package contexts;

import android.content.Context;

public final class ContextUtils {
    /** The same answer as F5.b_2.J. */
    public static boolean isGetContextFixDisabled(Context context) {
        return F5.b_2.J(context);
    }
}
