/*
 * Lazily supplies the ViewModelProvider.Factory for a fragment's view model as a zero-argument
 * function. The constructor only stores the fragment and the owner producer, and invoke resolves
 * the owner each time it is called. If that owner implements HasDefaultViewModelProviderFactory
 * and gives a non-null factory, that factory is returned. Otherwise the fragment's own default
 * factory is returned.
 */
package app.famous;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import app.delegate.LazyHolder;
import app.function.ZeroArgFunction;
import app.lambda.ArityLambda;

public final class FragmentFactoryB extends ArityLambda implements ZeroArgFunction {

    public final Fragment fragment;
    /**
     * Yields the view model owner through FragmentViewModelLazyKt._access$viewModels$lambda_1 on
     * each invoke.
     */
    public final LazyHolder ownerProducer;

    public FragmentFactoryB(final Fragment $fragment, final LazyHolder ownerProducer) {
        super(0);
        this.fragment = $fragment;
        this.ownerProducer = ownerProducer;
    }

    // Owner's default factory, falling back to the fragment's own.
    @Override
    public final Object invoke() {
        final Object access$viewModels$lambda$1 = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerProducer);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // instanceof is false for null, so a null owner also takes the fallback path.
        if (access$viewModels$lambda$1 instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) access$viewModels$lambda$1;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        ViewModelProvider.Factory factory;
        // An owner that returns a null factory falls through to the fragment's factory as well.
        if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        final ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
