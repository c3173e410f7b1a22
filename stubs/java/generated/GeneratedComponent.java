// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager under the name ui.activity.InjectableActivity
// uses (Hilt runtime renamed by the minifier, not served under this name).
package generated;

/** The same holder of a generated component as components.GeneratedComponent, under another name. */
public interface GeneratedComponent extends components.GeneratedComponent {
}
