/*
 * Supplies CreationExtras for a view model created on demand. It resolves the ViewModelStoreOwner
 * from lazyOwner through the androidx fragment helper. When that owner provides a default factory,
 * its default creation extras are used; otherwise the result is the empty extras.
 */
package app.comment.detail;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends me.m_2 implements le.a_2 {
    public final Yd.g_2 lazyOwner;

    public CreationExtrasSupplier(Yd.g_2 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {


        ViewModelStoreOwner viewModelStoreOwner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyOwner);
        HasDefaultViewModelProviderFactory factory = null;

        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }
        if (factory != null) {
            return factory.getDefaultViewModelCreationExtras();
        }
        // Owners without a default factory get CreationExtras.Empty, so a usable extras object is
        // always returned.
        return (CreationExtras) CreationExtras.Empty.INSTANCE;


    }
}
