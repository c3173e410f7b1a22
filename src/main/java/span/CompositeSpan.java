/*
 * Span that stacks several ReplacementSpans over the same text run. It reports the widest of their
 * sizes and has each draw in the given order at the same position, so later spans paint over
 * earlier ones. Paint-state updates go to the base class first and then to every child, so each
 * child can adjust the shared TextPaint.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.widget.ads.MultiTypeHandler;

import java.util.Arrays;
import java.util.List;

public final class CompositeSpan extends GravityAlignedSpan {

    public final List<ReplacementSpan> spans;
    /**
     * Kept across calls and only ever raised, so the reported size is the largest width this span
     * has seen so far.
     */
    public float maxWidth;

    public CompositeSpan(MultiTypeHandler holder, ReplacementSpan... spans) {
        super(holder);
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.spans = Arrays.asList(spans);
    }

    @Override
    public int getSize(
            @NonNull Paint paint, CharSequence text,
            int start, int end,
            @Nullable Paint.FontMetricsInt fm
    ) {
        for (ReplacementSpan it : spans) {
            // Every child receives the same fm, so whichever child writes it last decides the
            // metrics.
            int size = it.getSize(paint, text, start, end, fm);
            maxWidth = Math.max(maxWidth, size);
        }

        //noinspection UnnecessaryLocalVariable
        int ret = (int) maxWidth;
        return ret;
    }

    @Override
    public void draw(
            @NonNull Canvas canvas, CharSequence text,
            int start, int end,
            float x, int top, int y, int bottom,
            @NonNull Paint paint
    ) {
        for (ReplacementSpan it : spans) {
            it.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        for (ReplacementSpan it : spans) {
            it.updateDrawState(ds);
        }
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        super.updateMeasureState(ds);
        for (ReplacementSpan it : spans) {
            it.updateMeasureState(ds);
        }
    }
}
