/*
 * Holds a mutable list of beans around a fixed center; the grid algorithm adds beans and removes
 * them again when they sit closer to another cluster, and getSize reports the list's current
 * length.
 */
package app.geo.item;

import com.google.android.gms.maps.model.LatLng;

import cluster.MarkerCluster;

import java.util.ArrayList;
import java.util.Collection;

public final class StaticCluster implements MarkerCluster {
    public final LatLng center;
    public final ArrayList items;

    public StaticCluster(LatLng center) {
        this.items = new ArrayList();
        this.center = center;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof StaticCluster) {
            final StaticCluster staticCluster = (StaticCluster) other;
            // Clusters match only when both the centers and the item lists are equal, in the same
            // order; the hash below also changes whenever items are added or removed.
            return staticCluster.center.equals(this.center) &&
                    staticCluster.items.equals(this.items);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.center.hashCode() + this.items.hashCode();
    }

    @Override
    public LatLng getPosition() {
        return this.center;
    }

    @Override
    public Collection getItems() {
        return this.items;
    }

    @Override
    public int getSize() {
        return this.items.size();
    }

    @Override
    public String toString() {
        return "StaticCluster{mCenter=" + this.center + ", mItems.size=" + this.items.size() + '}';
    }
}
