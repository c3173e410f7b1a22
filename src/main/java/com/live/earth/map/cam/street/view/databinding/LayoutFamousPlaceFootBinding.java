package com.live.earth.map.cam.street.view.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views; getRoot always returns null here.
 */
public final class LayoutFamousPlaceFootBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
