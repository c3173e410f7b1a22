// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent under the name app/di uses (Hilt runtime renamed by
// the minifier, not served under this name): the marker of a generated component. app.di.AppComponent2,
// AppComponent, ModuleHolder, SubComponent and HiltFactoryBase carry it; Hilt's EntryPoints.get accepts a component
// through it.
package generated;

public interface ContextAvailableListener extends dagger.hilt.internal.GeneratedComponent {
}
