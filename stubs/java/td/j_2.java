// Stand-in for Hilt's dagger.hilt.android.internal.managers.SavedStateHandleHolder as the minifier named it
// (td.j_2: field a = the extras, a() = holds none): Hilt runtime, not served under this name.
package td;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Holds the activity's view-model creation extras between onCreate and onDestroy. */
public final class j_2 {
    public CreationExtras a;

    public boolean a() {
        return a == null;
    }
}
