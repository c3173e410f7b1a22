/*
 * Base span that draws its text run on one line, placed by the gravity of the hosting TextView,
 * and leaves the painting to subclasses through drawSegment. getSize measures the run with the
 * current paint, copies the paint's font metrics into the supplied object and returns the
 * truncated width. draw forces full alpha and computes the starting x from gravity, layout
 * direction and the view's horizontal padding. It then calls drawSegment and restores the alpha.
 * holder.target must be a TextView, because draw casts it.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.widget.ads.MultiTypeHandler;

public abstract class AlignedTextSpan extends GravityAlignedSpan {
    /**
     * Set on every getSize call; draw measures the run again instead of reading this field.
     */
    public float measuredWidth;

    public AlignedTextSpan(MultiTypeHandler holder) {
        super(holder);
    }

    // 绘制逻辑：关键是 x 坐标的计算
    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                           float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Alpha is forced to 255 while drawing and restored at the end, so a faded paint does not
        // fade this span.
        int previousAlpha = paint.getAlpha();
        if (previousAlpha != 255) {
            paint.setAlpha(255);
        }


        final float width = paint.measureText(text, start, end);

        final MultiTypeHandler holder = this.holder;
        final TextView view = (TextView) holder.target;

        // right is the content width, not an x position. For example, canvas 300 with padding 10
        // and 10 gives 280; an 80-wide run with RIGHT gravity then starts at 200.
        final float right = canvas.getWidth() -
                (view.getPaddingLeft() + view.getPaddingRight());

        //gravity to offset
        final int gravity = view.getGravity();
        final boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        float queryX = x;// default as left

        // START and END carry the LEFT or RIGHT bits plus RELATIVE_LAYOUT_DIRECTION, so the
        // absolute tests exclude that flag. In right-to-left layout, END keeps x and START moves
        // to the right edge.
        if (hasFlag(gravity, Gravity.LEFT) && !hasFlag(gravity, Gravity.RELATIVE_LAYOUT_DIRECTION)) {
            // 左对齐，保持原始 x
        } else if (hasFlag(gravity, Gravity.RIGHT) && !hasFlag(gravity, Gravity.RELATIVE_LAYOUT_DIRECTION)) {
            queryX = right - (float) width;
        } else if (isRtl && hasFlag(gravity, Gravity.END) ||
                !isRtl && hasFlag(gravity, Gravity.START)) {
            // 起点对齐，保持原始 x
        } else if (isRtl && hasFlag(gravity, Gravity.START) ||
                !isRtl && hasFlag(gravity, Gravity.END)) {
            // End alignment is clamped at 0, so a run wider than the space starts at the left
            // edge.
            queryX = Math.max(right - (float) width, 0);
        } else if (hasFlag(gravity, Gravity.CENTER_HORIZONTAL) ||
                hasFlag(gravity, Gravity.CENTER)) {
            // Centre is tested last because LEFT (3) and RIGHT (5) both contain the
            // CENTER_HORIZONTAL bit (1). Example: right 280 and width 80 give 100.
            queryX = Math.max((right - width) / 2.0f, 0);
        }

        // The measured width is passed on, so subclasses need not measure again.
        drawSegment(canvas, paint, text, width, start, end, queryX, y);

        //back alpha
        paint.setAlpha(previousAlpha);
    }

    /**
     * Implementations paint text[start, end) with its left edge at queryX and baseline y; width is
     * the measured width of the run.
     */
    public abstract void drawSegment(
            Canvas canvas, Paint paint,
            CharSequence text, float width,
            int start, int end, float queryX, int y
    );

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                             @Nullable Paint.FontMetricsInt fm) {

        // The cast below truncates, so 80.7 is reported as 80.
        measuredWidth = paint.measureText(text, start, end);

        // 获取文字原本的度量信息
        final Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // 把原本的度量数据填充进 fm 对象里

        if (fm != null) {
            // Copying the paint's metrics keeps the line height of plain text; a null fm means
            // only the width is wanted.
            fm.top = fontMetricsInt.top;
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.bottom = fontMetricsInt.bottom;
        }
        //noinspection UnnecessaryLocalVariable
        int round = (int) measuredWidth;
        return round;
    }
}
