/*
 * Inflates layout_ads_player and binds its download button, rounded icon, description and title.
 * If a required child is absent, it throws instead of returning a binding. The static inflate
 * method looks up each child by id in a fixed order. It stores the current id before each null
 * check, so a break out of the labeled block still knows which lookup failed. On success, the root
 * is cast to ConstraintLayout and wrapped together with the four kept views. On failure, a message
 * is built from a decoded byte table plus the missing id's resource name.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.nio.charset.StandardCharsets;

public final class LayoutAdsPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdsPlayerDownload;

  @NonNull
  public final RoundedImageView ivAdsPlayerIcon;

  @NonNull
  public final TextView tvAdsPlayerDesc;

  @NonNull
  public final TextView tvAdsPlayerTitle;

  public LayoutAdsPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdsPlayerDownload, @NonNull RoundedImageView ivAdsPlayerIcon,
      @NonNull TextView tvAdsPlayerDesc, @NonNull TextView tvAdsPlayerTitle) {
    this.rootView = rootView;
    this.btnAdsPlayerDownload = btnAdsPlayerDownload;
    this.ivAdsPlayerIcon = ivAdsPlayerIcon;
    this.tvAdsPlayerDesc = tvAdsPlayerDesc;
    this.tvAdsPlayerTitle = tvAdsPlayerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and no attach, so the root gets no parent layout
    // params. The caller must add getRoot to a container itself.
    View rootView = inflater.inflate(R.layout.layout_ads_player, null, false);
    int id;
    missingId: {
      id = R.id.btnAdsPlayerDownload;
      Button btnAdsPlayerDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnAdsPlayerDownload == null) {
        break missingId;
      }

      id = R.id.ivAdsPlayerIcon;
      RoundedImageView ivAdsPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsPlayerIcon == null) {
        break missingId;
      }

      // iv_tag must exist for inflate to succeed, but that view is neither passed to the
      // constructor nor kept.
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvAdsPlayerDesc;
      TextView tvAdsPlayerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsPlayerDesc == null) {
        break missingId;
      }

      id = R.id.tvAdsPlayerTitle;
      TextView tvAdsPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsPlayerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAdsPlayerBinding((ConstraintLayout) rootView, btnAdsPlayerDownload,
          ivAdsPlayerIcon, tvAdsPlayerDesc, tvAdsPlayerTitle);
    }
    // XOR-decode the obfuscated bytes with a repeating 8-byte key
    byte[] encodedPad = new byte[]{-52, -82, -9, 93, -90, 63, 71, 26, -13, -94, -11, 91, -90, 35,
        69, 94, -95, -79, -19, 75, -72, 113, 87, 83, -11, -81, -92, 103, -117, 107, 0};
    byte[] key = new byte[]{-127, -57, -124, 46, -49, 81, 32, 58};
    int i = 0;
    int j = 0;
    // Each of the 31 bytes is XORed in place with key[i mod 8], because j wraps to 0 after 7; for
    // example, byte 10 uses key[2] and byte 30 uses key[6].
    while(i < 31) {
    if(j >= 8) {
      j = 0;
    }

    encodedPad[i] ^= key[j];
    i++;
    j++;
  }
    String missingId1 = new String(encodedPad, StandardCharsets.UTF_8);
    // id still holds the first lookup that came back null, so the appended resource name
    // identifies exactly which view was missing.
    missingId1 = missingId1.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId1);
  }
}
