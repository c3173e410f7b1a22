/*
 * Base activity that wires DordeVikActivity into Hilt. A component manager is created lazily on
 * first use and supplies the generated component. The default view model factory is wrapped by
 * ViewModelFactories. A saved-state holder is given creation extras in onCreate and has them
 * cleared in onDestroy.
 */
package app.dordevik;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityContextListener;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;
import managers.SavedStateHolder;
import factories.ViewModelFactories;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;

public abstract class HiltDordeVikActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * volatile lets the double-checked creation in getComponentManager publish a fully built
     * manager to other threads.
     */
    public volatile ComponentManager lazyComponentManager;
    public final Object componentLock;
    /**
     * Starts false, and no code shown here sets it.
     */
    public boolean injected;
    public SavedStateHolder componentManager;

    public HiltDordeVikActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so that it is in place before the activity
        // receives its context.
        addOnContextAvailableListener(new ActivityContextListener((DordeVikActivity) this, 18));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is itself a GeneratedComponentManager.
        // Otherwise componentManager stays null and onDestroy skips its cleanup.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            final SavedStateHolder savedStateHandleHolder = this.getComponentManager().getSavedStateHolder();
            this.componentManager = savedStateHandleHolder;
            // Extras are filled only when the holder reports that it needs them, so existing
            // extras are not overwritten.
            if (savedStateHandleHolder.needsExtras()) {
                savedStateHandleHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHolder savedStateHandleHolder = this.componentManager;
        if (savedStateHandleHolder != null) {
            // Nulling extras here drops the holder's reference to this activity's creation extras
            // once the activity is gone.
            savedStateHandleHolder.extras = null;
        }
    }

    public final ComponentManager getComponentManager() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two racing threads from each creating a manager.
        if (this.lazyComponentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.lazyComponentManager == null) {
                    this.lazyComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.lazyComponentManager;
    }

}
