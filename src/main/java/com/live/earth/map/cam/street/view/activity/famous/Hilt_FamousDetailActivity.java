/*
 * Keeps one lazily built ComponentManager whose component generatedComponent returns, and obtains
 * default ViewModel factories from ViewModelFactories using the superclass factory. The
 * constructor registers an ActivityContextListener with this activity and 15. onCreate pulls the
 * SavedStateHolder from the manager and, when needsExtras is true, stores this activity's default
 * creation extras there. onDestroy clears them once super.onDestroy has run, and subclasses may
 * override it.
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

public abstract class Hilt_FamousDetailActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public SavedStateHolder extrasHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FamousDetailActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 15));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked creation under componentManagerLock: after the first successful call the lock
     * is never taken again, and concurrent first calls share one manager.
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
        // extrasHolder is set only for a GeneratedComponentManager application. Otherwise it stays null,
        // which onDestroy guards against.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The manager may be created here for the first time if nothing has called
            // generatedComponent yet.
            extrasHolder = componentManager().getSavedStateHolder();
            if (extrasHolder.needsExtras()) {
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
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
