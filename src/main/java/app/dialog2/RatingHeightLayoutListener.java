/*
 * Measures each candidate message of the score dialog's text view with that view's own paint and
 * width, and fixes the view's height to the largest result. It runs from a global layout callback
 * because the width is only known after layout, and it removes itself after the first run so the
 * height is set once.
 */
package app.dialog2;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ViewTreeObserver;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.DialogScoreBinding;

public final class RatingHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VisitDialog owner;

    public RatingHeightLayoutListener(VisitDialog owner) {
        this.owner = owner;
    }

    // Gives the text view the height of the tallest message it may show
    @Override
    public final void onGlobalLayout() {
        VisitDialog dialog = this.owner;
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        // Copying the view's text size and typeface makes StaticLayout wrap the text exactly as
        // the view itself would.
        paint.setTextSize(((DialogScoreBinding) dialog.bindingLazy).f.getTextSize());
        paint.setTypeface(((DialogScoreBinding) dialog.bindingLazy).f.getTypeface());
        TextPaint txpadd = paint;
        // Line spacing multiplier 1.0, extra spacing 0 and includePad false measure bare line
        // heights; a zero width before layout would give meaningless heights.
        StaticLayout feedbackLayout = new StaticLayout(((Context) dialog.context).getString(R.string.give_feedback), txpadd, ((DialogScoreBinding) dialog.bindingLazy).f.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        StaticLayout feedbackLayout2 = new StaticLayout(((Context) dialog.context).getString(R.string.give_feedback), txpadd, ((DialogScoreBinding) dialog.bindingLazy).f.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        StaticLayout similarLayout = new StaticLayout(((Context) dialog.context).getString(R.string.same_rating), txpadd, ((DialogScoreBinding) dialog.bindingLazy).f.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        int height = feedbackLayout.getHeight();
        int feedbackHeight2 = feedbackLayout2.getHeight();
        int similarHeight = similarLayout.getHeight();
        if (feedbackHeight2 > height) {
            height = feedbackHeight2;
        }
        if (similarHeight <= height) {
            similarHeight = height;
        }
        ((DialogScoreBinding) dialog.bindingLazy).f.setHeight(similarHeight);
        ((DialogScoreBinding) dialog.bindingLazy).f.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
