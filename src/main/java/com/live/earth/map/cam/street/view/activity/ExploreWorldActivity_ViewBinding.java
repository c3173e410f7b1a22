/*
 * Binds an ExploreWorldActivity to its layout. A native ad view and a banner container are stored
 * in the activity's fields, and thirteen clickable views get debounced listeners. The back button
 * goes to onBackClick, and twelve category tiles all go to onClickViewed. The clickable views are
 * kept here so that unbind can remove their listeners. Build it after the layout is inflated, and
 * call unbind once at teardown.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.live.earth.map.cam.street.view.R;

public class ExploreWorldActivity_ViewBinding implements Unbinder {
  /**
   * One holder per click listener installed by the constructor. unbind uses these references to
   * detach each listener.
   */
  public View backView;
  public View liveSpaceView;
  public View cityView;
  public View sportView;
  public View concertView;
  public View beachView;
  public View liveAnimalView;
  public View landscapeView;
  public View skiView;
  public View volcanoesView;
  public View airportView;
  public View marineView;
  public View bridgesView;

  @UiThread
  public ExploreWorldActivity_ViewBinding(final ExploreWorldActivity target, View source) {
    // These two are fields only, with no listener. Construction throws if native_ad is missing or
    // is not a NativeAdView, or if banner is not a FrameLayout.
    target.unifiedNativeAdView = Utils.castView(Utils.findRequiredView(source, R.id.native_ad, "field 'unifiedNativeAdView'"), R.id.native_ad, "field 'unifiedNativeAdView'", NativeAdView.class);
    target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", FrameLayout.class);
    // Back is the only view wired to a separate handler. Every other clickable view here calls
    // onClickViewed.
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The twelve category tiles, from live space through bridges, share one handler. The clicked
    // view passed in is what tells them apart, so a new tile needs its own id and its own holder
    // field.
    liveSpaceView = Utils.findRequiredView(source, R.id.v_live_space, "method 'onClickViewed'");
    liveSpaceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    cityView = Utils.findRequiredView(source, R.id.v_city, "method 'onClickViewed'");
    cityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    sportView = Utils.findRequiredView(source, R.id.v_sport, "method 'onClickViewed'");
    sportView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    concertView = Utils.findRequiredView(source, R.id.v_concert, "method 'onClickViewed'");
    concertView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    beachView = Utils.findRequiredView(source, R.id.v_beach, "method 'onClickViewed'");
    beachView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    liveAnimalView = Utils.findRequiredView(source, R.id.v_live_animal, "method 'onClickViewed'");
    liveAnimalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    landscapeView = Utils.findRequiredView(source, R.id.v_landscape, "method 'onClickViewed'");
    landscapeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    skiView = Utils.findRequiredView(source, R.id.v_ski, "method 'onClickViewed'");
    skiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    volcanoesView = Utils.findRequiredView(source, R.id.v_volcanoes, "method 'onClickViewed'");
    volcanoesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    airportView = Utils.findRequiredView(source, R.id.v_airport, "method 'onClickViewed'");
    airportView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    marineView = Utils.findRequiredView(source, R.id.v_marine, "method 'onClickViewed'");
    marineView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
    bridgesView = Utils.findRequiredView(source, R.id.v_bridges, "method 'onClickViewed'");
    bridgesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewed(p0);
      }
    });
  }

  // Detaches the click listeners installed in the constructor.
  @Override
  public void unbind() {
    // Removes each listener and then nulls its holder. Once the holders are null, calling unbind
    // again would throw NullPointerException.
    backView.setOnClickListener(null);
    backView = null;
    liveSpaceView.setOnClickListener(null);
    liveSpaceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    sportView.setOnClickListener(null);
    sportView = null;
    concertView.setOnClickListener(null);
    concertView = null;
    beachView.setOnClickListener(null);
    beachView = null;
    liveAnimalView.setOnClickListener(null);
    liveAnimalView = null;
    landscapeView.setOnClickListener(null);
    landscapeView = null;
    skiView.setOnClickListener(null);
    skiView = null;
    volcanoesView.setOnClickListener(null);
    volcanoesView = null;
    airportView.setOnClickListener(null);
    airportView = null;
    marineView.setOnClickListener(null);
    marineView = null;
    bridgesView.setOnClickListener(null);
    bridgesView = null;
  }
}
