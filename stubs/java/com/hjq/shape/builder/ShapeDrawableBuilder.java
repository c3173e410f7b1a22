// Stand-in for the ShapeView library's drawable builder (com.hjq.shape, not served by Maven Central here).
// Called members only: the solid colour `e` (also solidColor), the gradient colours `o`, the stroke width `A` and colour
// (strokeColor, else the solid colour), and `b()` (also build()), which paints them as the view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {
    public final View view;
    public int e;
    public int[] o;
    public int A;
    private Integer strokeColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public void b() {
        GradientDrawable drawable = new GradientDrawable();
        if (o != null && o.length > 1) {
            drawable.setColors(o);
        } else {
            drawable.setColor(e);
        }
        drawable.setStroke(A, strokeColor != null ? strokeColor : e);
        view.setBackground(drawable);
    }

    public int getSolidColor() {
        return e;
    }

    public void setSolidColor(int color) {
        e = color;
    }

    public Integer getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(Integer color) {
        strokeColor = color;
    }

    public void build() {
        b();
    }
}
