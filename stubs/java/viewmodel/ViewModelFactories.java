// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under the name some Hilt_*
// activity bases and ui.activity.InjectableActivity use: Hilt runtime renamed by the minifier, not served under
// this name.
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** The same factories as factories.ViewModelFactories, under the names these callers use. */
public final class ViewModelFactories {
    public static ViewModelProvider.Factory create(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return factories.ViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory createFactory(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return factories.ViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
