package app.util.html;

import android.text.Html;
import android.text.Spanned;

/** An attraction's description, which comes as HTML, as styled text. */
public final class HtmlFormatter {
    private HtmlFormatter() {
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
