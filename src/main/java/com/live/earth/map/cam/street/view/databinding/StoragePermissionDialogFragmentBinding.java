/*
 * Keeps final references to an inflated layout's root ConstraintLayout, one ImageView and one
 * TextView, set once by the constructor; getRoot hands back the root as the ViewBinding contract
 * requires.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StoragePermissionDialogFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView permissionIcon;

  public final TextView permissionText;

  /**
   * The parameter order is root, text, icon, which differs from the field order, so callers must
   * pass the views in exactly this order.
   */
  public StoragePermissionDialogFragmentBinding(ConstraintLayout rootView,
      TextView permissionText, ImageView permissionIcon) {
    this.rootView = rootView;
    this.permissionText = permissionText;
    this.permissionIcon = permissionIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
