// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// the UI controller bound to the parent layout.
package j7;

import android.app.Activity;

public final class g_2 {
    public Activity a;
    public boolean b;
    public I_2 parent;

    public void a(I_2 parent, Activity activity) {
        this.parent = parent;
        this.a = activity;
    }
}
