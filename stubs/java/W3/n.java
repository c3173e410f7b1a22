// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// the URL loader: c_3 is the web view, d_3 the headers; y(url, headers) loads the page in the WebView.
package W3;

import android.webkit.WebView;

import java.util.Map;

public final class n {
    public Object c_3;
    public Object d_3;

    public n(int kind, boolean flag) {
    }

    public void y(String url, Map<String, String> headers) {
        if (c_3 instanceof WebView) {
            ((WebView) c_3).loadUrl(url, headers);
        }
    }
}
