/*
 * Declares what a compass view exposes: rotation get and set, alpha, gravity, image, visibility,
 * enabled state and a layout request.
 */
package mapbox.compass;

import android.graphics.drawable.Drawable;

public interface CompassController {
    float getCompassRotation();

    void requestLayout();

    void setCompassAlpha(float alpha);

    void setCompassEnabled(boolean enabled);

    void setCompassGravity(int gravity);

    void setCompassImage(Drawable drawable);

    void setCompassRotation(float rotation);

    void setCompassVisible(boolean visible);
}
