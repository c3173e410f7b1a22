// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint under the name app/di uses (Hilt runtime renamed
// by the minifier, not served under this name). The activity component (app.di.AppComponent) carries it.
package factories;

public interface ContextAvailableListener {
    /** The view-model factory maker of this activity component (Hilt's getHiltInternalFactoryFactory). */
    ViewModelFactory buildViewModelMap();
}
