/*
 * Base activity that connects DordeVikBackupActivity to Hilt. It creates its component manager
 * lazily and thread-safely, and lets that manager supply the generated component. It wraps the
 * default view model factory through ViewModelFactories.wrapFactory. Between onCreate and
 * onDestroy it gives a saved-state holder the activity's view model creation extras.
 */
package app.dordevik;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityContextListener;
import app.component.GeneratedComponent;
import app.componentmanager.ComponentManager;
import app.componentmanager.SavedStateHolder;
import app.viewmodel.ViewModelFactories;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;

public abstract class HiltDordeVikBackupActivity extends BaseActivity implements GeneratedComponent {

    /**
     * Marked volatile so that threads reading it outside the lock in getComponentManager see a
     * completely constructed manager.
     */
    public volatile ComponentManager lazyComponentManager;
    public final Object componentLock;
    /**
     * Initialized to false in the constructor and not changed by the code shown.
     */
    public boolean injected;
    public SavedStateHolder componentManager;

    public HiltDordeVikBackupActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Added during construction, so the listener is already registered when the activity's
        // context becomes available.
        addOnContextAvailableListener(new ActivityContextListener((DordeVikBackupActivity) this, 19));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Without an application implementing GeneratedComponent, componentManager remains null
        // and onDestroy has nothing to clear.
        if (this.getApplication() instanceof GeneratedComponent) {
            final SavedStateHolder savedStateHandleHolder = this.getComponentManager().savedStateHolder();
            this.componentManager = savedStateHandleHolder;
            // The creation extras are assigned only if needsExtras says the holder lacks them.
            if (savedStateHandleHolder.needsExtras()) {
                savedStateHandleHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final SavedStateHolder savedStateHandleHolder = this.componentManager;
        // The null check covers activities whose onCreate never set the holder. Clearing extras
        // releases the finished activity's creation extras.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    public final ComponentManager getComponentManager() {
        // This is double-checked locking: the outer check avoids synchronizing after the first
        // creation, and the inner check ensures only one manager is ever stored.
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
