// Stand-in for Hilt's dagger.hilt.android.internal.managers.SavedStateHandleHolder under the name
// ui.activity.InjectableActivity uses: Hilt runtime renamed by the minifier, not served under this name.
package components;

/** The same holder as managers.SavedStateHolder; needsExtras() is true while it holds no extras. */
public class SavedStateHolder extends managers.SavedStateHolder {
    public boolean needsExtras() {
        return extras == null;
    }
}
