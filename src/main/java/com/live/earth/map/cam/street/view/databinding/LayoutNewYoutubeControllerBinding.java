/*
 * Inflates layout_new_youtube_controller and binds the nine views a player control overlay uses:
 * back and status icons, a SignSeekBar, title and tips text, and an error group with its icon,
 * text and backing view. The static inflate method finds each child in a fixed order. It writes
 * the id into a shared local before each check, and breaks out of the labeled block at the first
 * null. Only when all nine are found does it construct the binding around the root cast to
 * ConstraintLayout. Otherwise it decodes a byte table with a repeating key, appends the failing
 * id's resource name, and throws NullPointerException. The constructor is public, so a caller can
 * also assemble the binding from views it already holds.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.views.seekbar.SignSeekBar;

import java.nio.charset.StandardCharsets;

public final class LayoutNewYoutubeControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A constraint Group, so setting its visibility toggles all the error views it references
   * together.
   */
  @NonNull
  public final Group groupYoutubeError;

  @NonNull
  public final ImageView ivNewYoutubeBack;

  @NonNull
  public final ImageView ivYoutubeErrorIcon;

  @NonNull
  public final ImageView ivYoutubeStatus;

  @NonNull
  public final SignSeekBar seekBarYoutube;

  @NonNull
  public final TextView tvCamera360PlayerTips;

  @NonNull
  public final TextView tvNewYoutubeTitle;

  @NonNull
  public final TextView tvYoutubeError;

  /**
   * Typed as plain View, so any view class with the viewYoutubeError id satisfies the lookup.
   */
  @NonNull
  public final View viewYoutubeError;

  public LayoutNewYoutubeControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupYoutubeError, @NonNull ImageView ivNewYoutubeBack,
      @NonNull ImageView ivYoutubeErrorIcon, @NonNull ImageView ivYoutubeStatus,
      @NonNull SignSeekBar seekBarYoutube,
      @NonNull TextView tvCamera360PlayerTips,
      @NonNull TextView tvNewYoutubeTitle, @NonNull TextView tvYoutubeError,
      @NonNull View viewYoutubeError) {
    this.rootView = rootView;
    this.groupYoutubeError = groupYoutubeError;
    this.ivNewYoutubeBack = ivNewYoutubeBack;
    this.ivYoutubeErrorIcon = ivYoutubeErrorIcon;
    this.ivYoutubeStatus = ivYoutubeStatus;
    this.seekBarYoutube = seekBarYoutube;
    this.tvCamera360PlayerTips = tvCamera360PlayerTips;
    this.tvNewYoutubeTitle = tvNewYoutubeTitle;
    this.tvYoutubeError = tvYoutubeError;
    this.viewYoutubeError = viewYoutubeError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewYoutubeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the root detached and without parent layout
    // params; the caller places getRoot into its hierarchy.
    View rootView = inflater.inflate(R.layout.layout_new_youtube_controller, null, false);
    int id;
    // The order of lookups decides which id is reported when several are missing: if both
    // ivYoutubeStatus and tvYoutubeError are absent, only ivYoutubeStatus is named, because the
    // block breaks at the first null.
    missingId: {
      id = R.id.groupYoutubeError;
      Group groupYoutubeError = ViewBindings.findChildViewById(rootView, id);
      if (groupYoutubeError == null) {
        break missingId;
      }

      id = R.id.ivNewYoutubeBack;
      ImageView ivNewYoutubeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNewYoutubeBack == null) {
        break missingId;
      }

      id = R.id.ivYoutubeErrorIcon;
      ImageView ivYoutubeErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeErrorIcon == null) {
        break missingId;
      }

      id = R.id.ivYoutubeStatus;
      ImageView ivYoutubeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeStatus == null) {
        break missingId;
      }

      id = R.id.seekBarYoutube;
      // The generic findChildViewById is inferred to SignSeekBar here, so a different view class
      // under this id fails with ClassCastException rather than taking the null branch.
      SignSeekBar seekBarYoutube = ViewBindings.findChildViewById(rootView, id);
      if (seekBarYoutube == null) {
        break missingId;
      }

      id = R.id.tvCamera360PlayerTips;
      TextView tvCamera360PlayerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera360PlayerTips == null) {
        break missingId;
      }

      id = R.id.tvNewYoutubeTitle;
      TextView tvNewYoutubeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYoutubeTitle == null) {
        break missingId;
      }

      id = R.id.tvYoutubeError;
      TextView tvYoutubeError = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeError == null) {
        break missingId;
      }

      id = R.id.viewYoutubeError;
      View viewYoutubeError = ViewBindings.findChildViewById(rootView, id);
      if (viewYoutubeError == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new LayoutNewYoutubeControllerBinding((ConstraintLayout) rootView,
          groupYoutubeError, ivNewYoutubeBack, ivYoutubeErrorIcon, ivYoutubeStatus, seekBarYoutube,
          tvCamera360PlayerTips, tvNewYoutubeTitle, tvYoutubeError, viewYoutubeError);
    }
    // XOR-decode the obfuscated bytes with a repeating 8-byte key
    byte[] encodedPad = new byte[]{12, -62, -27, 48, -106, -29, 125, -29, 51, -50, -25, 54, -106,
        -1, 127, -89, 97, -35, -1, 38, -120, -83, 109, -86, 53, -61, -74, 10, -69, -73, 58};
    // The eight key bytes are reused cyclically across the 31-byte table below.
    byte[] key = new byte[]{65, -85, -106, 67, -1, -115, 26, -61};
    int i = 0;
    int j = 0;
    // i walks all 31 bytes while j indexes the key and resets at 8, so byte i is XORed with key[i
    // mod 8]; for example, byte 17 uses key[1].
    while(i < 31) {
    if(j >= 8) {
      j = 0;
    }

    encodedPad[i] ^= key[j];
    i++;
    j++;
  }
    // Decoded as UTF-8 after the loop finishes, so every byte has been XORed before the string is
    // built.
    String missingId1 = new String(encodedPad, StandardCharsets.UTF_8);
    // The appended resource name is looked up from the id of the first lookup that failed.
    missingId1 = missingId1.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId1);
  }
}
