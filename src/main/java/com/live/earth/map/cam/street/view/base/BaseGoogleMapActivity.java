/*
 * Base for Google Map screens. onCreate fetches the SensorManager. initMap asks the map fragment
 * for the map, and onMapReady stores it and turns off buildings and the map toolbar. The location
 * helpers pick the most accurate last known fix over enabled providers and animate the camera
 * there, and placeMarker keeps a single marker on the map. The permission-checking variants show a
 * non-cancelable dialog when the location permission is missing and otherwise move the camera. On
 * MyLocationActivity only, an orientation listener is registered in onResume and removed in
 * onPause.
 */
package com.live.earth.map.cam.street.view.base;

import app.dialog.ClickHandler;
import app.dialog.DialogActionListener;
import app.dialog.OrientationListener;
import app.dialog.ActivityClickListener;
import app.dialog.MediaClickListener;
import app.dialog.DialogButtonListener;
import app.dialog.Action;
import app.dialog.DismissClickListener;

import app.util2.PrefsHelper;

import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.dispatch2.DispatchListener;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.MyLocationActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/* set aside until the build holds what it needs (constants.PermissionConstants, which neither the first commit nor a served library holds, and whose initialize and attach nothing else tells of):
import constants.PermissionConstants;
*/

import app.callback3.MyLocationCallback;

import codec.StringDecoder;

public abstract class BaseGoogleMapActivity extends BaseActivity implements OnMapReadyCallback {
 public static final int MAP_DEFAULT_VALUE;
 public Location currentLocation;
 public SensorManager sensorManager;
 public GoogleMap map;
 public Marker currentMarker;
 /**
  * Created with this activity; onResume registers it and onPause unregisters it, both only on the
  * my-location screen.
  */
 public final OrientationListener sensorListener = new OrientationListener(this);

 static {
  MAP_DEFAULT_VALUE = 0;
 }

 /**
  * Azimuth hook, empty by default for screens that need no heading.
  */
 public void onAzimuthChanged(float f) {
 }

 /**
  * Reads a boolean preference stored under the decoded key (default false). True draws the large
  * current-location icon, false the street-view icon. Either way placeMarker replaces the previous
  * marker.
  */
 public final Marker markLocation(LatLng latLng) {
  byte[] data = {};
  byte[] key = {};
  int index = 0;
  int keyIndex = 0;
  while (index < data.length) {
   if (keyIndex >= 8) {
    keyIndex = 0;
   }
   data[index] ^= key[keyIndex];
   index++;
   keyIndex++;
  }
  Charset charset = StandardCharsets.UTF_8;
  if (PrefsHelper.getBoolean(this, new String(data, charset), false)) {
   return placeMarker(latLng, R.drawable.ic_marker_current_location_large);
  }
  return placeMarker(latLng, R.drawable.ic_mark_street_view);
 }

 /**
  * Returns null before onMapReady has stored the map. Otherwise it removes the old marker first,
  * so at most one marker is tracked in currentMarker.
  */
 public final Marker placeMarker(LatLng latLng, int i) {
  GoogleMap googleMap = this.map;
  if (googleMap == null) {
   return null;
  }
  Marker marker = this.currentMarker;
  if (marker != null) {
   marker.remove();
  }
  // Anchor (0.5, 0.5) centres the icon on the coordinate instead of the default bottom-centre
  // point.
  Marker addMarker = googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(i)).anchor(0.5f, 0.5f));
  this.currentMarker = addMarker;
  return addMarker;
 }

 /**
  * Hook called right after animateCamera starts the animation, not when it finishes.
  */
 public void onCameraAnimated() {
 }

 @Override
 public void onCreate(Bundle bundle) {
  super.onCreate(bundle);
  /* set aside until the build holds what it needs (constants.PermissionConstants, which neither the first commit nor a served library holds, and whose initialize and attach nothing else tells of):
  PermissionConstants.initialize(this);
  PermissionConstants.attach(this);
  */
  byte[] data = {};
  byte[] key = {};
  int index = 0;
  int keyIndex = 0;
  while (index < data.length) {
   if (keyIndex >= 8) {
    keyIndex = 0;
   }
   data[index] ^= key[keyIndex];
   index++;
   keyIndex++;
  }
  Charset charset = StandardCharsets.UTF_8;
  String serviceName = new String(data, charset);
  // Same fallback as the location lookup in BaseActivity: an empty decoded name means
  // SENSOR_SERVICE.
  this.sensorManager = (SensorManager) getSystemService(serviceName.isEmpty() ? SENSOR_SERVICE : serviceName);
 }

 @Override
 public void onMapReady(GoogleMap googleMap) {
  this.map = googleMap;
  // The map is stored before any configuration, so camera and marker helpers work from here on.
  googleMap.setBuildingsEnabled(false);
  this.map.getUiSettings().setMapToolbarEnabled(false);
  this.map.setOnMapLoadedCallback(new DispatchListener(this, 10));
 }

 @Override
 public void onPause() {
  super.onPause();
  // Unregisters on pause so the listener does not keep receiving sensor events while the screen is
  // hidden.
  if (isMyLocationScreen()) {
   this.sensorManager.unregisterListener(this.sensorListener);
  }
 }

 @Override
 public void onResume() {
  super.onResume();
  if (isMyLocationScreen()) {
   SensorManager sensorManager = this.sensorManager;
   // Sensor type 3 is Sensor.TYPE_ORIENTATION and rate 3 is SENSOR_DELAY_NORMAL.
   sensorManager.registerListener(this.sensorListener, sensorManager.getDefaultSensor(3), 3);
  }
 }

 public void moveToCurrentLocation() {
  // Finds the best fix and zooms to level 15. With no fix, the toast depends on the permission:
  // not granted gives failed_to_locate_please_turn_on, granted gives enable_gps_content.
  Location bestLastLocation = getBestLastLocation();
  this.currentLocation = bestLastLocation;
  if (bestLastLocation != null) {
   double latitude = bestLastLocation.getLatitude();
   double longitude = this.currentLocation.getLongitude();
   LatLng latLng = new LatLng(latitude, longitude);
   moveCamera(latLng, 15);
   return;
  }
  byte[] data = {};
  byte[] key = {};
  int index = 0;
  int keyIndex = 0;
  while (index < data.length) {
   if (keyIndex >= 8) {
    keyIndex = 0;
   }
   data[index] ^= key[keyIndex];
   index++;
   keyIndex++;
  }
  Charset charset = StandardCharsets.UTF_8;
  if (ContextCompat.checkSelfPermission(this, new String(data, charset)) != 0) {
   Toast.makeText(this, R.string.failed_to_locate_please_turn_on, 0).show();
  } else {
   Toast.makeText(this, R.string.enable_gps_content, 0).show();
  }
 }

 public final void moveToCurrentLocationWithZoom(int i) {
  // Same as moveToCurrentLocation but with the caller's zoom level instead of 15.
  Location bestLastLocation = getBestLastLocation();
  this.currentLocation = bestLastLocation;
  if (bestLastLocation != null) {
   double latitude = bestLastLocation.getLatitude();
   double longitude = this.currentLocation.getLongitude();
   LatLng latLng = new LatLng(latitude, longitude);
   moveCamera(latLng, i);
   return;
  }
  byte[] data = {};
  byte[] key = {};
  int index = 0;
  int keyIndex = 0;
  while (index < data.length) {
   if (keyIndex >= 8) {
    keyIndex = 0;
   }
   data[index] ^= key[keyIndex];
   index++;
   keyIndex++;
  }
  Charset charset = StandardCharsets.UTF_8;
  if (ContextCompat.checkSelfPermission(this, new String(data, charset)) != 0) {
   Toast.makeText(this, R.string.failed_to_locate_please_turn_on, 0).show();
  } else {
   Toast.makeText(this, R.string.enable_gps_content, 0).show();
  }
 }

 public final Location getBestLastLocation() {
  Location location = null;
  // Returns null until onStart has fetched the location manager.
  if (this.locationManager == null) {
   return null;
  }
  // Only enabled providers are asked (getProviders(true)).
  Iterator<String> it = this.locationManager.getProviders(true).iterator();
  while (true) {
   if (it.hasNext()) {
    String next = it.next();
    if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
     ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    Location lastKnownLocation = this.locationManager.getLastKnownLocation(next);
    if (lastKnownLocation != null) {
     // Keeps the fix with the smallest accuracy radius. For example, gps at 12 m beats network at
     // 40 m. A provider with no cached fix is skipped, and null is returned if none has one.
     if (location == null || lastKnownLocation.getAccuracy() < location.getAccuracy()) {
      location = lastKnownLocation;
     }
    }
   } else {
    return location;
   }
  }
 }

 public final void checkLocationPermission() {
  byte[] data = {};
  byte[] key = {};
  int index = 0;
  int keyIndex = 0;
  while (index < data.length) {
   if (keyIndex >= 8) {
    keyIndex = 0;
   }
   data[index] ^= key[keyIndex];
   index++;
   keyIndex++;
  }
  Charset charset = StandardCharsets.UTF_8;
  // When the permission is missing, a non-cancelable dialog offers ClickHandler on allow. If the
  // activity is already finishing, the condition fails and the code falls through to
  // moveToCurrentLocation.
  if (ContextCompat.checkSelfPermission(this, new String(data, charset)) != 0 && !isFinishing()) {
   AlertDialog.Builder builder = new AlertDialog.Builder(this);
   builder.setMessage(R.string.get_location_permission_content).setPositiveButton(R.string.allow, new ClickHandler(this, 0)).setNegativeButton(R.string.cancel, new DialogActionListener(0)).setCancelable(false);
   if (!isFinishing()) {
    builder.show();
    return;
   }
   return;
  }
  moveToCurrentLocation();
 }

 public final void requestLocationIfGranted(Action action, Boolean bool) {
  // A false flag skips the permission check and moves straight away. Unboxing a null Boolean here
  // throws NullPointerException.
  if (bool) {
   byte[] data = {};
   byte[] key = {};
   int index = 0;
   int keyIndex = 0;
   while (index < data.length) {
    if (keyIndex >= 8) {
     keyIndex = 0;
    }
    data[index] ^= key[keyIndex];
    index++;
    keyIndex++;
   }
   Charset charset = StandardCharsets.UTF_8;
   if (ContextCompat.checkSelfPermission(this, new String(data, charset)) != 0 && !isFinishing()) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // The allow button gets the caller's action through ActivityClickListener.
    builder.setMessage(R.string.get_location_permission_content).setPositiveButton(R.string.allow, new ActivityClickListener(this, action, 0)).setNegativeButton(R.string.cancel, new DismissClickListener(1)).setCancelable(false);
    if (!isFinishing()) {
     builder.show();
    }
    return;
   }
  }
  moveToCurrentLocation();
 }

 public final void checkLocationPermissionWithCallback(final MyLocationCallback myLocationCallback) {
  byte[] data = {};
  byte[] key = {};
  int index = 0;
  int keyIndex = 0;
  while (index < data.length) {
   if (keyIndex >= 8) {
    keyIndex = 0;
   }
   data[index] ^= key[keyIndex];
   index++;
   keyIndex++;
  }
  Charset charset = StandardCharsets.UTF_8;
  // The dialog's allow listener casts this activity to MyLocationActivity, so any other subclass
  // throws ClassCastException when the permission is missing.
  if (ContextCompat.checkSelfPermission(this, new String(data, charset)) != 0 && !isFinishing()) {
   AlertDialog.Builder builder = new AlertDialog.Builder(this);
   builder.setMessage(R.string.get_location_permission_content).setPositiveButton(R.string.allow, new DialogButtonListener(0, (MyLocationActivity) this, myLocationCallback)).setNegativeButton(R.string.cancel, new MediaClickListener(myLocationCallback, 0)).setCancelable(false);
   if (!isFinishing()) {
    builder.show();
    return;
   }
   return;
  }
  moveToCurrentLocation();
  // refreshMap runs only on this path, after the camera move has been started, never when the
  // dialog is shown.
  myLocationCallback.refreshMap();
 }

 /**
  * getMapAsync later calls onMapReady; the layout must hold a MapFragment with id map.
  */
 public void initMap() {
  ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
 }

 public abstract void initViews();

 // Asks for the location permission under this request code (the cam map's my-location button).
 public final void requestLocation(int requestCode) {
  // The result comes back through BaseActivity.onRequestPermissionsResult, which passes only
  // request code 100 to the PermissionHelper callback.
  androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
 }

 /**
  * Decides whether the orientation listener is used; subclasses may override it.
  */
 public boolean isMyLocationScreen() {
  return this instanceof MyLocationActivity;
 }

 public final void moveCamera(LatLng latLng, int i) {
  // Does nothing without a map or a target.
  if (this.map != null && latLng != null) {
   // Keeps the current tilt, resets the bearing to north (0) and applies the whole-number zoom.
   CameraPosition build = new CameraPosition.Builder().target(new LatLng(latLng.latitude, latLng.longitude)).tilt(this.map.getCameraPosition().tilt).zoom(i).bearing(0.0f).build();
   this.map.animateCamera(CameraUpdateFactory.newCameraPosition(build));
   onCameraAnimated();
  }
 }
}
