/*
 * Inflates marker_check_in and binds its rounded image and address text into a binding rooted at a
 * ConstraintLayout. Both child lookups run first, and a single check afterwards decides between
 * throwing and building the binding.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A check-in map marker (marker_check_in): the attraction's image and name. getRoot returns the ConstraintLayout.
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

  /**
   * Both children are looked up before any check, unlike the labeled-block pattern elsewhere, and
   * the layout is inflated without a parent.
   */
  public static MarkerCheckInBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.marker_check_in, null, false);
    RoundedImageView iconImage = ViewBindings.findChildViewById(root, R.id.iconImage);
    TextView tvAddress = ViewBindings.findChildViewById(root, R.id.tvAddress);
    if (iconImage == null || tvAddress == null) {
      // When both views are missing, iconImage wins the ternary, so its id is the one reported.
      int id = iconImage == null ? R.id.iconImage : R.id.tvAddress;
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // The cast requires the inflated root to be a ConstraintLayout.
    return new MarkerCheckInBinding((ConstraintLayout) root, iconImage, tvAddress);
  }
}
