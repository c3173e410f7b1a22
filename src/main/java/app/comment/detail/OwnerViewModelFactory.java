/*
 * Zero-argument function that chooses the ViewModel factory. It resolves the ViewModelStoreOwner
 * from lazyOwner in the same way as OwnerCreationExtras, and prefers that owner's default factory.
 * When there is none, it falls back to the stored fragment's own default factory.
 */
package app.comment.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import coroutine.ZeroArgFunction;
import result.LazyHolder;
import util2.ArityLambda;

public final class OwnerViewModelFactory extends ArityLambda implements ZeroArgFunction {

    public final Fragment fragment;
    public final LazyHolder lazyOwner;

    public OwnerViewModelFactory(Fragment fragment, LazyHolder lazyOwner) {
        super(0);

        this.fragment = fragment;
        this.lazyOwner = lazyOwner;

    }

    @Override
    public Object invoke() {
        final ViewModelStoreOwner viewModelStore = FragmentViewModelLazyKt._access$viewModels$lambda_1(lazyOwner);

        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                (viewModelStore instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) viewModelStore : null;

        // The factory is null when the owner does not implement HasDefaultViewModelProviderFactory
        // or returns no factory. Either case sends control to the fragment fallback.
        ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ?
                hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() :
                null;
        if (factory != null) {
            return factory;
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
