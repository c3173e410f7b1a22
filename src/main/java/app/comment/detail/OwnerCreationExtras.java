/*
 * Zero-argument function that yields the CreationExtras for building a ViewModel. It obtains the
 * ViewModelStoreOwner from lazyOwner and returns that owner's default extras, or
 * CreationExtras.Empty when the owner offers none.
 */
package app.comment.detail;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import coroutine.ZeroArgFunction;
import result.LazyHolder;
import util2.ArityLambda;

public final class OwnerCreationExtras extends ArityLambda implements ZeroArgFunction {
    public final LazyHolder lazyOwner;

    public OwnerCreationExtras(LazyHolder lazyOwner) {
        super(0);

        this.lazyOwner = lazyOwner;
    }

    @Override
    public Object invoke() {
        final ViewModelStoreOwner backStackEntry = FragmentViewModelLazyKt._access$viewModels$lambda_1(lazyOwner);

        // Only owners that also implement HasDefaultViewModelProviderFactory carry default extras;
        // any other owner leads to the empty fallback.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                (backStackEntry instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) backStackEntry : null;

        final CreationExtras extras = hasDefaultViewModelProviderFactory != null ?
                hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() :
                CreationExtras.Empty.INSTANCE;

        return extras;
    }
}
