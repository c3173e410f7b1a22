/*
 * Wraps one camera bean as a cluster of size one and precomputes its position projected onto the
 * unit square, the form that grid clustering uses to place it in a quad tree.
 */
package app.geo.item;

import com.google.android.gms.maps.model.LatLng;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import app.geo.point.PointD;

import cluster.MarkerCluster;
import cluster.MarkerItem;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * A cluster that holds a single camera item.
 */
public final class SingleCamItem implements MarkerCluster {
  public final LatLng position;
  public final Set items;
  public final MarkerItem bean;
  public final PointD point;

  public SingleCamItem(WorldCamDataBean worldCamDataBean) {
    this.bean = worldCamDataBean;
    this.position = worldCamDataBean.getPosition();
    // Mercator projection of the position onto the unit square
    double tX = 0.5 + position.longitude / 360;
    // tX maps longitude -180..180 onto 0..1. tY uses the Mercator log formula: latitude 0 gives
    // sin 0 and log 1 = 0, so tY = 0.5, and northern latitudes give values below 0.5.
    double sinLatitude = Math.sin(Math.toRadians(position.latitude));
    double tY = Math.log((1 + sinLatitude) / (1 - sinLatitude)) * 0.5 / -(2 * Math.PI) + 0.5;
    this.point = new PointD(tX * 1, tY * 1);
    this.items = Collections.singleton(worldCamDataBean);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SingleCamItem)) {
      return false;
    }

    // Equality and the hash below depend only on the bean, so two wrappers of equal beans count as
    // duplicates in a set.
    return ((SingleCamItem) other).bean.equals(bean);
  }

  @Override
  public int hashCode() {
    return bean.hashCode();
  }

  @Override
  public LatLng getPosition() {
    return position;
  }

  @Override
  public Collection getItems() {
    return items;
  }

  @Override
  public int getSize() {
    return 1;
  }
}
