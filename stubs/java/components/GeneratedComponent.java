// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager under the name the Hilt_* bases use
// (Hilt runtime renamed by the minifier, not served under this name): the holder of a generated component.
package components;

/**
 * Implemented by the application (app.di.DeviceInfo) and by every Hilt activity and fragment base; each
 * returns the component it holds. vd.b_2 (its shortened name) extends this one, so a check against it finds both.
 */
public interface GeneratedComponent {
    Object generatedComponent();
}
