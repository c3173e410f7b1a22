/*
 * Eases animation progress along a cubic Bezier curve whose endpoints are (0,0) and (1,1).
 * getInterpolation inverts the curve's x coordinate by scanning 4096 parameter steps, then returns
 * the y coordinate at the step it finds. cachedIndex keeps the last step between calls, so rising
 * inputs resume the scan rather than restart it.
 */
package app.maputils;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class CubicBezierInterpolator implements Interpolator {

    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public int cachedIndex;

    public CubicBezierInterpolator() {
        cachedIndex = 0;
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();

        controlPoint1.x = 0.33f;
        controlPoint1.y = 0f;
        controlPoint2.x = 0.08f;
        controlPoint2.y = 0.99f;
    }

    public static double bezierValue(double t, double p1, double p2) {
        // This is the bezier equation simplified for two control point coordinates (p1, p2) and coordinate [0; 1] range.
        double u = 1.d - t;
        double tt = t * t;
        double uu = u * u;
        // The terms with 1 and 0 are the fixed endpoints; at t = 0.5 the result is 0.125 + 0.375 *
        // p2 + 0.375 * p1.
        return tt * t * 1.d + (u * 3.d * tt * p2 + (uu * 3.d * t * p1 + uu * u * 0.d));
    }

    @Override
    public final float getInterpolation(float x) {
        // Search the curve parameter whose x reaches the input, starting at the cached index.
        float percent = x;
        if (bezierValue((float) cachedIndex / 4096.f, controlPoint1.x, controlPoint2.x) > x) {
            cachedIndex = 0;
        }
        for (int i = cachedIndex; i < 4096; i++) {
            percent = (float) i / 4096.f;
            if (bezierValue(percent, controlPoint1.x, controlPoint2.x) >= x) {
                cachedIndex = i;
                break;
            }
        }

        double y = bezierValue(percent, controlPoint1.y, controlPoint2.y);
        // Output this close to the end snaps to exactly 1 and resets the cache, so the next run
        // scans from step 0.
        if (y > 0.999) {
            y = 1;
            cachedIndex = 0;
        }
        return (float) y;
    }
}
