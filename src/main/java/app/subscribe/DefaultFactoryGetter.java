/*
 * Supplies an activity's default ViewModel provider factory on demand: each call to invoke asks
 * the activity captured at construction for it, instead of reading it when this object is created.
 */
package app.subscribe;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity source;

    public DefaultFactoryGetter(ComponentActivity componentActivity) {
        // The 0 passed to Lambda is the function's arity, matching the Function0 interface with no
        // arguments.
        super(0);
        this.source = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.source.getDefaultViewModelProviderFactory();
    }
}
