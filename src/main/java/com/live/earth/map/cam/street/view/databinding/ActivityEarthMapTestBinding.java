/*
 * Holds a ConstraintLayout root and one Google Maps MapView; the constructor only stores both, and
 * getRoot returns the stored root.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

public final class ActivityEarthMapTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  /**
   * Takes views the caller has already created or found; it does no inflation or lookup of its
   * own.
   */
  public ActivityEarthMapTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
