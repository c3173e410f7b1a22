// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// the prepared web: q() readies it (c_3), handing the builder's client and JavaScript objects to the WebView.
package Eb;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import j7.d;

public final class r {
    public boolean c_3;
    public Object d_3;

    public r(int kind, boolean flag) {
    }

    public void q() {
        c_3 = true;
        d builder = (d) d_3;
        WebView webView = builder.c == null ? null : builder.c.g;
        if (webView == null) {
            return;
        }
        if (builder.h instanceof WebViewClient) {
            webView.setWebViewClient((WebViewClient) builder.h);
        }
        if (builder.f != null) {
            for (Map.Entry<String, Object> entry : builder.f.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
    }
}
