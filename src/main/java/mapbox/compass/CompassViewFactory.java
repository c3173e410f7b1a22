/*
 * A shared singleton, FACTORY, turns a Context into a ready-to-use compass view. Each invoke
 * builds a new CompassViewImpl, applies the compass icon when it resolves, sizes the view as a
 * square from a dimension resource, attaches a click router and sets an accessibility description.
 */
package mapbox.compass;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.mapbox.maps.plugin.compass.CompassViewImpl;

import app.click.ClickRouter;
import me.k_2;
import me.m_2;

public final class CompassViewFactory extends m_2 implements le.b_2 {
    public static final CompassViewFactory FACTORY = new CompassViewFactory(1);

    public CompassViewFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Context, and any other type throws ClassCastException here.
        Context context = (Context) obj;
        k_2.h(context, "");
        k_2.h(context, "context");
        CompassViewImpl impl = new CompassViewImpl(context, null, 0);
        Drawable drawable = ResourcesCompat.getDrawable(impl.getResources(), CompassDrawableIds.mapbox_compass_icon, null);
        // If the drawable lookup returns null, the view keeps its default image.
        if (drawable != null) {
            impl.setCompassImage(drawable);
        }
        int dimensionPixelSize = impl.getResources().getDimensionPixelSize(CompassDimenIds.compass_view_size);
        // The same pixel size is used for width and height, which makes the compass square.
        impl.setLayoutParams(new FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize));
        impl.setOnClickListener(new ClickRouter(impl, 17));
        impl.setContentDescription(context.getString(CompassResourceIds.mapbox_compassContentDescription));
        return impl;
    }
}
