/*
 * Binds MyLocationActivity to its layout. The constructor resolves required views by id, stores
 * typed references in the activity's fields, and wires five views to the activity's onViewClicked
 * through debouncing listeners. The binder keeps those five views in its own fields so unbind can
 * detach each listener and drop the reference, while the activity's fields stay untouched.
 * Construction belongs on the UI thread once the layout exists.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.earth.map.cam.street.view.R;

public class MyLocationActivity_ViewBinding implements Unbinder {
  /**
   * These fields hold the click targets only for unbind. The first four are the same objects as
   * mIvBack, mIvSearch, mIvMyLocation and mIvMapStyle, while viewShare has no activity field.
   */
  public View viewBack;

  public View viewSearch;

  public View viewMyLocation;

  public View viewMapStyle;

  public View viewShare;

  /**
   * A missing id or a view of the wrong class throws inside findRequiredView or castView and names
   * the quoted description, so the activity never continues with a null or wrongly typed bound
   * field.
   */
  @UiThread
  public MyLocationActivity_ViewBinding(final MyLocationActivity target, View source) {
    View view;
    target.mTvPlaceName = Utils.castView(Utils.findRequiredView(source, R.id.tv_place_name, "field 'mTvPlaceName'"), R.id.tv_place_name, "field 'mTvPlaceName'", TextView.class);
    target.mTvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // One lookup feeds both the ImageView cast and the listener, so the activity field and the
    // click target are the same view.
    view = Utils.findRequiredView(source, R.id.iv_my_location_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_my_location_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener collapses rapid repeat taps. All five views share onViewClicked, so
    // it has to branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_location_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_my_location_search, "field 'mIvSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_location, "field 'mIvMyLocation' and method 'onViewClicked'");
    target.mIvMyLocation = Utils.castView(view, R.id.iv_my_location, "field 'mIvMyLocation'", ImageView.class);
    viewMyLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_style, "field 'mIvMapStyle' and method 'onViewClicked'");
    target.mIvMapStyle = Utils.castView(view, R.id.iv_map_style, "field 'mIvMapStyle'", ImageView.class);
    viewMapStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These display-only bindings sit between the click bindings and carry no listener, so they
    // need no binder field.
    target.mSelectLocationMarkerView = Utils.castView(Utils.findRequiredView(source, R.id.selectLocationMarkerView, "field 'mSelectLocationMarkerView'"), R.id.selectLocationMarkerView, "field 'mSelectLocationMarkerView'", ImageView.class);
    target.mClBottomMessageArea = Utils.castView(Utils.findRequiredView(source, R.id.cl_bottom_message_area, "field 'mClBottomMessageArea'"), R.id.cl_bottom_message_area, "field 'mClBottomMessageArea'", ConstraintLayout.class);
    target.tvPageTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_page_title, "field 'tvPageTitle'"), R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    // funcShare is bound for clicks only, and its concrete view class is never checked.
    view = Utils.findRequiredView(source, R.id.funcShare, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears each listener before nulling its field. It expects a single call, since a repeat call
   * would dereference the nulled fields.
   */
  @Override
  public void unbind() {
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewMyLocation.setOnClickListener(null);
    viewMyLocation = null;
    viewMapStyle.setOnClickListener(null);
    viewMapStyle = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
