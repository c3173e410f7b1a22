/*
 * Supplies the CreationExtras for building a view model as a zero-argument function. The
 * constructor only stores the owner producer, and invoke resolves the owner each time it is
 * called. An owner implementing HasDefaultViewModelProviderFactory has its default extras returned
 * as it gives them. Any other owner, null included, yields CreationExtras.Empty.INSTANCE.
 */
package app.famous;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.delegate.LazyHolder;
import app.function.ZeroArgFunction;
import app.lambda.ArityLambda;

public final class OwnerCreationExtrasC extends ArityLambda implements ZeroArgFunction {

    /**
     * Yields the view model owner through FragmentViewModelLazyKt._access$viewModels$lambda_1 on
     * each invoke.
     */
    public final LazyHolder ownerProducer$delegate;

    public OwnerCreationExtrasC(final LazyHolder ownerProducer$delegate) {
        super(0);
        this.ownerProducer$delegate = ownerProducer$delegate;
    }

    // Owner's default creation extras, or the empty set when it provides none.
    @Override
    public final Object invoke() {
        final Object access$viewModels$lambda$1 = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerProducer$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (access$viewModels$lambda$1 instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) access$viewModels$lambda$1;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        CreationExtras creationExtras;
        // There is no fragment fallback here; only the owner's type picks the branch.
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
