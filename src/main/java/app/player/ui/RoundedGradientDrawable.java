/*
 * Draws a fill layer and then a colour or gradient layer on top, as either a rounded rectangle or
 * a circle. The shape is inset and shifted from the view bounds.
 */
package app.player.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class RoundedGradientDrawable extends Drawable {
    public Paint fillPaint;
    public Paint gradientPaint;
    public int[] colors;
    public int cornerRadius;
    public RectF bounds;
    public static final int NONE;
    public int shape;
    public int insetStart;
    public int insetEnd;
    public int insetBottom;

    static {
        NONE = 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Paint paint = this.gradientPaint;
        // With one colour, the paint gets a solid colour. With more, it gets a horizontal
        // left-to-right gradient. With null, the paint keeps whatever it already had.
        if (this.colors != null) {
            if (this.colors.length == 1) {
                paint.setColor(this.colors[0]);
            } else {
                RectF rect = this.bounds;
                paint.setShader(new LinearGradient(rect.left, rect.height() / 2.0f, rect.right, rect.height() / 2.0f, this.colors, (float[]) null, Shader.TileMode.CLAMP));
            }
        }
        // Shape 1 draws a rounded rectangle, and every other value draws a circle inscribed in the
        // smaller side of bounds.
        if (this.shape == 1) {
            int radius = this.cornerRadius;
            canvas.drawRoundRect(this.bounds, radius, radius, this.fillPaint);
            canvas.drawRoundRect(this.bounds, radius, radius, paint);
            return;
        }
        // draw relies on setBounds having run first, because bounds is only created there.
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, this.fillPaint);
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, paint);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        // Alpha affects only the fill layer, not the gradient layer.
        this.fillPaint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        int inset = this.insetStart;
        int offsetX = this.insetEnd;
        int offsetY = this.insetBottom;
        // Shrinks by insetStart on every side, then shifts left by insetEnd and up by insetBottom.
        // For example, (0,0,100,100) with insets 10, 4 and 2 gives (6,8,86,88).
        this.bounds = new RectF((left + inset) - offsetX, (top + inset) - offsetY, (right - inset) - offsetX, (bottom - inset) - offsetY);
    }
}
