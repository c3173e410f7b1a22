package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Has no inflate or bind method, so callers must construct it with views already found. getRoot
 * returns the ConstraintLayout passed in.
 */
public final class MarkerCheckInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final TextView tvAddress;

  public MarkerCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iconImage, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
