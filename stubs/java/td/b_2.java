// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager as the minifier named it
// (td.b_2: b() = generatedComponent, c() = the saved-state holder): Hilt runtime, not served under this name.
package td;

import androidx.activity.ComponentActivity;

/** The same manager as managers.ComponentManager, under the shortened names. */
public final class b_2 extends managers.ComponentManager {
    private j_2 holder;

    public b_2(ComponentActivity activity) {
        super(activity);
    }

    public Object b() {
        return generatedComponent();
    }

    public j_2 c() {
        if (holder == null) {
            holder = new j_2();
        }
        return holder;
    }
}
