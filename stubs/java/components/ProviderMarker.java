// Stand-in for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint under the name app/di uses
// (Hilt runtime renamed by the minifier, not served under this name). The activity component (app.di.AppComponent)
// carries it; the builder that Hilt calls through it was inlined by the minifier, so the component builds the
// fragment component itself.
package components;

import androidx.fragment.app.Fragment;

public interface ProviderMarker {
    /** A new fragment component (app.di.SubComponent) for the given fragment. */
    Object fragmentComponent(Fragment fragment);
}
