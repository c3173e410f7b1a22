// Stand-in for the SignSeekBar library's config builder (its minified X7.a_2; the library is not served here):
// the values that the 360 player's controls set, put on the bar by a().
package X7;

import com.live.earth.map.cam.street.view.views.seekbar.SignSeekBar;

public final class a_2 {
    public final SignSeekBar bar;
    /** The bar's maximum, the video's duration in seconds. */
    public float b;
    /** The bar's progress, the elapsed seconds. */
    public float c;
    /** The texts at the bar's two ends. */
    public String[] E;

    public a_2(SignSeekBar bar) {
        this.bar = bar;
    }

    public final void a() {
        bar.setMax((int) b);
        bar.setProgress((int) c);
        bar.texts = E;
        bar.invalidate();
    }
}
