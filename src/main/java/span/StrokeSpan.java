/*
 * Text span that draws an outline and then, if a fill colour is set, the filled text on top, both
 * at the x chosen by AlignedTextSpan. The outline uses a separate, reused paint copied from the
 * incoming one, so the caller's paint keeps its style.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.widget.ads.MultiTypeHandler;

public final class StrokeSpan extends AlignedTextSpan {

    /**
     * It is overwritten from the incoming paint on every draw, so no state carries over between
     * calls.
     */
    public final Paint strokePaint = new Paint();

    public int strokeColor;
    public int strokeWidth;
    public int fillColor;

    public StrokeSpan(MultiTypeHandler holder) {
        super(holder);
    }

    @Override
    public void drawSegment(
            @NonNull Canvas canvas,
            @NonNull Paint paint,
            CharSequence text,
            float width,
            int start, int end,
            float queryX, int y
    ) {
        final Paint stroke = this.strokePaint;
        stroke.set(paint);
        stroke.setAntiAlias(true);
        stroke.setDither(true);
        stroke.setTextSize(paint.getTextSize());
        stroke.setStrokeWidth(strokeWidth);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setColor(strokeColor);
        canvas.drawText(text, start, end, queryX, y, stroke);
        // A fillColor of 0 means no fill, leaving only the outline; when a fill is drawn, the
        // caller's paint colour is changed.
        if (fillColor != 0) {
            paint.setColor(fillColor);
            canvas.drawText(text, start, end, queryX, y, paint);
        }
    }
}
