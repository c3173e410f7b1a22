// Stand-in for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager as the minifier named it
// (td.h_2: b() = generatedComponent, static c = findActivity): Hilt runtime, not served under this name.
package td;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** The same manager as managers.ComponentHolder, under the shortened names. */
public final class h_2 extends managers.ComponentHolder {
    public h_2(Fragment fragment) {
        super(fragment);
    }

    public Object b() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return findActivity(context);
    }
}
