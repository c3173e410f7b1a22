// Stand-in for Hilt's DefaultViewModelFactories.InternalFactoryFactory under the name app/di uses: Hilt runtime
// renamed by the minifier, not served under this name (and its constructor is not public). It hands the work on to
// Hilt's own dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.
package factories;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.HashSet;
import java.util.Set;

import providers.MapProvider;

/**
 * Makes the view-model factory of one activity or fragment: a view model whose class the view-model component maps
 * to a provider is built by that provider, with a component made for it (and its SavedStateHandle); any other class
 * goes to the delegate factory.
 */
public final class ViewModelFactory {
    public final MapProvider keySet;

    public final ViewModelComponentBuilder viewModelComponentBuilder;

    public ViewModelFactory(MapProvider keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.keySet = keySet;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    public ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return create(activity, defaultArgs, delegateFactory);
    }

    public ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return create(fragment, fragment.getArguments(), delegateFactory);
    }

    private ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs,
            ViewModelProvider.Factory delegateFactory) {
        return new HiltViewModelFactory(owner, defaultArgs, viewModelKeys(), delegateFactory, viewModelComponentBuilder);
    }

    /**
     * The names of the view models the view-model component provides. The names in keySet are hidden strings that
     * this project leaves undecoded, so the names are also read from the component's own view-model map.
     */
    @SuppressWarnings("unchecked")
    private Set<String> viewModelKeys() {
        Set<String> keys = new HashSet<>(keySet.map.keySet());
        Object component = viewModelComponentBuilder.savedStateHandle(null).build();
        keys.addAll(EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class)
                .getHiltViewModelMap().keySet());
        return keys;
    }
}
