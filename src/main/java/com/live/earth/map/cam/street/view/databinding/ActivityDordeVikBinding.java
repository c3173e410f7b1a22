/*
 * Inflates the activity_other_live layout and checks that nineteen child views exist by id,
 * keeping eleven of them and the root in twelve final fields. The constructor only stores
 * references, while the static inflate method does the lookups in a fixed order. It returns the
 * binding once every view is found and otherwise throws a NullPointerException naming the first
 * missing id. Several views, such as the app bar, the refresh layout and the failure texts, are
 * checked but not stored.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.views.MyHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.nio.charset.StandardCharsets;

public final class ActivityDordeVikBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final Group emptyView;

  @NonNull
  public final Group errorView;

  @NonNull
  public final MyHeaderView headerView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView pageTitleText;

  /**
   * Stores views under names that differ from their ids: animPreLoading becomes loadingView,
   * appBarContent headerLayout, btnRefresh refreshButton, group_empty emptyView, groupLoadFail
   * errorView, iv_back backImage, rl_shadow placeholderView, rv recyclerView and tv_page_title
   * pageTitleText.
   */
  public ActivityDordeVikBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animPreLoading, @NonNull ConstraintLayout appBarContent,
      @NonNull FrameLayout banner, @NonNull Button btnRefresh, @NonNull Group groupEmpty,
      @NonNull Group groupLoadFail, @NonNull MyHeaderView headerView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlShadow, @NonNull RecyclerView rv, @NonNull TextView tvPageTitle) {
    this.rootLayout = rootView;
    this.loadingView = animPreLoading;
    this.headerLayout = appBarContent;
    this.banner = banner;
    this.refreshButton = btnRefresh;
    this.emptyView = groupEmpty;
    this.errorView = groupLoadFail;
    this.headerView = headerView;
    this.backImage = ivBack;
    this.placeholderView = rlShadow;
    this.recyclerView = rv;
    this.pageTitleText = tvPageTitle;
  }

  /**
   * Returns the ConstraintLayout that inflate cast the layout root to.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no parent layout params and
   * the caller must add it to a window or view.
   */
  @NonNull
  public static ActivityDordeVikBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_other_live, null, false);
    // Each step stores its id here before searching, so after a break it still names the first
    // view that was not found.
    int id;
    // A break leaves this labeled block, skips the return and reaches the error path below;
    // finishing every lookup returns from inside the block.
    missingId: {
      id = R.id.animPreLoading;
      LottieAnimationView animPreLoading = ViewBindings.findChildViewById(rootView, id);
      if (animPreLoading == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarContent;
      ConstraintLayout appBarContent = ViewBindings.findChildViewById(rootView, id);
      if (appBarContent == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupLoadFail;
      Group groupLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadFail == null) {
        break missingId;
      }

      id = R.id.header_view;
      MyHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivLoadFail;
      ImageView ivLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadFail == null) {
        break missingId;
      }

      id = R.id.native_ad;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Passes the found native ad view to NativeAdSmallBinding.bind and discards what that call
      // returns.
      NativeAdSmallBinding.bind(nativeAd);

      id = R.id.rl_shadow;
      RelativeLayout rlShadow = ViewBindings.findChildViewById(rootView, id);
      if (rlShadow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLoadFail;
      TextView tvLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFail == null) {
        break missingId;
      }

      id = R.id.tvLoadFailHint;
      TextView tvLoadFailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailHint == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDordeVikBinding((ConstraintLayout) rootView, animPreLoading, appBarContent,
          banner, btnRefresh, groupEmpty, groupLoadFail, headerView, ivBack, rlShadow, rv,
          tvPageTitle);
    }
    // Reached only after a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
            // XOR-decodes the message bytes with a repeating 8-byte key
            byte[] messageBytes = new byte[]{};

            byte[] keyBytes = new byte[]{};

            int index = 0;

            int keyIndex = 0;

            // Stops at 31 bytes or at the array's end, whichever comes first, and wraps the key
            // index at 8, so at most the first 31 bytes are XORed.
            while (index < 31 && index < messageBytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                messageBytes[index] ^= keyBytes[keyIndex];
                ++index;
                ++keyIndex;
            }

    // The decoded prefix plus the resource name form the exception text; the method never returns
    // normally on this path.
    final String s = new String(messageBytes, StandardCharsets.UTF_8).concat(missingId);
            throw new NullPointerException(s);
  }
}
