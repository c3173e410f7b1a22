/*
 * Lazily creates a single ComponentManager, serves generatedComponent from it, and wraps the
 * default ViewModel factory with ViewModelFactories. The constructor adds an
 * ActivityContextListener built from this activity and 14. onCreate obtains the manager's
 * SavedStateHolder and writes the default creation extras into it when needsExtras is true.
 * onDestroy, which subclasses may override, nulls those extras after the superclass has finished
 * destroying.
 */
package com.live.earth.map.cam.street.view.activity.famous;

import app.callback.ActivityContextListener;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.live.earth.map.cam.street.view.base.BaseActivity;

import factories.ViewModelFactories;

import managers.ComponentManager;
import managers.SavedStateHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FamousAttractionsActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public SavedStateHolder extrasHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FamousAttractionsActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Checking null both outside and inside the lock means only the first caller pays for
     * synchronization and two racing callers cannot each create a manager.
     */
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a GeneratedComponentManager application, extrasHolder remains null, so onDestroy checks
        // it.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = componentManager().getSavedStateHolder();
            // Extras are written only when needsExtras reports true; otherwise the holder keeps
            // whatever extras it already has.
            if (extrasHolder.needsExtras()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
