/*
 * Creates its ComponentManager on first use and exposes that manager's component via
 * generatedComponent, while default ViewModel factory requests go through ViewModelFactories with
 * the superclass factory attached. An ActivityContextListener carrying this activity and 13 is
 * registered in the constructor. In onCreate the manager's SavedStateHolder is taken and, if
 * isInvalid is true, given this activity's default creation extras, and the final onDestroy clears
 * those extras again.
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

public abstract class Hilt_CheckInStreetViewActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public SavedStateHolder extrasHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CheckInStreetViewActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 13));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The null test is repeated inside componentManagerLock so threads that race past the first
     * test still end up sharing one manager. Volatile makes the published instance visible to
     * readers outside the lock.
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
        // extrasHolder stays null unless the application is a GeneratedComponentManager, hence the check
        // in onDestroy.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Calling componentManager() here creates the manager if generatedComponent has not
            // already done so.
            extrasHolder = componentManager().getSavedStateHolder();
            if (extrasHolder.isInvalid()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
