package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import generated.ContextAvailableListener;

public abstract class HiltFactoryBase implements HiltViewModelFactory.a_2, ContextAvailableListener {
    public HiltFactoryBase() {
    }
}
