/*
 * Supplies the ViewModelStore of the owner that the androidx fragment helper resolves from
 * lazyOwner, so a view model created on demand is kept in that owner's store.
 */
package app.comment.detail;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends me.m_2 implements le.a_2 {
    /**
     * Every mode, known or not, runs the same lookup, so mode does not change the result.
     */
    public final int mode;
    public final Yd.g_2 lazyOwner;

    public ViewModelStoreSupplier(Yd.g_2 lazyOwner, int mode) {
        super(0);
        this.mode = mode;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {


        // The owner is resolved again on each invoke, so the store returned is the one the owner
        // holds at that moment rather than one cached here.
        switch (mode) {
            case 0:
                ViewModelStoreOwner owner1 = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyOwner);
                return owner1.getViewModelStore();
            case 1:
                ViewModelStoreOwner owner2 = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyOwner);
                return owner2.getViewModelStore();
            case 2:
                ViewModelStoreOwner owner3 = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyOwner);
                return owner3.getViewModelStore();
            case 3:
                ViewModelStoreOwner owner4 = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyOwner);
                return owner4.getViewModelStore();
            case 4:
                ViewModelStoreOwner owner5 = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyOwner);
                return owner5.getViewModelStore();
            default:
                ViewModelStoreOwner owner6 = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyOwner);
                return owner6.getViewModelStore();
        }

    }
}
