// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// the web view's parent layout.
package j7;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class I_2 extends FrameLayout {
    public g_2 b;
    public int c;
    public int d;
    public View errorView;

    public I_2(Context context) {
        super(context);
    }

    public void setErrorView(View view) {
        errorView = view;
    }
}
