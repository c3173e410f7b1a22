package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only rootView, clLabel and ivLocationImage can be read from this binding. getRoot returns the rootView
 * passed in.
 */
public final class PopupInfowindowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivLocationImage;

  // the info window's frame, which the cam map's info window shows
  @NonNull
  public final ConstraintLayout clLabel;

  // Only the root, the frame and the location image are kept; the other views are accepted but not stored.
  public PopupInfowindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLabel, @NonNull ImageView ivArrow, @NonNull ImageView ivLocation,
      @NonNull RoundedImageView ivLocationImage, @NonNull ImageView ivPlace) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.ivLocationImage = ivLocationImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
