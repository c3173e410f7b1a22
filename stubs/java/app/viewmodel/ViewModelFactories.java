// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under the name
// app.dordevik.Hilt* use: Hilt runtime renamed by the minifier, not served under this name.
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** The same factory as factories.ViewModelFactories.getActivityFactory. */
public final class ViewModelFactories {
    public static ViewModelProvider.Factory wrapFactory(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return factories.ViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
