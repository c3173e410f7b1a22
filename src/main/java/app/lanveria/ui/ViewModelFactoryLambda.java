/*
 * Works as a zero-argument function that returns the activity's default ViewModel factory, asking
 * the activity again on every call instead of caching the result.
 */
package app.lanveria.ui;

import androidx.activity.ComponentActivity;

import functions.ZeroArgFunction;
import runtime.ArityLambda;

public final class ViewModelFactoryLambda extends ArityLambda implements ZeroArgFunction {
    public final ComponentActivity activity;

    public ViewModelFactoryLambda(ComponentActivity componentActivity) {
        // Arity 0 matches the ZeroArgFunction contract that invoke fulfils.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
