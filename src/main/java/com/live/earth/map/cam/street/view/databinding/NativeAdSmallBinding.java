/*
 * Binds an already inflated small native ad view, exposing its download button, icon, description
 * and name. Unlike the inflate-based bindings, bind takes the root as given and never inflates, so
 * the caller controls where that view lives. It checks children in a fixed order, storing each id
 * before its null check, so the labeled block exits with the failing id. On success, it wraps the
 * root cast to ConstraintLayout. On failure, it builds a message from a decoded byte table plus
 * that id's resource name and throws NullPointerException.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

import java.nio.charset.StandardCharsets;

public final class NativeAdSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  public NativeAdSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDownload, @NonNull ImageView ivIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain all five required children and must itself be a ConstraintLayout
   * for the final cast.
   */
  @NonNull
  public static NativeAdSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_download;
      Button btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // iv_tag is required for binding to succeed, yet it is not handed to the constructor or
      // kept.
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NativeAdSmallBinding((ConstraintLayout) rootView, btDownload, ivIcon,
          tvDescription, tvName);
    }
    // XOR-decode the obfuscated bytes with a repeating 8-byte key
    byte[] encodedPad = new byte[]{55, -93, 71, -44, -109, -39, 0, 39, 8, -81, 69, -46, -109, -59,
        2, 99, 90, -68, 93, -62, -115, -105, 16, 110, 14, -94, 20, -18, -66, -115, 71};
    // The key repeats every eight bytes across the 31-byte table.
    byte[] key = new byte[]{122, -54, 52, -89, -6, -73, 103, 7};
    int i = 0;
    int j = 0;
    // Byte i is XORed with key[i mod 8] because j resets at 8; for example, byte 9 uses key[1].
    while(i < 31) {
    if(j >= 8) {
      j = 0;
    }

    encodedPad[i] ^= key[j];
    i++;
    j++;
  }
    String missingId1 = new String(encodedPad, StandardCharsets.UTF_8);
    // id holds the first failing lookup, so its resource name completes the thrown message.
    missingId1 = missingId1.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId1);
  }
}
