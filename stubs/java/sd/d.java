// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as the minifier named it
// (sd.d: a = getActivityFactory, b = getFragmentFactory): Hilt runtime, not served under this name.
package sd;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactories;

/** The same factories as factories.ViewModelFactories, under the shortened names. */
public final class d {
    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return ViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return ViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
