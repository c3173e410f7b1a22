// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// the web creator: makes the parent layout holding an android.webkit.WebView.
package j7;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class y {
    public Activity a;
    public ViewGroup b;
    public boolean c;
    public int d;
    public int e_3;
    public WebView g;
    public View h;
    public int i;

    public I_2 a() {
        I_2 parent = new I_2(a);
        g = new WebView(a);
        parent.addView(g, new FrameLayout.LayoutParams(-1, -1));
        return parent;
    }
}
