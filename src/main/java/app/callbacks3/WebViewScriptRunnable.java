/*
 * Defers a call on a WebView with a string: mode 0 passes both to e8_2.e, and any other mode
 * passes them to e8_2.d.
 */
package app.callbacks3;

import android.webkit.WebView;

import com.applovin.impl.e8_2;

// Runs one of two e8_2 actions on a WebView with a string argument.
public final class WebViewScriptRunnable implements Runnable {

    public final int mode;
    public final WebView webView;
    public final String script;

    /**
     * Mode sits between the WebView and the string here rather than last, so callers must follow
     * this order.
     */
    public WebViewScriptRunnable(WebView webView, int mode, String script) {
        this.mode = mode;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                e8_2.e(webView, script);
                break;

            default:
                e8_2.d(webView, script);
                break;
        }
    }
}
