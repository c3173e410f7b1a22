/*
 * Zero-argument function that returns the default ViewModel factory of the activity hosting the
 * stored fragment.
 */
package app.comment.detail;

import androidx.fragment.app.Fragment;

import coroutine.ZeroArgFunction;
import util2.ArityLambda;

public final class ActivityViewModelFactory extends ArityLambda implements ZeroArgFunction {

    public final Fragment fragment;

    public ActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is not attached to an activity.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
