package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import generated.ContextAvailableListener;

public abstract class HiltFactoryBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, ContextAvailableListener {
    public HiltFactoryBase() {
    }
}
