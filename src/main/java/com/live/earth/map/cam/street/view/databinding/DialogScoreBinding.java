/*
 * Binds the six views of the rate dialog and exposes several of them under a second name, so each
 * caller can use the name it reads. Both inflate overloads end in bind. bind looks the views up
 * one by one and records the id being tried. It builds the binding once all six exist, or else
 * throws a NullPointerException naming the first missing id.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;

/**
 * The rate dialog (dialog_score). VisitDialog reads its views by id-derived names; the dialog2
 * listeners read the same views as d (ivScoreFace), f (tvScoreContent), g (tvScoreTitle) and
 * h (tvScoreRate), and ClickRouter reads the rating bar as ratingBar.
 */
public final class DialogScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animStarsDfr;

  @NonNull
  public final RatingBar ratingbarDfr;

  @NonNull
  public final TextView tvScoreContent;

  @NonNull
  public final TextView tvScoreRate;

  /**
   * ratingBar is ratingbarDfr itself, so a rating or listener set through one name is seen through
   * the other. The same holds for f with tvScoreContent and h with tvScoreRate.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  /**
   * Parameters follow bind's lookup order, not field order. ivScoreFace and tvScoreTitle reach the
   * binding only through d and g.
   */
  private DialogScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animStarsDfr, @NonNull ImageView ivScoreFace,
      @NonNull RatingBar ratingbarDfr, @NonNull TextView tvScoreContent,
      @NonNull TextView tvScoreRate, @NonNull TextView tvScoreTitle) {
    this.rootView = rootView;
    this.animStarsDfr = animStarsDfr;
    this.ratingbarDfr = ratingbarDfr;
    this.tvScoreContent = tvScoreContent;
    this.tvScoreRate = tvScoreRate;
    this.ratingBar = ratingbarDfr;
    this.d = ivScoreFace;
    this.f = tvScoreContent;
    this.g = tvScoreTitle;
    this.h = tvScoreRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false: nothing is attached, and the root gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below. Inflating with
    // false keeps the attaching step in this method.
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, so the error names it. For example,
    // with animStarsDfr missing, the message names that id and no later view is searched.
    int id;
    missingId: {
      id = R.id.animStarsDfr;
      LottieAnimationView animStarsDfr = ViewBindings.findChildViewById(rootView, id);
      if (animStarsDfr == null) {
        break missingId;
      }

      id = R.id.ivScoreFace;
      ImageView ivScoreFace = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreFace == null) {
        break missingId;
      }

      id = R.id.ratingbarDfr;
      RatingBar ratingbarDfr = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarDfr == null) {
        break missingId;
      }

      id = R.id.tvScoreContent;
      TextView tvScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreContent == null) {
        break missingId;
      }

      id = R.id.tvScoreRate;
      TextView tvScoreRate = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRate == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups pass, so a wrong root type fails
      // with ClassCastException, not the missing-view message.
      return new DialogScoreBinding((LinearLayout) rootView, animStarsDfr, ivScoreFace,
          ratingbarDfr, tvScoreContent, tvScoreRate, tvScoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
