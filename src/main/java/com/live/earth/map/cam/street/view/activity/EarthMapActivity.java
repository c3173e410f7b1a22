/*
 * Runs a full-screen map screen built around one selected point, selectedLatLng. That point is set
 * by onMapReady, by map taps, by a search result or by the locate button, and each of these then
 * calls fetchAddress to move the marker and look up the address in the background. Every button
 * tap arrives in onClickViewed, which switches on the view id. The compass, traffic and 3D buttons
 * each toggle a boolean flag that is flipped only after its branch has run. onAzimuthChanged turns
 * compass readings into bearing text, and onPause and onResume act only while isCompassOn is set.
 */
package com.live.earth.map.cam.street.view.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;
import com.live.earth.map.cam.street.view.bean.SceneryBean;

import lib.earthmap.app.core.base.common.module.helper.LocationCallback;
import lib.earthmap.app.core.base.common.module.helper.AddressCallback;
import lib.earthmap.app.core.base.common.module.helper.AddressTask;
import lib.earthmap.app.core.base.common.module.helper.PageLoadTask;
import lib.earthmap.app.core.base.common.module.helper.PostcardSnapshotCallback;
import lib.earthmap.app.core.base.common.module.ads.AdConfig;
import lib.earthmap.app.core.base.common.module.state.AdCounter;
import lib.earthmap.app.core.base.common.module.compass.CompassHelper;
import lib.earthmap.app.core.base.common.module.compass.CompassListener;
import lib.earthmap.app.core.base.common.module.compass.SensorCallback;
import lib.earthmap.app.core.base.common.module.util.LocationAddressTask;
import lib.earthmap.app.core.base.common.module.util.AddressFormatter;
import lib.adkit.sdk.client.ad.manager.AdManager;
import lib.adkit.sdk.client.ad.manager.AdCallback;
import lib.adkit.sdk.client.ad.AdUnit;
import lib.adkit.sdk.client.view.MapTouchListener;
import lib.adkit.sdk.client.analytics.Analytics;

import l.a.h_2;

public class EarthMapActivity extends BaseGoogleMapActivity implements CompassListener, SensorCallback, SensorEventListener {
    public static final int DEFAULT_VALUE;
    @BindView(R.id.ivMakePostcard)
    public ImageView ivMakePostcard;
    @BindView(R.id.cl_compass)
    public ConstraintLayout mClCompass;
    @BindView(R.id.cl_map)
    public ConstraintLayout mClMap;
    @BindView(R.id.iv_map_style)
    public ImageView mClMapStyle;
    @BindView(R.id.iv_traffic_map)
    public ImageView mClTraffic;
    @BindView(R.id.iv_3d_map)
    public ImageView mIv3D;
    @BindView(R.id.iv_earth_map_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_compass)
    public ImageView mIvCompass;
    @BindView(R.id.iv_compass_btn)
    public ImageView mIvCompassBtn;
    @BindView(R.id.iv_my_location)
    public ImageView mIvMyLocation;
    @BindView(R.id.tv_address)
    public TextView mTvAddress;
    @BindView(R.id.tv_compass_bearing)
    public TextView mTvOrientation;
    @BindView(R.id.tv_place_name)
    public TextView mTvPlaceName;
    public Sensor sensor;
    /**
     * The point that the marker, the address lookup, sharing and street view all act on. It stays
     * null until onMapReady, a search result, a locate tap or a map tap sets it, which is why
     * fetchAddress and the street view callback both check it for null.
     */
    public LatLng selectedLatLng;
    public CompassHelper compassHelper;
    /**
     * A single listener instance, attached to the six buttons in init.
     */
    public MapTouchListener touchListener = new MapTouchListener();
    /**
     * Each mode flag picks the on or off branch in onClickViewed and is then inverted. The traffic
     * and 3D cases return early when googleMap is null, so their flags stay unchanged.
     */
    public boolean isCompassOn = false;
    public boolean is3dMode = false;
    public boolean isTrafficOn = false;

    public String pendingTitle = "";
    public String pendingDescription = "";

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Moves the marker to selectedLatLng and starts the address lookup; it does nothing when no
     * point has been chosen yet.
     */
    public final void fetchAddress() {
        LatLng latLng = selectedLatLng;
        if (latLng == null) return;

        // The marker moves at once, before the lookup finishes, so a map tap shows immediately
        // even if the address arrives later.
        updateMarker(latLng);
        // The lookup chain, built from AddressTask and delivered to AddressCallback, is added to
        // disposables next to the page load chain from init.
        disposables.add(new l.a.p.e.a.b(new AddressTask(this))
                .g(l.a.q.a.b)
                .b(l.a.l.a.a.a())
                .e(new AddressCallback(this), l.a.p.b.a.d, l.a.p.b.a.b, l.a.p.b.a.c_3));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earth_map;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void init() {
        Analytics.logEvent("earth_map_page_display");

        // A page load chain is started at screen setup, and its observer is kept in disposables.
        h_2 loadTask = new l.a.p.e.b.a<>(new PageLoadTask(this)).e(l.a.q.a.a_4);
        l.a.p.d.c observer = new l.a.p.d.c<>(l.a.p.b.a.c_3, l.a.p.b.a.d);
        loadTask.c(observer);
        disposables.add(observer);

        // The shared touchListener goes on the back, map style, traffic, compass, 3D and locate
        // buttons.
        mIvBack.setOnTouchListener(this.touchListener);
        mClMapStyle.setOnTouchListener(this.touchListener);
        mClTraffic.setOnTouchListener(this.touchListener);
        mIvCompassBtn.setOnTouchListener(this.touchListener);
        mIv3D.setOnTouchListener(this.touchListener);
        mIvMyLocation.setOnTouchListener(this.touchListener);

        MapFragment mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 275 is the same request code passed when SearchResultActivity is started from the
        // search tap. A result is read only when resultCode is also 1110 and an Intent came back.
        if (requestCode == 275 &&
                resultCode == 1110 &&
                data != null) {

            AddressResultBean result = (AddressResultBean) data.getExtras()
                    .getSerializable("dataCallBack");

            if (result != null) {
                Analytics.logEventWithValue("earth_map_page_btn_click", "search_done");

                String name = result.getDisplay_name();
                // An empty or null display name clears the place name, so text from an earlier
                // point does not stay next to the new address.
                if (!TextUtils.isEmpty(name)) {
                    mTvPlaceName.setText(name);
                } else {
                    mTvPlaceName.setText("");
                }

                mTvAddress.setText(AddressFormatter.format(result));

                // The search result becomes the selected point. The camera moves to it at zoom 17
                // and the marker follows, without calling fetchAddress, because the address text
                // already came with the result.
                selectedLatLng =
                        new LatLng(result.getLat(), result.getLon());

                moveCamera(selectedLatLng, 17);
                updateMarker(selectedLatLng);

                mIvMyLocation.setImageResource(
                        R.drawable.ic_satellite_map_back_current_location);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // getBooleanExtra defaults to true, so a plain back press happens unless the launching
        // Intent explicitly put false under that key.
        if (getIntent() != null &&
                !getIntent().getBooleanExtra("fail to load inter ad", true)) {

            AdManager.getInstance().showInterstitial(this, "Inter_EarthMapBack",
                    new AdCallback() {
                        @Override
                        public void onComplete(boolean b) {
                            // The screen closes whatever the callback's flag reports, so back
                            // always ends with finish once the interstitial step completes.
                            finish();
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    @OnClick
    public void onClickViewed(View view) {
        switch (view.getId()) {

            case R.id.iv_my_location:
                Analytics.logEventWithValue("earth_map_page_btn_click", "locate");

                // Location is requested through LocationCallback. If currentLocation is already
                // set at tap time, it is used straight away as the selected point.
                requestLocation(new LocationCallback(this));

                if (currentLocation != null) {
                    selectedLatLng =
                            new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    fetchAddress();
                }

                mIvMyLocation.setImageResource(
                        R.drawable.ic_satellite_map_back_current_location);
                break;

            case R.id.iv_compass_btn:
                if (isCompassOn) {
                    Analytics.logEventWithValue("earth_map_page_btn_click", "compass_off");
                    mClCompass.setVisibility(View.GONE);
                    // Turning the compass off unregisters both the helper from its own sensor
                    // manager and this activity from sensorManager, undoing the two registrations
                    // made in the on branch.
                    compassHelper.sensorManager.unregisterListener(compassHelper);
                    sensorManager.unregisterListener(this);
                    mIvCompassBtn.setSelected(false);
                } else {
                    Analytics.logEventWithValue("earth_map_page_btn_click", "compass_on");
                    mClCompass.setVisibility(View.VISIBLE);
                    compassHelper.start();
                    // Turning the compass on registers this activity for sensor at the game delay
                    // rate, alongside compassHelper.start().
                    sensorManager.registerListener(this, sensor,
                            SensorManager.SENSOR_DELAY_GAME);
                    mIvCompassBtn.setSelected(true);
                }
                isCompassOn = !isCompassOn;
                break;

            case R.id.iv_scale_up:
                if (googleMap != null) {
                    Analytics.logEventWithValue("earth_map_page_btn_click", "scaling");
                    // zoomBy adds two zoom levels to the current one, so zoom 15 animates to 17;
                    // the scale-down case subtracts two.
                    googleMap.animateCamera(CameraUpdateFactory.zoomBy(2));
                }
                break;

            case R.id.iv_scale_down:
                if (googleMap != null) {
                    Analytics.logEventWithValue("earth_map_page_btn_click", "scaling");
                    googleMap.animateCamera(CameraUpdateFactory.zoomBy(-2));
                }
                break;

            case R.id.tv_search:
                Analytics.logEventWithValue("earth_map_page_btn_click", "search");
                // Request code 275 is what onActivityResult checks before reading the search
                // result.
                startActivityForResult(
                        new Intent(this, SearchResultActivity.class),
                        275);
                break;

            case R.id.iv_map_style:
                Analytics.logEventWithValue("earth_map_page_btn_click", "map_type");
                switchMapType();
                break;

            case R.id.v_street_view_button:
                Analytics.logEventWithValue("earth_map_page_btn_click", "street_view");

                // Street view opens only from this callback, which runs either after the
                // interstitial or directly. With no selected point, it shows the address_empty
                // toast instead.
                AdCallback callback = new AdCallback() {
                    @Override
                    public void onComplete(boolean b) {
                        if (selectedLatLng != null) {

                            Intent intent =
                                    new Intent(EarthMapActivity.this,
                                            StreetViewActivity.class);

                            // The street view screen gets only coordinates: the strings are empty,
                            // the two numbers are zero, and the bean travels as JSON under
                            // SCENERY_BEAN_STRING.
                            SceneryBean scenery =
                                    new SceneryBean(
                                            "", "",
                                            new SceneryBean.MyLatLng(
                                                    selectedLatLng.latitude,
                                                    selectedLatLng.longitude),
                                            0, 0);

                            intent.putExtra(
                                    "SCENERY_BEAN_STRING",
                                    scenery.toJson());

                            startActivity(intent);

                        } else {
                            Toast.makeText(EarthMapActivity.this,
                                    R.string.address_empty,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                };

                // A destroyed or finishing activity returns before the counter is touched or the
                // callback can run.
                if (isDestroyed() || isFinishing()) return;

                // The interstitial is only offered on every other tap
                if (AdCounter.clickCount % 2 == 0) {
                    AdUnit adUnit = AdConfig.interstitialAdUnit;
                    // On an even count, the count rises only if the interstitial is loaded, but
                    // showInterstitial is called either way. For example, count 0 with an ad
                    // loaded becomes 1, so the next tap takes the odd path and goes straight to
                    // street view. Count 0 with no ad loaded stays 0, so the next tap tries the
                    // interstitial again.
                    if (!isDestroyed() && !isFinishing()
                            && AdManager.getInstance().isLoaded(adUnit)) {
                        AdCounter.clickCount++;
                    }
                    AdManager.getInstance().showInterstitial(this,
                            "Inter_MapStreetView",
                            callback);
                } else {
                    // On an odd count, the count is increased and the callback runs directly, with
                    // no ad.
                    AdCounter.clickCount++;
                    callback.onComplete(false);
                }
                break;

            case R.id.iv_earth_map_back:
                onBackPressed();
                break;

            case R.id.iv_traffic_map:
                // With no map, the method returns here, so isTrafficOn and the button state stay
                // as they were.
                if (googleMap == null) return;

                if (isTrafficOn) {
                    Analytics.logEventWithValue("earth_map_page_btn_click", "traffic_off");
                    googleMap.setTrafficEnabled(false);
                    mClTraffic.setSelected(false);
                } else {
                    Analytics.logEventWithValue("earth_map_page_btn_click", "traffic_on");
                    googleMap.setTrafficEnabled(true);
                    mClTraffic.setSelected(true);
                }
                isTrafficOn = !isTrafficOn;
                break;

            case R.id.iv_share_icon:
                Analytics.logEventWithValue("earth_map_page_btn_click", "share");

                String name = mTvPlaceName.getText().toString();
                String address = mTvAddress.getText().toString();

                if (!TextUtils.isEmpty(name) ||
                        !TextUtils.isEmpty(address)) {

                    // Empty parts are left out along with their separators. A name "Park" and
                    // address "Main St" give the prefix string followed by "Park, Main St.", while
                    // an address alone gives the prefix followed by "Main St.".
                    String shareText = getString(R.string.this_is_my_location)
                            + (TextUtils.isEmpty(name) ? "" : name + ", ")
                            + (TextUtils.isEmpty(address) ? "" : address + ".");

                    try {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Live Map Camera");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        startActivity(Intent.createChooser(shareIntent, "Share to"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, R.string.no_address,
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ivMakePostcard:
                Analytics.logEventWithValue("earth_map_page_btn_click", "postcard_icon");

                // clear() removes the markers and other shapes from the map before the snapshot is
                // taken, so the postcard image shows only the map itself.
                googleMap.clear();
                googleMap.snapshot(new PostcardSnapshotCallback(this));
                break;

            case R.id.iv_3d_map:
                if (googleMap == null) return;

                if (is3dMode) {
                    Analytics.logEventWithValue("earth_map_page_btn_click", "2D");

                    // Both modes rebuild the camera from the current target and zoom with bearing
                    // 0. The 2D builder sets no tilt, while the 3D builder below adds a tilt of
                    // 67.5.
                    CameraPosition position =
                            new CameraPosition.Builder()
                                    .target(new LatLng(
                                            googleMap.getCameraPosition().target.latitude,
                                            googleMap.getCameraPosition().target.longitude))
                                    .zoom(googleMap.getCameraPosition().zoom)
                                    .bearing(0)
                                    .build();

                    googleMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(position));

                    googleMap.setBuildingsEnabled(false);

                    mIv3D.setImageResource(
                            R.drawable.ic_earth_map_3d_unselected);

                } else {
                    mIv3D.setImageResource(
                            R.drawable.ic_earth_map_3d_selected);

                    Analytics.logEventWithValue("earth_map_page_btn_click", "3D");

                    CameraPosition position =
                            new CameraPosition.Builder()
                                    .target(new LatLng(
                                            googleMap.getCameraPosition().target.latitude,
                                            googleMap.getCameraPosition().target.longitude))
                                    .tilt(67.5f)
                                    .zoom(googleMap.getCameraPosition().zoom)
                                    .bearing(0)
                                    .build();

                    googleMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(position));

                    // Buildings are shown only in 3D mode and are hidden again when switching back
                    // to 2D.
                    googleMap.setBuildingsEnabled(true);
                }
                is3dMode = !is3dMode;
                break;
        }
    }

    @Override
    public void onAzimuthChanged(float p0) {
        // Casting to int drops the fraction toward zero, so the gaps between ranges such as 22 to
        // 23 cannot be hit. For example, 22.9 becomes 22 and reads as north, and 350.6 becomes
        // 350, also north.
        int value = (int) p0;
        p0 = value;

        String orientation = null;

        // There are eight sectors of about 45 degrees each, with north wrapping across 0 from
        // above 337 to below 23. For example, 23 is northeast and 68 is east. A value outside 0 to
        // 360 matches no range and leaves orientation null.
        if ((p0 >= 0 && p0 < 23) || (p0 <= 360 && p0 > 337))
            orientation = getString(R.string.n_c);
        else if (p0 >= 293 && p0 <= 337)
            orientation = getString(R.string.nw_c);
        else if (p0 >= 248 && p0 <= 292)
            orientation = getString(R.string.w_c);
        else if (p0 >= 203 && p0 <= 247)
            orientation = getString(R.string.sw_c);
        else if (p0 >= 158 && p0 <= 202)
            orientation = getString(R.string.s_c);
        else if (p0 >= 113 && p0 <= 157)
            orientation = getString(R.string.se_c);
        else if (p0 >= 68 && p0 <= 112)
            orientation = getString(R.string.e_c);
        else if (p0 >= 23 && p0 <= 67)
            orientation = getString(R.string.ne_c);

        // The displayed text is the truncated degrees, a degree sign and then the direction label,
        // for example "350°" followed by the north string.
        mTvOrientation.setText(value + "°" + orientation);
    }

    @Override
    public void setMarkerRotation(float rotation) {
        if (this.marker != null) {
            this.marker.setRotation(rotation);
        }
    }

    @Override
    public void onMapReady() {
        setMapType(2);

        // The fixed starting point used before the user picks anything. The camera animates to it
        // at zoom 18, and fetchAddress then places the marker and loads its address.
        selectedLatLng = new LatLng(40.689612735840825, -74.04482871294022);

        googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                        selectedLatLng,
                        18.0f));

        fetchAddress();

        // The postcard button appears only once the map is ready, since its tap handler uses
        // googleMap.
        ivMakePostcard.setVisibility(View.VISIBLE);

        // Each map tap replaces the selected point and repeats the marker move and address lookup.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                String msg = "onMapClick: " + latLng;
                selectedLatLng = latLng;
                fetchAddress();
            }
        });
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }
    @Override
    public void onCompassStopped() {}
    @Override
    public void onCompassReady() {}
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    @Override
    public void onPause() {
        super.onPause();
        // A task is run with the application context and compassHelper only while the compass is
        // on. Its observer is not added to disposables.
        if (this.isCompassOn) {
            Context context = getApplicationContext();
            CompassHelper helper = this.compassHelper;
            h_2 saveTask = new l.a.p.e.b.a<>(new LocationAddressTask(context, helper))
                    .e(l.a.q.a.c_3);
            saveTask.c(new l.a.p.d.c<>(l.a.p.b.a.c_3, l.a.p.b.a.d));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Restarts the compass helper on return, but only if the compass was on.
        if (this.isCompassOn) {
            this.compassHelper.start();
        }
    }
}
