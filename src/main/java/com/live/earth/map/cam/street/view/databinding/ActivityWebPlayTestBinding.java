/*
 * Implements ViewBinding with no view fields; getRoot returns null, not an inflated layout root.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebPlayTestBinding implements ViewBinding {

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
