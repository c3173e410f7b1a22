/*
 * Builds one ComponentManager per activity on first use, hands out its component through
 * generatedComponent, and routes default ViewModel factory requests through ViewModelFactories.
 * The constructor registers an ActivityContextListener for this activity with the value 12.
 * onCreate fetches the manager's SavedStateHolder and fills its extras when the holder reports
 * isInvalid, and onDestroy sets those extras back to null, so the two calls bracket the holder's
 * use.
 */
package com.live.earth.map.cam.street.view.activity.earthmap;

import app.callback.ActivityContextListener;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;

import factories.ViewModelFactories;

import managers.ComponentManager;
import managers.SavedStateHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NewEarthMapActivity extends BaseGoogleMapActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a reader outside the lock that sees it non-null also sees a fully built
     * manager.
     */
    public volatile ComponentManager componentManager;
    public SavedStateHolder extrasHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_NewEarthMapActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 12));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer read skips the lock once the field is set, and the inner
     * read stops two threads that both saw null from each building a manager, so every call
     * returns the same instance.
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
        // If the application is not a GeneratedComponentManager, extrasHolder is left null, and onDestroy
        // relies on the null check.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = componentManager().getSavedStateHolder();
            if (extrasHolder.isInvalid()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed along with this activity rather than returned
        // directly, and the method is final so subclasses cannot bypass ViewModelFactories.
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
