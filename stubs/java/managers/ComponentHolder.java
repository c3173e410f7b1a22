// Stand-in for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager under the name the Hilt_*
// fragment bases use: Hilt runtime renamed by the minifier, not served under this name. Written from its callers.
package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import components.ProviderMarker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Makes the fragment component once per fragment, from the component of the activity that hosts it. */
public class ComponentHolder {
    public final Fragment fragment;

    private volatile Object component;

    private final Object componentLock = new Object();

    public ComponentHolder(Fragment fragment) {
        this.fragment = fragment;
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

    private Object createComponent() {
        Object host = fragment.getHost();
        if (host == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        if (!(host instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                    + host.getClass());
        }
        Object activityComponent = ((GeneratedComponentManager) host).generatedComponent();
        return ((ProviderMarker) activityComponent).fragmentComponent(fragment);
    }

    /** The activity a context stands for: its ContextWrappers unwrapped (Hilt's own FragmentComponentManager). */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
