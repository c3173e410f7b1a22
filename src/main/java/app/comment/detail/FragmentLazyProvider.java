/*
 * Zero-argument supplier over a fragment whose mode chooses the result. Mode 1 returns the host
 * activity's ViewModelStore, mode 2 the activity's default creation extras, and every other mode
 * the fragment itself.
 */
package app.comment.detail;

import androidx.fragment.app.Fragment;

public final class FragmentLazyProvider extends me.m_2 implements le.a_2 {
    public final int mode;
    public final Fragment fragment;

    public FragmentLazyProvider(Fragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return this.fragment;
            case 1:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so modes 1 and 2 must only be invoked after attachment.
                return this.fragment.requireActivity().getViewModelStore();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment;
            case 4:
                return this.fragment;
            case 5:
                return this.fragment;
            case 6:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
