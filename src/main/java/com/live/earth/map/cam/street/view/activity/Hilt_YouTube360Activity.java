/*
 * Keeps one ComponentManager per activity, created on first request under a lock, and exposes its
 * generated component. The default ViewModel factory is wrapped by ViewModelFactories. The
 * constructor registers a context-available listener tagged 9. When the application is a
 * GeneratedComponentManager, onCreate stores the manager's SavedStateHolder and, if it is ready,
 * gives it the default creation extras. onDestroy, which subclasses may override, clears the
 * extras after super.onDestroy.
 */
package com.live.earth.map.cam.street.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityContextListener;

import com.live.earth.map.cam.street.view.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentManager;
import managers.SavedStateHolder;

import factories.ViewModelFactories;

public abstract class Hilt_YouTube360Activity extends BaseActivity implements GeneratedComponentManager {
  /**
   * volatile so the double-checked read in componentManager is correct across threads.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHolder savedStateHolder;

  public Hilt_YouTube360Activity() {
    // Tag 9 identifies this activity's listener.
    addOnContextAvailableListener(new ActivityContextListener(this, 9));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHolder();
      // Only a ready holder receives the extras.
      if (savedStateHolder.isReady()) {
        savedStateHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHolder holder = this.savedStateHolder;
    if (holder != null) {
      // The holder may be null when onCreate skipped fetching it, hence the check.
      holder.extras = null;
    }
  }

  public final ComponentManager componentManager() {
    // Double-checked locking: the manager is created once and the same instance is returned
    // afterwards.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
