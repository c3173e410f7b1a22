// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// the progress bar shown while a page loads.
package j7;

import android.content.Context;
import android.view.View;

public final class H extends View implements k_2 {
    public float j;

    public H(Context context) {
        super(context);
    }

    public void a(boolean animate) {
        invalidate();
    }
}
