/*
 * Connects MainActivity to its inflated layout. The constructor looks up each required view by id
 * and casts some of them into the activity's fields. It also attaches a debouncing click listener
 * to twenty-one views, and all of them forward to the activity's single onClickViewed handler.
 * This binder's public view fields hold those clickable views so that unbind can later detach
 * their listeners and drop the references. The constructor runs on the UI thread after the layout
 * exists, and unbind only clears the binder's own fields, leaving the activity's view fields
 * assigned.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.live.earth.map.cam.street.view.R;

/**
 * Holds one reference per click target, pairing the constructor, which sets every field, with
 * unbind, which clears every field in the same order.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Each view field here is written once in the constructor and read only in unbind, where its
   * listener is removed and the field set to null.
   */
  public View viewSendFeedback;

  public View viewShare;

  public View viewFiveStar;

  public View viewQuestion;

  public View viewPrivacyPolicy;

  public View viewMoreApps;

  /**
   * From this field on, the click targets have no matching activity field, so the binder's
   * reference is the only one kept to them.
   */
  public View viewDrawerLayout;

  public View viewLanveRia;

  public View viewEarthMap;

  public View viewDordeVikMap;

  public View viewFamous;

  public View viewStreetView;

  public View viewMyLocation;

  public View viewDistanceCalculate;

  public View viewAreaCalculate;

  public View viewFavorite;

  public View viewCompass;

  public View viewSatelliteMap;

  public View viewNearbyPlace;

  public View viewFavoriteCamera;

  public View view360Camera;

  /**
   * Each lookup fails fast. findRequiredView throws when the id is absent from source and puts the
   * quoted description in its message, and castView throws when the view is not of the requested
   * class. A layout change that drops or retypes one of these ids therefore crashes at bind time
   * rather than later in the activity.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    View view;
    // These six are plain field bindings: looked up and cast into the activity, with no listener
    // and no binder field.
    target.mSlideLayout = Utils.castView(Utils.findRequiredView(source, R.id.slide_layout, "field 'mSlideLayout'"), R.id.slide_layout, "field 'mSlideLayout'", DrawerLayout.class);
    target.unifiedNativeAdView = Utils.castView(Utils.findRequiredView(source, R.id.native_ad_main_activity, "field 'unifiedNativeAdView'"), R.id.native_ad_main_activity, "field 'unifiedNativeAdView'", NativeAdView.class);
    target.ivInnerAd = Utils.castView(Utils.findRequiredView(source, R.id.ivInnerAd, "field 'ivInnerAd'"), R.id.ivInnerAd, "field 'ivInnerAd'", ImageView.class);
    target.clMainView = Utils.castView(Utils.findRequiredView(source, R.id.cl_main_view, "field 'clMainView'"), R.id.cl_main_view, "field 'clMainView'", ConstraintLayout.class);
    target.bannerMainActivity = Utils.castView(Utils.findRequiredView(source, R.id.banner_main_activity, "field 'bannerMainActivity'"), R.id.banner_main_activity, "field 'bannerMainActivity'", FrameLayout.class);
    target.ivMainFamousAttractionsTag = Utils.castView(Utils.findRequiredView(source, R.id.iv_main_famous_attractions_tag, "field 'ivMainFamousAttractionsTag'"), R.id.iv_main_famous_attractions_tag, "field 'ivMainFamousAttractionsTag'", ImageView.class);
    // When a view is both an activity field and a click target, one lookup result is reused for
    // the cast, the binder field and the listener, so all three refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_send_feedback, "field 'tvSendFeedback' and method 'onClickViewed'");
    target.tvSendFeedback = Utils.castView(view, R.id.tv_send_feedback, "field 'tvSendFeedback'", TextView.class);
    viewSendFeedback = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the next main-thread pass, so a fast double tap reaches onClickViewed once. doClick hands
    // over the tapped view, and the activity must tell the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClickViewed'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five_star, "field 'tvFiveStar' and method 'onClickViewed'");
    target.tvFiveStar = Utils.castView(view, R.id.tv_five_star, "field 'tvFiveStar'", TextView.class);
    viewFiveStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onClickViewed'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    viewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClickViewed'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_apps, "field 'tvMoreApps' and method 'onClickViewed'");
    target.tvMoreApps = Utils.castView(view, R.id.tv_more_apps, "field 'tvMoreApps'", TextView.class);
    viewMoreApps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    // From here on the views are click targets only, so the description names just the method and
    // no cast is made.
    view = Utils.findRequiredView(source, R.id.iv_drawer_layout, "method 'onClickViewed'");
    viewDrawerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    // The binder field name and the bound id differ here; unbind works by field, so when renaming,
    // follow these assignments rather than the names.
    view = Utils.findRequiredView(source, R.id.iv_main_earth_camera, "method 'onClickViewed'");
    viewLanveRia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_earth_map, "method 'onClickViewed'");
    viewEarthMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_main_other_live_map, "method 'onClickViewed'");
    viewDordeVikMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_main_famous, "method 'onClickViewed'");
    viewFamous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_main_street_view, "method 'onClickViewed'");
    viewStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_main_my_location, "method 'onClickViewed'");
    viewMyLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_main_distance_calculate, "method 'onClickViewed'");
    viewDistanceCalculate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_main_area_calculate, "method 'onClickViewed'");
    viewAreaCalculate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_main_favorite, "method 'onClickViewed'");
    viewFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_main_compass, "method 'onClickViewed'");
    viewCompass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_satellite_map, "method 'onClickViewed'");
    viewSatelliteMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_main_nearby_place, "method 'onClickViewed'");
    viewNearbyPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorite_camera, "method 'onClickViewed'");
    viewFavoriteCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vMain360Camera, "method 'onClickViewed'");
    view360Camera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed(v);
      }
    });
  }

  /**
   * Reverses the constructor for the click views only. Each listener is set to null and the binder
   * field cleared, which releases the views' hold on the anonymous listeners that capture target.
   * It expects one call after a completed constructor, because a second call would dereference
   * fields that are already null.
   */
  @Override
  public void unbind() {
    viewSendFeedback.setOnClickListener(null);
    viewSendFeedback = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewFiveStar.setOnClickListener(null);
    viewFiveStar = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewMoreApps.setOnClickListener(null);
    viewMoreApps = null;
    viewDrawerLayout.setOnClickListener(null);
    viewDrawerLayout = null;
    viewLanveRia.setOnClickListener(null);
    viewLanveRia = null;
    viewEarthMap.setOnClickListener(null);
    viewEarthMap = null;
    viewDordeVikMap.setOnClickListener(null);
    viewDordeVikMap = null;
    viewFamous.setOnClickListener(null);
    viewFamous = null;
    viewStreetView.setOnClickListener(null);
    viewStreetView = null;
    viewMyLocation.setOnClickListener(null);
    viewMyLocation = null;
    viewDistanceCalculate.setOnClickListener(null);
    viewDistanceCalculate = null;
    viewAreaCalculate.setOnClickListener(null);
    viewAreaCalculate = null;
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewCompass.setOnClickListener(null);
    viewCompass = null;
    viewSatelliteMap.setOnClickListener(null);
    viewSatelliteMap = null;
    viewNearbyPlace.setOnClickListener(null);
    viewNearbyPlace = null;
    viewFavoriteCamera.setOnClickListener(null);
    viewFavoriteCamera = null;
    view360Camera.setOnClickListener(null);
    view360Camera = null;
  }
}
