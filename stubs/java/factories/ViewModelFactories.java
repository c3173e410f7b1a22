// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under the name the Hilt_*
// bases, ui.activity.InjectableActivity and app.dordevik.Hilt* use: Hilt runtime renamed by the minifier, not served
// under this name. Written from its callers (create and createFactory are getActivityFactory under the names some of
// them call).
package factories;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The default view-model factory of a Hilt activity or fragment, made by the activity component
 * (factories.ContextAvailableListener). A fragment uses the component of the activity that hosts it.
 */
public final class ViewModelFactories {
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return internalFactory(activity).fromActivity(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory create(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory createFactory(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        return internalFactory(fragment.requireActivity()).fromFragment(fragment, delegateFactory);
    }

    private static ViewModelFactory internalFactory(Object activity) {
        Object activityComponent = ((GeneratedComponentManager) activity).generatedComponent();
        return ((ContextAvailableListener) activityComponent).buildViewModelMap();
    }
}
