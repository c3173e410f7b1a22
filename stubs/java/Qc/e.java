// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// the default WebViewClient.
package Qc;

import android.webkit.WebViewClient;

public final class e extends WebViewClient {
}
