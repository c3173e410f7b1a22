/*
 * Connects an EarthMapActivity to its inflated layout. Each view the activity needs is looked up
 * by id under a root view, checked for type and stored in the activity's fields. Twelve buttons
 * get debounced click listeners, and every one of them calls the activity's single onClickViewed
 * handler. Those twelve clickable views are also kept in this object's own fields so that unbind
 * can later detach their listeners. Construct it once the layout exists, and call unbind once when
 * the screen is torn down.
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

public class EarthMapActivity_ViewBinding implements Unbinder {
  /**
   * Holds the clickable views only, so unbind can clear their listeners. Views bound purely as
   * activity fields, such as the compass layout or the address text, are not kept here.
   */
  public View compassButtonView;
  public View backView;
  public View map3dView;
  public View myLocationView;
  public View mapStyleView;
  public View trafficMapView;
  public View makePostcardView;
  public View searchView;
  public View shareIconView;
  public View streetViewButtonView;
  public View scaleUpView;
  public View scaleDownView;

  /**
   * Fails fast: findRequiredView throws if an id is absent under source, and castView throws if
   * the found view is not the named class. The quoted strings only appear in those exception
   * messages. Binding stops at the first failure, so the activity's fields can end up partly set.
   */
  @UiThread
  public EarthMapActivity_ViewBinding(final EarthMapActivity target, View source) {
    View view;
    target.mClCompass = Utils.castView(Utils.findRequiredView(source, R.id.cl_compass, "field 'mClCompass'"), R.id.cl_compass, "field 'mClCompass'", ConstraintLayout.class);
    target.mIvCompass = Utils.castView(Utils.findRequiredView(source, R.id.iv_compass, "field 'mIvCompass'"), R.id.iv_compass, "field 'mIvCompass'", ImageView.class);
    target.mTvOrientation = Utils.castView(Utils.findRequiredView(source, R.id.tv_compass_bearing, "field 'mTvOrientation'"), R.id.tv_compass_bearing, "field 'mTvOrientation'", TextView.class);
    // A view that is both an activity field and a click target is looked up once. The same object
    // then feeds the typed field, the holder field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_compass_btn, "field 'mIvCompassBtn' and method 'onClickViewed'");
    target.mIvCompassBtn = Utils.castView(view, R.id.iv_compass_btn, "field 'mIvCompassBtn'", ImageView.class);
    compassButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap runs the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button calls the same handler, so the passed-in view is the only thing that tells
        // which button was tapped.
        target.onClickViewed(p0);
      }
    });
    target.mTvPlaceName = Utils.castView(Utils.findRequiredView(source, R.id.tv_place_name, "field 'mTvPlaceName'"), R.id.tv_place_name, "field 'mTvPlaceName'", TextView.class);
    target.mTvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_earth_map_back, "field 'mIvBack' and method 'onClickViewed'");
    target.mIvBack = Utils.castView(view, R.id.iv_earth_map_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3d_map, "field 'mIv3D' and method 'onClickViewed'");
    target.mIv3D = Utils.castView(view, R.id.iv_3d_map, "field 'mIv3D'", ImageView.class);
    map3dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_location, "field 'mIvMyLocation' and method 'onClickViewed'");
    target.mIvMyLocation = Utils.castView(view, R.id.iv_my_location, "field 'mIvMyLocation'", ImageView.class);
    myLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    // The cast type, ImageView, is what must match the layout at iv_map_style; the field's name
    // plays no part in the check.
    view = Utils.findRequiredView(source, R.id.iv_map_style, "field 'mClMapStyle' and method 'onClickViewed'");
    target.mClMapStyle = Utils.castView(view, R.id.iv_map_style, "field 'mClMapStyle'", ImageView.class);
    mapStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_traffic_map, "field 'mClTraffic' and method 'onClickViewed'");
    target.mClTraffic = Utils.castView(view, R.id.iv_traffic_map, "field 'mClTraffic'", ImageView.class);
    trafficMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    target.mClMap = Utils.castView(Utils.findRequiredView(source, R.id.cl_map, "field 'mClMap'"), R.id.cl_map, "field 'mClMap'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMakePostcard, "field 'ivMakePostcard' and method 'onClickViewed'");
    target.ivMakePostcard = Utils.castView(view, R.id.ivMakePostcard, "field 'ivMakePostcard'", ImageView.class);
    makePostcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    // Search, share, street view and the two scale buttons are bound to the handler only. Only the
    // raw View is kept, and no activity field is set.
    searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickViewed'");
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    shareIconView = Utils.findRequiredView(source, R.id.iv_share_icon, "method 'onClickViewed'");
    shareIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    streetViewButtonView = Utils.findRequiredView(source, R.id.v_street_view_button, "method 'onClickViewed'");
    streetViewButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    scaleUpView = Utils.findRequiredView(source, R.id.iv_scale_up, "method 'onClickViewed'");
    scaleUpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    scaleDownView = Utils.findRequiredView(source, R.id.iv_scale_down, "method 'onClickViewed'");
    scaleDownView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
  }

  // Detaches the click listeners installed in the constructor.
  @Override
  public void unbind() {
    // Each listener is removed before its holder field is cleared. Because every holder ends up
    // null, a second call to unbind would throw NullPointerException, so it must run at most once.
    // The activity's own view fields are left as they were.
    compassButtonView.setOnClickListener(null);
    compassButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
    map3dView.setOnClickListener(null);
    map3dView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;
    mapStyleView.setOnClickListener(null);
    mapStyleView = null;
    trafficMapView.setOnClickListener(null);
    trafficMapView = null;
    makePostcardView.setOnClickListener(null);
    makePostcardView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    streetViewButtonView.setOnClickListener(null);
    streetViewButtonView = null;
    scaleUpView.setOnClickListener(null);
    scaleUpView = null;
    scaleDownView.setOnClickListener(null);
    scaleDownView = null;
  }
}
