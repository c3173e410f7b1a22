// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager (with the
// ActivityRetainedComponentManager it uses) under the name the Hilt_* activity bases, ui.activity.InjectableActivity
// and app.dordevik.Hilt* use: Hilt runtime renamed by the minifier, not served under this name. Written from its
// callers.
package managers;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import components.ContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Makes the activity component once per activity: the application's singleton component builds an
 * activity-retained component, which is kept in the activity's ViewModelStore so that it outlives configuration
 * changes, and that one builds the activity component for this activity.
 */
public class ComponentManager {
    public final ComponentActivity activity;

    private volatile Object component;

    private final Object componentLock = new Object();

    private SavedStateHolder savedStateHolder;

    public ComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public SavedStateHolder getSavedStateHolder() {
        if (savedStateHolder == null) {
            savedStateHolder = new SavedStateHolder();
        }
        return savedStateHolder;
    }

    private Object createComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                    + (application == null ? null : application.getClass()));
        }
        Object singletonComponent = ((GeneratedComponentManager) application).generatedComponent();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new RetainedComponent(((td.d) singletonComponent).retainedComponent());
            }
        };
        Object retainedComponent = new ViewModelProvider(activity, factory).get(RetainedComponent.class).component;
        return ((ContextAvailableListener) retainedComponent).activityComponent(activity);
    }

    /** Holds the activity-retained component in the activity's ViewModelStore. */
    public static final class RetainedComponent extends ViewModel {
        public final Object component;

        public RetainedComponent(Object component) {
            this.component = component;
        }
    }
}
