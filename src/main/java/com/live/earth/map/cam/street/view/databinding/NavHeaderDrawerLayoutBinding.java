/*
 * Builds the drawer header binding, holding its VIP section, crown and enter icons, and the text
 * items for each menu entry. Two inflate overloads funnel into bind. The short one passes no
 * parent and no attach; the long one inflates against the given parent, optionally adds the root
 * to it, and then binds. bind checks twelve child ids in a fixed order, storing each id before its
 * null test, and exits the labeled block at the first missing view. On success, it wraps the root
 * cast to LinearLayout. On failure, it throws NullPointerException naming the missing id's
 * resource. The constructor is private, so instances come only from bind.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.live.earth.map.cam.street.view.R;

/**
 * The main screen's drawer menu, included in activity_main_c as clMainDrawer.
 */
public final class NavHeaderDrawerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clMainDrawerVIPPart;

  @NonNull
  public final ImageView ivMainDrawerCrow;

  @NonNull
  public final ImageView ivMainDrawerEnterIcon;

  @NonNull
  public final TextView tvEasyMode;

  @NonNull
  public final TextView tvFiveStar;

  @NonNull
  public final TextView tvMoreApps;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSendFeedback;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubMenuVIPDesc;

  @NonNull
  public final TextView tvSubMenuVIPTitle;

  /**
   * Private, so every instance is produced by bind after all twelve children have been found.
   */
  private NavHeaderDrawerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clMainDrawerVIPPart, @NonNull ImageView ivMainDrawerCrow,
      @NonNull ImageView ivMainDrawerEnterIcon, @NonNull TextView tvEasyMode,
      @NonNull TextView tvFiveStar, @NonNull TextView tvMoreApps,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvQuestion,
      @NonNull TextView tvSendFeedback, @NonNull TextView tvShare,
      @NonNull TextView tvSubMenuVIPDesc, @NonNull TextView tvSubMenuVIPTitle) {
    this.rootView = rootView;
    this.clMainDrawerVIPPart = clMainDrawerVIPPart;
    this.ivMainDrawerCrow = ivMainDrawerCrow;
    this.ivMainDrawerEnterIcon = ivMainDrawerEnterIcon;
    this.tvEasyMode = tvEasyMode;
    this.tvFiveStar = tvFiveStar;
    this.tvMoreApps = tvMoreApps;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvQuestion = tvQuestion;
    this.tvSendFeedback = tvSendFeedback;
    this.tvShare = tvShare;
    this.tvSubMenuVIPDesc = tvSubMenuVIPDesc;
    this.tvSubMenuVIPTitle = tvSubMenuVIPTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.nav_header_drawer_layout, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is then called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static NavHeaderDrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves id pointing at the failing child; for
    // example, if tv_share and tvSubMenuVIPTitle are both missing, tv_share is named.
    missingId: {
      id = R.id.clMainDrawerVIPPart;
      ShapeConstraintLayout clMainDrawerVIPPart = ViewBindings.findChildViewById(rootView, id);
      if (clMainDrawerVIPPart == null) {
        break missingId;
      }

      id = R.id.ivMainDrawerCrow;
      ImageView ivMainDrawerCrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMainDrawerCrow == null) {
        break missingId;
      }

      id = R.id.ivMainDrawerEnterIcon;
      ImageView ivMainDrawerEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainDrawerEnterIcon == null) {
        break missingId;
      }

      id = R.id.tvEasyMode;
      TextView tvEasyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMode == null) {
        break missingId;
      }

      // These children use snake_case ids while their fields are camelCase, so a rename must touch
      // both the layout id and this lookup.
      id = R.id.tv_five_star;
      TextView tvFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveStar == null) {
        break missingId;
      }

      id = R.id.tv_more_apps;
      TextView tvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreApps == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_send_feedback;
      TextView tvSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeedback == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSubMenuVIPDesc;
      TextView tvSubMenuVIPDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMenuVIPDesc == null) {
        break missingId;
      }

      id = R.id.tvSubMenuVIPTitle;
      TextView tvSubMenuVIPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMenuVIPTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new NavHeaderDrawerLayoutBinding((LinearLayout) rootView, clMainDrawerVIPPart,
          ivMainDrawerCrow, ivMainDrawerEnterIcon, tvEasyMode, tvFiveStar, tvMoreApps,
          tvPrivacyPolicy, tvQuestion, tvSendFeedback, tvShare, tvSubMenuVIPDesc,
          tvSubMenuVIPTitle);
    }
    // This message is built directly from a literal prefix, rather than a decoded byte table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
