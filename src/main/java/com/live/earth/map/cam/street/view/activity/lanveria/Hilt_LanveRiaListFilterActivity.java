/*
 * Lazily builds one ComponentManager, serves generatedComponent from it, and gets default
 * ViewModel factories from ViewModelFactories with the superclass factory attached. Its
 * constructor adds an ActivityContextListener for this activity carrying 11. onCreate takes the
 * manager's SavedStateHolder and, if isInvalid is true, assigns this activity's default creation
 * extras to it. The final onDestroy clears those extras once destruction in the superclass has
 * run.
 */
package com.live.earth.map.cam.street.view.activity.lanveria;

import app.callback.ActivityContextListener;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.live.earth.map.cam.street.view.base.BaseActivity;

import factories.ViewModelFactories;

import managers.ComponentManager;
import managers.SavedStateHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LanveRiaListFilterActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public SavedStateHolder extrasHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LanveRiaListFilterActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 11));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The outer null test avoids locking after the first creation, and the inner one keeps two
     * threads that both saw null from each making a manager.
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
        // extrasHolder is assigned only when the application is a GeneratedComponentManager. Otherwise it
        // stays null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = componentManager().getSavedStateHolder();
            // Extras are replaced only when isInvalid holds, so a holder in any other state keeps
            // its current extras.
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
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
