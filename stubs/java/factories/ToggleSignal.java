// Stand-in for Hilt's DefaultViewModelFactories.FragmentEntryPoint under the name app/di uses (Hilt runtime renamed
// by the minifier, not served under this name). The fragment component (app.di.SubComponent) carries it; fragments
// get their view-model factory from their host activity's component (factories.ViewModelFactories).
package factories;

public interface ToggleSignal {
}
