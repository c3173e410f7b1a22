/*
 * Lazily builds a single td.b_2 component manager for the activity and answers b() by delegating
 * to it, and registers an ActivityContextListener in the constructor. The ViewModel factory passes
 * the superclass default through d.a. In onCreate, and only if the Application also implements
 * b_2, the manager supplies a j_2 holder whose field a may receive the default creation extras.
 * onDestroy sets that field back to null.
 */
package com.live.earth.map.cam.street.view.activity.street;

import app.callback.ActivityContextListener;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.live.earth.map.cam.street.view.base.BaseActivity;

import sd.d;

import td.j_2;

import vd.b_2;

public abstract class Hilt_RandomStreetViewActivity extends BaseActivity implements b_2 {
    public volatile td.b_2 componentManager;

    public final Object componentLock = new Object();

    public j_2 savedStateHolder;

    public boolean injected = false;

    public Hilt_RandomStreetViewActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 0));
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    public final td.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created only by the thread that still sees null while holding the lock, so
                    // concurrent first calls share one manager.
                    componentManager = new td.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return d.a(this, defaultFactory);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        if (application instanceof b_2) {
            savedStateHolder = getComponentManager().c();
            // Extras are copied in only when the holder's a() returns true.
            if (savedStateHolder.a()) {
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.a = null;
        }
    }
}
