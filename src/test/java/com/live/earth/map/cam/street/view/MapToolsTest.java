/*
 * Exercises the map tools reachable from the main screen: my location, distance and area
 * measurement, the compass, and the hand-back from the place search. Before each test the host
 * side is faked through Robolectric: location permissions, a GPS last-known fix at Paris, a shadow
 * Geocoder that answers every reverse lookup with one fixed address, and accelerometer and
 * magnetometer sensors. Taps reach the map as touch events at the map view's centre after the
 * camera is moved onto the point, so the app converts screen positions to map positions itself.
 * Geocoding finishes on another thread, so address checks go through waitFor, which runs the main
 * looper between polls.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.live.earth.map.cam.street.view.activity.CalculateDistanceActivity;
import com.live.earth.map.cam.street.view.activity.CompassActivity;
import com.live.earth.map.cam.street.view.activity.MyLocationActivity;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;
import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The map tools from the main screen: my location, distance and area, compass (the host gives fix, address and sensors). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapToolsTest.HostGeocoder.class)
public class MapToolsTest {
    /** The host's geocoder: every Geocoder that the app makes answers with the test's addresses. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Static so the setup can fill it before any Geocoder exists; every shadowed instance
         * returns this same list, whatever coordinates and limit are asked for.
         */
        static List<Address> addresses;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    private static final LatLng PARIS = new LatLng(48.8566, 2.3522);
    private static final LatLng LONDON = new LatLng(51.5074, -0.1278);
    private static final LatLng BEIJING = new LatLng(39.9042, 116.4074);

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void hostGivesPermissionFixAddressAndSensors() {
        // "" is the permission name that the app's hidden strings decode to
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, "");
        // The fix is set before any screen opens, so each screen's first location read sees Paris.
        setFix(PARIS);
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Place de la Concorde, 75008 Paris, France");
        address.setThoroughfare("Place de la Concorde");
        address.setFeatureName("Place de la Concorde");
        HostGeocoder.addresses = Collections.singletonList(address);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // Both sensors are registered because a compass heading is computed from gravity and the
        // magnetic field together.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    private void setFix(LatLng at) {
        LocationManager manager = app.getSystemService(LocationManager.class);
        // The fix is stored as the GPS provider's last known location, with 5 m accuracy and the
        // current time, after location and that provider are both enabled.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(at.latitude);
        fix.setLongitude(at.longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Starts at the main screen and fails at once if the entry can't be clicked.
     */
    private static AppDriver open(String entry) {
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click(entry));
        return driver;
    }

    /** The geocoder runs on a background thread: lets the main looper run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times with a 20 ms sleep between polls, about 4 s of sleeping before it
        // fails; the looper is idled before each check so that results posted from the geocoder
        // thread are applied.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met");
    }

    private static String text(AppDriver driver, int id) {
        return ((TextView) driver.activity().findViewById(id)).getText().toString();
    }

    /** A tap on the map view's centre once the camera is over the point. */
    private static void tap(CalculateDistanceActivity activity, LatLng at) {
        // At zoom 19 the map view's centre pixel lies very close to the point, so a tap there
        // lands on it.
        activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(at, 19));
        shadowOf(Looper.getMainLooper()).idle();
        View mapView = activity.getFragmentManager().findFragmentById(R.id.map).getView();
        float x = mapView.getWidth() / 2f;
        float y = mapView.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same spot 50 ms apart form a tap rather than a drag; the looper is
        // idled afterwards so the app's handler runs before the caller reads state.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myLocationShowsTheHostsFixWithItsAddressSharesItAndChangesTheMapType() throws Exception {
        AppDriver driver = open("v_main_my_location");
        MyLocationActivity activity = (MyLocationActivity) driver.activity();
        // The address arrives from the geocoder thread, so the test waits for it before comparing.
        waitFor(() -> !text(driver, R.id.tv_address).isEmpty());
        assertEquals("Place de la Concorde, 75008 Paris, France", text(driver, R.id.tv_address));
        assertEquals("Place de la Concorde", text(driver, R.id.tv_place_name));
        // The camera target and the marker both sit on the Paris fix, within 1e-6 degrees.
        assertEquals(PARIS.latitude, activity.map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(PARIS.longitude, activity.currentMarker.getPosition().longitude, 1e-6);

        assertTrue(driver.click("funcShare"));
        // The chooser wraps the sent intent as EXTRA_INTENT; its text is the "this is my location"
        // string, then the place name, then the address line, joined with no separator.
        Intent shared = driver.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.this_is_my_location) + "Place de la ConcordePlace de la Concorde, 75008 Paris, France",
                shared.getStringExtra(""));

        assertTrue(driver.click("iv_map_style"));
        assertTrue(driver.click("iv_satellite"));
        // Choosing satellite in the style panel sets the hybrid map type.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, activity.map.getMapType());
        assertTrue(driver.click("iv_my_location_back"));
        assertEquals(MainActivity.class, driver.activity().getClass());
    }

    @Test
    public void distanceTapsGiveTheGreatCircleKilometresBackStepLeavesNoneAndClearAllEmptiesTheMap() {
        AppDriver driver = open("v_main_distance_calculate");
        // btnGot has to be clicked before the taps reach the map.
        assertTrue(driver.click("btnGot"));
        CalculateDistanceActivity activity = (CalculateDistanceActivity) driver.activity();
        tap(activity, PARIS);
        tap(activity, LONDON);
        assertEquals(2, activity.markers.size());
        // Paris (48.8566, 2.3522) to London (51.5074, -0.1278) along a great circle is about 343.5
        // km, and the displayed text must parse to that within 0.1.
        assertEquals(343.5, Double.parseDouble(text(driver, R.id.tv_distance)), 0.1);
        assertEquals("km", text(driver, R.id.tv_distance_unit));

        assertTrue(driver.click("iv_back_step"));
        // The back step removes the last point, leaving only Paris, and with a single point the
        // distance shows 0.
        assertEquals(Collections.singletonList(activity.points.get(0)), activity.points);
        assertEquals(0.0, Double.parseDouble(text(driver, R.id.tv_distance)), 0.0);

        tap(activity, LONDON);
        assertTrue(driver.click("iv_clear_all"));
        // Clear all needs its confirmation; after it, both the point list and the map's overlays
        // are empty.
        assertTrue(driver.click("tv_clear_confirm"));
        assertTrue(activity.points.isEmpty());
        assertTrue(activity.map.getOverlays().isEmpty());
        assertTrue(driver.click("iv_calculator_back"));
        assertEquals(MainActivity.class, driver.activity().getClass());
    }

    @Test
    public void areaAsksForTheLocationFirstThenGivesTheAreaOfAOneDegreeSquareOnTheEquator() {
        shadowOf(app).denyPermissions("");
        AppDriver driver = open("v_main_area_calculate");
        CalculateDistanceActivity activity = (CalculateDistanceActivity) driver.activity();
        ((AlertDialog) driver.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PARIS.longitude, activity.map.getCameraPosition().target.longitude, 1e-6);

        // The four taps trace a square from (0,0) through (0,1) and (1,1) to (1,0), one degree on
        // each side, starting on the equator.
        tap(activity, new LatLng(0, 0));
        tap(activity, new LatLng(0, 1));
        tap(activity, new LatLng(1, 1));
        tap(activity, new LatLng(1, 0));
        double radius = 6371009.0;
        // On a sphere the area between two parallels over a longitude span is R²·Δλ·(sin φ2 − sin
        // φ1). With R = 6371009 m, Δλ = 0.017453 rad and sin 1° ≈ 0.017452, this gives about
        // 1.2364e10 m², or roughly 12364 km², matched within 1.
        double expected = radius * radius * Math.toRadians(1) * Math.sin(Math.toRadians(1)) / 1e6;
        assertEquals(expected, Double.parseDouble(text(driver, R.id.tv_distance)), 1.0);
        assertEquals("km²", text(driver, R.id.tv_distance_unit));
    }

    /** The place search's pick, as its list hands it back (SearchResultActivity.finishWithResult). */
    private static void pickInSearch(AppDriver driver, String click) {
        assertTrue(driver.click(click));
        ((SearchResultActivity) driver.activity()).finishWithResult(new Gson().fromJson(
                "{\"display_name\": \"Big Ben, London\", \"lat\": 51.5007, \"lon\": -0.1246}", AddressResultBean.class));
        driver.settle();
    }

    @Test
    public void myLocationsSearchPickMovesThereAndSelectsIt() {
        AppDriver driver = open("v_main_my_location");
        MyLocationActivity activity = (MyLocationActivity) driver.activity();
        pickInSearch(driver, "iv_my_location_search");
        // the place's own name shows until the reverse geocoder (the host's, one address here) answers for the point
        assertEquals(new LatLng(51.5007, -0.1246), activity.selectedLatLng);
        // The pick becomes both the selected point and the camera's target.
        assertEquals(51.5007, activity.map.getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void distancesSearchPickAddsAPoint() {
        AppDriver driver = open("v_main_distance_calculate");
        assertTrue(driver.click("btnGot"));
        CalculateDistanceActivity activity = (CalculateDistanceActivity) driver.activity();
        pickInSearch(driver, "iv_calculator_search");
        // In the distance tool the pick is added as the only point.
        assertEquals(Collections.singletonList(new LatLng(51.5007, -0.1246)), activity.points);
    }

    @Test
    public void compassShowsEastForAHeadingOf90DegreesAndTheFixWithItsAddress() throws Exception {
        AppDriver driver = open("v_main_compass");
        CompassActivity activity = (CompassActivity) driver.activity();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // lying flat, magnetic north to the device's left: it faces east
        for (int i = 0; i < 100; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0f, 0f, 9.81f}).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{-30f, 0f, -40f}).build());
        }
        // The bearing text is the heading in degrees followed by R.string.e_c.
        assertEquals("90" + app.getString(R.string.e_c), text(driver, R.id.tv_compass_bearing));
        waitFor(() -> !text(driver, R.id.tv_address).isEmpty());
        // The latitude shows the Paris fix as entered, while the address still depends on the
        // geocoder thread and so is waited for first.
        assertEquals("48.8566", text(driver, R.id.tv_latitude));
        assertEquals("Place de la Concorde, 75008 Paris, France", text(driver, R.id.tv_address));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_address).getVisibility());
        assertTrue(driver.click("iv_back"));
        assertEquals(MainActivity.class, driver.activity().getClass());
    }

    @Test
    public void aFixInsideChinaGetsTheGcj02OffsetAndOneOutsideDoesNot() {
        AppDriver driver = open("v_main_compass");
        CompassActivity activity = (CompassActivity) driver.activity();
        setFix(BEIJING);
        // lastLocation is cleared before each refresh, so the assertions read the location that
        // refreshLocation just set and not the one from opening the screen.
        activity.lastLocation = null;
        activity.refreshLocation();
        double dLat = activity.lastLocation.getLatitude() - BEIJING.latitude;
        double dLng = activity.lastLocation.getLongitude() - BEIJING.longitude;
        // A Beijing fix comes back shifted north by 0.0005 to 0.003 degrees and east by 0.004 to
        // 0.008 degrees, the bounds this test accepts for the GCJ-02 offset.
        assertTrue("lat offset " + dLat, dLat > 0.0005 && dLat < 0.003);
        assertTrue("lng offset " + dLng, dLng > 0.004 && dLng < 0.008);

        setFix(PARIS);
        activity.lastLocation = null;
        activity.refreshLocation();
        // Paris lies outside China, so its fix comes back unchanged, compared with zero tolerance.
        assertEquals(PARIS.latitude, activity.lastLocation.getLatitude(), 0.0);
        assertEquals(PARIS.longitude, activity.lastLocation.getLongitude(), 0.0);
    }
}
