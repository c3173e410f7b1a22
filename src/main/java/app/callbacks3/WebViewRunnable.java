/*
 * Runnable that acts on a WebView by kind: 0 destroys it directly, 1 hands it to e8_2.f, and any
 * other kind hands it to adview.a_2.d.
 */
package app.callbacks3;

import android.webkit.WebView;

import com.applovin.impl.e8_2;

public final class WebViewRunnable implements Runnable
{
    public final int kind;
    public final WebView target;
    public WebViewRunnable(WebView owner, int kind) { this.kind = kind; this.target = owner; }

    @Override
    public final void run()
    {
        switch (kind)
        {
            // After destroy() the WebView must not be used again.
            case 0: target.destroy(); break;
            case 1: e8_2.f(target); break;
            default: com.applovin.impl.adview.a_2.d(target); break;
        }
    }
}
