// Stand-in for the Google Maps SDK's Projection (com.google.android.gms.maps; Maven Central's build draws nothing without the Play services app): maps screen points of the map view to LatLng and back,
// linearly from the camera (256 dp of the view span 360 degrees at zoom 0, twice as few at each zoom level up).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double degreesPerPixel;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        degreesPerPixel = degreesPerPixel(camera.zoom, density);
    }

    static double degreesPerPixel(float zoom, float density) {
        return 360.0 / (256.0 * density * Math.pow(2.0, zoom));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(camera.target.latitude - (point.y - height / 2.0) * degreesPerPixel,
                camera.target.longitude + (point.x - width / 2.0) * degreesPerPixel);
    }

    public Point toScreenLocation(LatLng location) {
        double dLng = new LatLng(0, location.longitude - camera.target.longitude).longitude;
        return new Point((int) Math.round(width / 2.0 + dLng / degreesPerPixel),
                (int) Math.round(height / 2.0 - (location.latitude - camera.target.latitude) / degreesPerPixel));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        boolean wholeWorld = width * degreesPerPixel >= 360.0;
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(nearLeft.latitude, wholeWorld ? -180.0 : nearLeft.longitude),
                new LatLng(farRight.latitude, wholeWorld ? Math.nextDown(180.0) : farRight.longitude));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
