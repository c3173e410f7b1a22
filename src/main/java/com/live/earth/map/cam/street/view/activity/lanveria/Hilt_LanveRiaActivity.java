/*
 * Keeps one ComponentManager per activity, created on first demand, and returns its component from
 * generatedComponent, while default ViewModel factory lookups are wrapped by ViewModelFactories.
 * The constructor registers an ActivityContextListener with this activity and 10. onCreate reads
 * the manager's SavedStateHolder and stores the default creation extras there when needsExtras is
 * true. onDestroy, which remains overridable, nulls those extras after the superclass call.
 */
package com.live.earth.map.cam.street.view.activity.lanveria;

import app.callback.ActivityContextListener;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;

import factories.ViewModelFactories;

import managers.ComponentManager;
import managers.SavedStateHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LanveRiaActivity extends BaseGoogleMapActivity implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public SavedStateHolder extrasHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LanveRiaActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The lock is entered only while the field is null, and the second test inside it ensures
     * racing threads share a single manager.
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
        // When the application is not a GeneratedComponentManager, extrasHolder stays null, so onDestroy
        // must check it.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = componentManager().getSavedStateHolder();
            // New extras are written only when needsExtras says so; otherwise the holder keeps its
            // existing extras.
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
