// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent as the minifier named it (vd.a_2): Hilt runtime,
// not served under this name. The marker that app.di.AppComponent2 (the singleton component) carries.
package vd;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
