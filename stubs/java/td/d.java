// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint as the minifier
// named it (td.d): Hilt runtime, not served under this name. The singleton component (app.di.AppComponent2)
// carries it; the builder that Hilt calls through it was inlined by the minifier, so the component builds the
// activity-retained component itself.
package td;

public interface d {
    /** A new activity-retained component (app.di.ModuleHolder) of this singleton component. */
    Object retainedComponent();
}
