/*
 * Creates a ComponentManager once and serves generatedComponent from it, while default ViewModel
 * factory lookups are wrapped by ViewModelFactories. Its constructor adds an
 * ActivityContextListener for this activity with the value 16. onCreate assigns the manager's
 * SavedStateHolder and gives it the default creation extras when isInvalid holds. onDestroy, left
 * overridable, nulls the extras after the superclass call.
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

public abstract class Hilt_FamousRegionsActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public SavedStateHolder extrasHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FamousRegionsActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The second null test inside the lock keeps two threads that both saw null from building
     * separate managers; the volatile field publishes the finished instance.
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
        // Unless the application is a GeneratedComponentManager, extrasHolder stays null, and onDestroy
        // checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = componentManager().getSavedStateHolder();
            // Only a holder reporting isInvalid receives new extras; otherwise its current extras
            // are left alone.
            if (extrasHolder.isInvalid()) {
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
