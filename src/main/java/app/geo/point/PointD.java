/*
 * Immutable pair of double coordinates that MercatorProjection uses for world-space positions.
 */
package app.geo.point;

public final class PointD {
    public final double x;
    public final double y;

    @Override
    public final java.lang.String toString() {
        return "Point{x=" + this.x + "" + this.y + "}";
    }

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
