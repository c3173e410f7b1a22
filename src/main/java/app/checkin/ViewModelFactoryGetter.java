/*
 * Gives back the activity's default ViewModel provider factory whenever it is invoked. It passes 0
 * to ArityLambda because invoke takes no arguments.
 */
package app.checkin;

import androidx.activity.ComponentActivity;

import util2.ArityLambda;

import coroutine.ZeroArgFunction;

public final class ViewModelFactoryGetter extends ArityLambda implements ZeroArgFunction {
    public final ComponentActivity activity;

    public ViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
