/*
 * Holds the empty search result view, the all-results container and a Group of empty-state
 * elements. There is no inflate or bind method, so the caller constructs the binding from views it
 * has already found.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class SearchResultEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllResult;

  /**
   * A constraint Group, so changing its visibility shows or hides all the empty-state views it
   * references at once.
   */
  @NonNull
  public final Group emptyEle;

  public SearchResultEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllResult, @NonNull Group emptyEle) {
    this.rootView = rootView;
    this.clAllResult = clAllResult;
    this.emptyEle = emptyEle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
