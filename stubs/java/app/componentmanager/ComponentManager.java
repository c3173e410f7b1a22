// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager under the name
// app.dordevik.Hilt* use: Hilt runtime renamed by the minifier, not served under this name.
package app.componentmanager;

import androidx.activity.ComponentActivity;

/** The same manager as managers.ComponentManager, handing out this package's SavedStateHolder. */
public class ComponentManager extends managers.ComponentManager {
    private SavedStateHolder holder;

    public ComponentManager(ComponentActivity activity) {
        super(activity);
    }

    public SavedStateHolder savedStateHolder() {
        if (holder == null) {
            holder = new SavedStateHolder();
        }
        return holder;
    }
}
