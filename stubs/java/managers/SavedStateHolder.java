// Stand-in for Hilt's dagger.hilt.android.internal.managers.SavedStateHandleHolder under the name the Hilt_*
// activity bases, ui.activity.InjectableActivity and app.dordevik.Hilt* use: Hilt runtime renamed by the minifier,
// not served under this name. Written from its callers.
package managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the activity's view-model creation extras between onCreate and onDestroy. The bases fill it when it is
 * empty (isReady / needsExtras / isInvalid) and clear it in onDestroy.
 */
public class SavedStateHolder {
    public CreationExtras extras;

    public boolean isReady() {
        return extras == null;
    }

    public boolean needsExtras() {
        return extras == null;
    }

    public boolean isInvalid() {
        return extras == null;
    }
}
