package locator;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent2;
import app.di.ModuleHolder;
import app.di.ViewModelComponent;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The component builder that app.di.AppComponent hands to the view-model factory (index 10: the view-model
 * component). Each view model gets a component of its own, holding its SavedStateHandle.
 */
public final class FileLocator implements ViewModelComponentBuilder {
    public final AppComponent2 singletonComponent;

    public final ModuleHolder retainedComponent;

    public final int index;

    public SavedStateHandle savedStateHandle;

    public FileLocator(AppComponent2 singletonComponent, ModuleHolder retainedComponent, boolean flag, int index) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.index = index;
    }

    @Override
    public FileLocator savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        switch (index) {
            case 10:
                return new ViewModelComponent(singletonComponent, retainedComponent, savedStateHandle);
            default:
                throw new AssertionError(index);
        }
    }
}
