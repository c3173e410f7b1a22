// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager under the name
// ui.activity.InjectableActivity uses: Hilt runtime renamed by the minifier, not served under this name.
package components;

import androidx.activity.ComponentActivity;

/** The same manager as managers.ComponentManager, handing out this package's SavedStateHolder. */
public class ComponentManager extends managers.ComponentManager {
    private SavedStateHolder savedStateHolder;

    public ComponentManager(ComponentActivity activity) {
        super(activity);
    }

    @Override
    public SavedStateHolder getSavedStateHolder() {
        if (savedStateHolder == null) {
            savedStateHolder = new SavedStateHolder();
        }
        return savedStateHolder;
    }
}
