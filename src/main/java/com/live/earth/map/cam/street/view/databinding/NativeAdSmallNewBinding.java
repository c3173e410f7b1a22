/*
 * Inflates native_ad_small_new and binds its download button, rounded icon, description and name.
 * Two further children, iv_feature and iv_tag, must also be present but are not kept. The static
 * inflate method checks six ids in a fixed order and records each id before its null test, so the
 * labeled block exits knowing which one failed. Only when all six are found does it build the
 * binding around the root cast to ConstraintLayout. Otherwise it XORs a 31-byte table with a
 * repeating key, decodes it as UTF-8, appends the failing id's resource name, and throws
 * NullPointerException.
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

public final class NativeAdSmallNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btDownload;

  /**
   * Unlike NativeAdSmallBinding, the icon here is a RoundedImageView, so the view under iv_icon in
   * this layout must be of that class.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  public NativeAdSmallNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDownload, @NonNull RoundedImageView ivIcon, @NonNull TextView tvDescription,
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

  @NonNull
  public static NativeAdSmallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the caller adds getRoot to a container.
    View rootView = inflater.inflate(R.layout.native_ad_small_new, null, false);
    int id;
    missingId: {
      id = R.id.bt_download;
      Button btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      // iv_feature only gates success; the found view is discarded once the check passes.
      id = R.id.iv_feature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The assignment casts to RoundedImageView; a plain ImageView under iv_icon would throw
      // ClassCastException instead of reaching the null branch.
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // iv_tag, like iv_feature, must exist but is not passed on.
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new NativeAdSmallNewBinding((ConstraintLayout) rootView, btDownload, ivIcon,
          tvDescription, tvName);
    }
    // XOR-decode the obfuscated bytes with a repeating 8-byte key
    byte[] encodedPad = new byte[]{48, 25, 12, 51, -58, -18, 106, -58, 15, 21, 14, 53, -58, -14,
        104, -126, 93, 6, 22, 37, -40, -96, 122, -113, 9, 24, 95, 9, -21, -70, 45};
    // These eight key bytes are applied cyclically over the 31-byte table.
    byte[] key = new byte[]{125, 112, 127, 64, -81, -128, 13, -26};
    int i = 0;
    int j = 0;
    // j resets to 0 at 8, so byte i uses key[i mod 8]; for example, byte 24 uses key[0].
    while(i < 31) {
    if(j >= 8) {
      j = 0;
    }

    encodedPad[i] ^= key[j];
    i++;
    j++;
  }
    String missingId1 = new String(encodedPad, StandardCharsets.UTF_8);
    // The resource name of the first id whose lookup returned null is appended to the decoded
    // prefix.
    missingId1 = missingId1.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId1);
  }
}
