/*
 * Draws a two-layer shape: the mask drawable is painted and recoloured with fillColor, then the
 * shadow drawable is drawn over it. Both layers share the same bounds, padding comes from the mask
 * alone, and alpha or colour filters are refused.
 */
package ui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import mapres.DrawableIds;

public final class BubbleDrawable extends Drawable {
    /**
     * -1 is opaque white, 0xFFFFFFFF; callers set this public field directly to change the fill.
     */
    public int fillColor;
    public final Drawable maskDrawable;
    public final Drawable shadowDrawable;

    public BubbleDrawable(Context context) {
        super();
        this.fillColor = -1;
        Drawable mask = ContextCompat.getDrawable(context, DrawableIds.amu_bubble_mask);
        this.maskDrawable = mask;
        Drawable shadow = ContextCompat.getDrawable(context, DrawableIds.amu_bubble_shadow);
        this.shadowDrawable = shadow;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        this.maskDrawable.draw(canvas);
        // SRC_IN keeps each pixel's existing alpha and replaces its colour, so the mask's shape
        // takes fillColor while empty pixels stay empty; the shadow is drawn afterwards so it
        // keeps its own colours.
        canvas.drawColor(this.fillColor, PorterDuff.Mode.SRC_IN);
        this.shadowDrawable.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean getPadding(Rect padding) {
        return this.maskDrawable.getPadding(padding);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int index) {
        throw new UnsupportedOperationException();
    }

    /**
     * Both setBounds overloads forward to both layers so the mask and shadow stay aligned.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setBounds(int left, int top, int right, int bottom) {
        this.maskDrawable.setBounds(left, top, right, bottom);
        this.shadowDrawable.setBounds(left, top, right, bottom);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setBounds(Rect bounds) {
        this.maskDrawable.setBounds(bounds);
        this.shadowDrawable.setBounds(bounds);
    }
}
