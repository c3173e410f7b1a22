/*
 * Wraps a JavaScript string in a script tag and places it into an HTML string. It first records
 * where HTML comments lie, then hands those ranges to the Expression helpers with seven anchor
 * patterns tried in a fixed order. Each helper inserts either after or before its pattern into the
 * shared builder. The first helper that succeeds wins; if none do, the script tag is simply put in
 * front of the HTML.
 */
package render;

import util.TextChecks;

import java.util.ArrayList;
import java.util.regex.Pattern;

public abstract class ScriptEmbedder {
    /**
     * Built with the int constructor, which leaves the decoder's enabled flag at false.
     */
    public static final SvgDecoder DISABLED = new SvgDecoder(0);

    public static String injectScript(String js, String html) {
        Pattern pattern = Expression.HTML_CLOSE;
        String suffix = "<script type=\"text/javascript\">" + js + "</script>";
        TextChecks.checkNotEmpty(html, "HTML is null or empty");
        // Record the [start, end] range of every HTML comment.
        ArrayList comments = new ArrayList<>();
        int search = 0;
        int len = html.length();
        // Pairs each "<!--" with the next "-->" at or after it; the stored end is the index where
        // "-->" starts, and an unclosed comment runs to the end. Example: "a<!--b-->c" records {1,
        // 6} and resumes the search at 9.
        while (search < len) {
            int open = html.indexOf("<!--", search);
            if (open >= 0) {
                int close = html.indexOf("-->", open);
                if (close >= 0) {
                    comments.add(new int[]{open, close});
                    search = close + 3;
                } else {
                    comments.add(new int[]{open, len});
                    search = len;
                }
            } else {
                search = len;
            }
        }
        int[][] ranges = (int[][]) comments.toArray(new int[0][]);
        // Room for the HTML, the script tag and 16 extra characters.
        int capacity = html.length() + suffix.length() + 16;
        StringBuilder output = new StringBuilder(capacity);
        // Short-circuit order sets priority; a helper that returns false is followed by the next
        // pattern.
        return Expression.tryInjectAfter(html, output, Expression.HTML_OPEN, suffix, ranges)
                || Expression.tryInjectBefore(html, output, Expression.HTML_CLOSE, suffix, ranges)
                || Expression.tryInjectAfter(html, output, Expression.HEAD_OPEN, suffix, ranges)
                || Expression.tryInjectBefore(html, output, Expression.HEAD_CLOSE, suffix, ranges)
                || Expression.tryInjectAfter(html, output, Expression.BODY_OPEN, suffix, ranges)
                || Expression.tryInjectBefore(html, output, Expression.BODY_CLOSE, suffix, ranges)
                || Expression.tryInjectBefore(html, output, Expression.SCRIPT_END, suffix, ranges)
                ? output.toString() : suffix.concat(html);
    }
}
