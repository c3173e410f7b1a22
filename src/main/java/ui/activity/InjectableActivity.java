/*
 * Hilt base activity that lazily creates one ComponentManager and exposes its generated component
 * and a wrapped default ViewModel factory. In onCreate it keeps the manager's SavedStateHolder and
 * fills in its creation extras when asked. onDestroy clears those extras again.
 */
package ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityContextListener;

import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;

import managers.ComponentManager;
import managers.SavedStateHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import factories.ViewModelFactories;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * volatile lets the unlocked first check see a fully built manager that another thread
     * created.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public SavedStateHolder extrasHolder;

    public InjectableActivity() {
        super();
        // Because of this cast, any subclass other than MainActivity throws ClassCastException
        // while being constructed.
        addOnContextAvailableListener(new ActivityContextListener((MainActivity) this, 17));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the second check inside the lock stops two threads that both saw
     * null from each creating a manager.
     */
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    ComponentManager componentManager = new ComponentManager(this);
                    this.componentManager = componentManager;
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, extrasHolder stays null and
        // onDestroy skips the clearing step.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHolder savedStateHolder = this.getComponentManager().getSavedStateHolder();
            this.extrasHolder = savedStateHolder;
            if (savedStateHolder.needsExtras()) {
                this.extrasHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHolder savedStateHolder = this.extrasHolder;
        // Clearing drops the holder's reference to this activity's creation extras once the
        // activity is destroyed.
        if (savedStateHolder != null) {
            savedStateHolder.extras = null;
        }
    }
}
