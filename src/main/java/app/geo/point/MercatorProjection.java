/*
 * Converts between LatLng and square world coordinates scaled by worldSize, using the Mercator
 * projection in both directions.
 */
package app.geo.point;

import com.google.android.gms.maps.model.LatLng;

public final class MercatorProjection {
    public final double worldSize;

    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    // Inverse Mercator: world coordinates (0..worldSize) back to latitude/longitude.
    public final LatLng toLatLng(PointD point) {
        // With worldSize 256, the point (128, 128) gives exp(0) = 1, and atan(1) times 2 is 90
        // degrees, so latitude is 90 - 90 = 0 and longitude is 0.
        return new LatLng(90.0 - Math.toDegrees(Math.atan(Math.exp(-2.0 * (0.5 - (point.y / this.worldSize)) * Math.PI)) * 2.0), ((point.x / this.worldSize) - 0.5) * 360.0);
    }

    // Mercator: latitude/longitude to world coordinates (0..worldSize).
    public final PointD toPoint(LatLng latlng) {
        double sinLatitude = Math.sin(Math.toRadians(latlng.latitude));
        // Latitude 0 and longitude 0 map to the centre (0.5 and 0.5 of worldSize). Dividing by -2π
        // makes y shrink going north, and at exactly ±90 degrees the log term is infinite.
        return new PointD((latlng.longitude / 360 + 0.5) * this.worldSize, ((Math.log((1 + sinLatitude) / (1 - sinLatitude)) * 0.5) / (2 * -3.141592653589793) + 0.5) * this.worldSize);
    }
}
