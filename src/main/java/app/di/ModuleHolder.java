/*
 * Activity-retained holder that keeps the application-level AppComponent2 and a Provider2 over
 * SetFactory. Each time an activity component is requested, it creates a new AppComponent and
 * passes itself in as that component's holder.
 */
package app.di;

import android.app.Activity;

import components.ContextAvailableListener;
import components.MainRepository;

import inject.Provider2;
import providers.Providers;

public final class ModuleHolder implements ContextAvailableListener, MainRepository, dagger.hilt.internal.GeneratedComponent {
    public final ModuleHolder self = this;
    public final Provider2 factory;
    public final AppComponent2 module;

    public ModuleHolder(AppComponent2 appComponent2) {
        this.module = appComponent2;
        // Built once per holder, so every AppComponent created from this holder reaches the same
        // provider object.
        this.factory = Providers.provider((Provider2) new FactoryProvider());
    }

    /** A new activity component of this activity-retained component (components.ContextAvailableListener). */
    @Override
    public final Object activityComponent(Activity activity) {
        // No caching: each call yields a distinct AppComponent, which shares only this module and
        // this holder.
        return new AppComponent(this.module, this);
    }
}
