/*
 * Base for YouTubePlayerNewActivity that creates one td.b_2 on first use, delegates b() to it, and
 * routes the default view-model factory through sd.d.a. onCreate obtains a td.j_2 from that object
 * and may fill its a field, and onDestroy empties that field. Because the constructor casts this
 * to YouTubePlayerNewActivity when it registers the ActivityContextListener, a different subclass
 * throws ClassCastException when it is constructed.
 */
package app.player;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityContextListener;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;

public abstract class PlayerNewActivityBase extends BaseActivity implements vd.b_2 {
    public volatile td.b_2 componentManager;
    public final Object componentLock;

    public PlayerNewActivityBase() {
        componentLock = new Object();
        addOnContextAvailableListener(new ActivityContextListener((YouTubePlayerNewActivity) this, 21));
    }

    // Lazily creates the component manager with double-checked locking.
    public final td.b_2 getComponentManager() {
        // Double-checked locking: the fast path reads the volatile field without locking, and the
        // repeat check inside componentLock keeps concurrent first callers from building two
        // instances.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new td.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return sd.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

    public td.j_2 savedStateHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application implementing vd.b_2 gets a holder; otherwise savedStateHolder
        // remains null and onDestroy skips clearing it.
        if (getApplication() instanceof vd.b_2) {
            savedStateHolder = getComponentManager().c();
            // Hand the view-model creation extras to the holder when it needs them.
            if (savedStateHolder.a()) {
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate took no holder; clearing a releases the
        // extras stored at creation.
        if (savedStateHolder != null) {
            savedStateHolder.a = null;
        }
    }
}
