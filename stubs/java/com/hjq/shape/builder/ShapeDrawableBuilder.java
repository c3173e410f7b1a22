// Stand-in for the ShapeView library's drawable builder (com.hjq.shape, not served by Maven Central here).
// Called members only: the solid colour `e`, the gradient colours `o`, the stroke width `A`, and `b()`, which
// paints them as the view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {
    public final View view;
    public int e;
    public int[] o;
    public int A;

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
        drawable.setStroke(A, e);
        view.setBackground(drawable);
    }
}
