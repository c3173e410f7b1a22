// Stand-in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint under the name app/di uses
// (Hilt runtime renamed by the minifier, not served under this name). The activity-retained component
// (app.di.ModuleHolder) carries it; the builder that Hilt calls through it was inlined by the minifier, so the
// component builds the activity component itself.
package components;

import android.app.Activity;

public interface ContextAvailableListener {
    /** A new activity component (app.di.AppComponent) for the given activity. */
    Object activityComponent(Activity activity);
}
