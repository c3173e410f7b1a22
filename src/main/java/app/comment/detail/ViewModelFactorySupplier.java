/*
 * Supplies the ViewModelProvider.Factory for a view model created on demand. It uses the default
 * factory of the owner resolved from lazyOwner when that owner has one, and otherwise the
 * fragment's default factory.
 */
package app.comment.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactorySupplier extends me.m_2 implements le.a_2 {
    public final Fragment fragment;
    public final Yd.g_2 lazyOwner;

    public ViewModelFactorySupplier(Fragment fragment, Yd.g_2 lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {


        // The owner is resolved through the androidx fragment helper each time invoke runs.
        ViewModelStoreOwner viewModelStoreOwner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyOwner);
        HasDefaultViewModelProviderFactory factory = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }
        ViewModelProvider.Factory defaultFactory;
        if (factory != null) {
            defaultFactory = factory.getDefaultViewModelProviderFactory();
            // A non-null owner factory is used. A null one falls through to the fragment, so the
            // fragment's factory is returned both when the owner has no factory and when its
            // factory is null.
            if (defaultFactory != null) {
                return defaultFactory;
            }
        }
        defaultFactory = this.fragment.getDefaultViewModelProviderFactory();

        return defaultFactory;



    }
}
