/*
 * A zero-argument function that returns the held activity's default ViewModel provider factory on
 * every invoke. The 0 passed to ArityLambda matches invoke's empty parameter list.
 */
package app.checkin;

import androidx.activity.ComponentActivity;

import util2.ArityLambda;

import coroutine.ZeroArgFunction;

public final class FactoryProviderLambda extends ArityLambda implements ZeroArgFunction {
    public final ComponentActivity activity;

    public FactoryProviderLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
