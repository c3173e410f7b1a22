// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper as the minifier named it (td.l_2): Hilt runtime,
// not served under this name.
package td;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** The same context wrapper as managers.ComponentContextWrapper, under the shortened name. */
public final class l_2 extends managers.ComponentContextWrapper {
    public l_2(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public l_2(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
