/*
 * Drives the app under Robolectric from launch through the main screen into the earth map,
 * satellite map, nearby places, street view, postcard and search screens, checking what each one
 * shows. A class-wide shadow replaces the platform geocoder, so every Geocoder the app builds
 * answers from one static list, which a test fills with knownAddress or clears before it starts
 * the app. Stored settings and address look-ups finish off the main thread, so tests poll with
 * await, which idles the main looper between checks. earthMap opens the map and waits for its
 * target point, which the street view, postcard and search tests then act on.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.live.earth.map.cam.street.view.activity.NearbyPlacesActivity;
import com.live.earth.map.cam.street.view.activity.PostcardActivity;
import com.live.earth.map.cam.street.view.activity.SatelliteMapActivity;
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;
import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.tools.AppDriver;
import com.mapbox.maps.Style;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The earth map, the satellite map and nearby places, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EarthMapTest.KnownAddressGeocoder.class)
public class EarthMapTest {

    /** A geocoder whose answer the test sets (the framework's shadow answers per instance, and the app makes its own). */
    @Implements(Geocoder.class)
    public static class KnownAddressGeocoder {
        /**
         * Static, so one list answers for every geocoder the app creates; a test that depends on
         * the answer refills or clears it first.
         */
        static final List<Address> addresses = new ArrayList<>();

        /**
         * Reports a geocoder as available, so app code that checks isPresent before a look-up goes
         * on to call getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and maxResults and returns the shared list itself, so an empty
         * list reads as "no address" for any point.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    private static void knownAddress(String street, String line) {
        Address address = new Address(Locale.US);
        address.setThoroughfare(street);
        address.setFeatureName(street);
        address.setAddressLine(0, line);
        KnownAddressGeocoder.addresses.clear();
        KnownAddressGeocoder.addresses.add(address);
    }

    /** DataStore and the address look-up answer on background threads: runs the main looper until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 20 ms sleep and a main-looper idle, about 10 s in all. The sleep
        // gives background threads time to post their results, and the idle runs what they posted.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that never came true fails here instead
        // of letting the test go on with stale state.
        assertTrue(condition.getAsBoolean());
    }

    private static String text(AppDriver driver, int id) {
        return ((TextView) driver.activity().findViewById(id)).getText().toString();
    }

    private static String style(AppDriver driver) {
        // Reads the style from the activity's Mapbox map. It is null until a style has loaded,
        // which is why callers wait on it.
        Style style = ((NewEarthMapActivity) driver.activity()).binding.mapView.getMapboxMap().getStyle();
        return style == null ? null : style.getStyleURI();
    }

    @Test
    public void earthMapOpensInTheStoredModeKeepsAChangedModeAndShowsThePointsAddress() throws Exception {
        // Set before the app starts, because the map looks up the address of its first point as
        // soon as it opens.
        knownAddress("Liberty Island", "Liberty Island, New York, NY 10004, USA");
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("v_earth_map"));
        assertEquals(NewEarthMapActivity.class, driver.activity().getClass());
        // Both the map mode and the address arrive off the main thread, so the wait covers both
        // before either is asserted.
        await(() -> Style.SATELLITE_STREETS.equals(style(driver)) && !text(driver, R.id.tvAddress).isEmpty());
        assertEquals("Liberty Island", text(driver, R.id.tvAddress));
        assertEquals("Liberty Island, New York, NY 10004, USA", text(driver, R.id.tvLocationName));

        // Opens the map-type dialog; the night option should switch the map to the dark style.
        assertTrue(driver.click("tvMapType"));
        assertNotNull(driver.dialog());
        assertTrue(driver.click("iv_night"));
        await(() -> Style.DARK.equals(style(driver)));

        // The screen is left and opened again from the main screen, so a dark style after the
        // reopen shows that the changed mode was stored, not only applied to the old screen.
        driver.back();
        assertEquals(MainActivity.class, driver.activity().getClass());
        assertTrue(driver.click("v_earth_map"));
        // Waits for any style first, so a reopened map that loads some other mode fails the
        // assertion below instead of timing out.
        await(() -> style(driver) != null);
        assertEquals(Style.DARK, style(driver));
    }

    @Test
    public void satelliteMapGoesToMyLocationAndShowsItsAddressAndCoordinates() throws Exception {
        knownAddress("Main Street", "1 Main Street, Springfield");
        Context app = RuntimeEnvironment.getApplication();
        // Location permission is granted up front, so the satellite map can use the last known fix
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, "");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8584);
        here.setLongitude(2.2945);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS provider is enabled and given this last known location, which is the point the
        // camera should centre on.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("v_satellite_map"));
        SatelliteMapActivity satellite = (SatelliteMapActivity) driver.activity();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, satellite.map.getMapType());
        // The camera target must equal the injected fix exactly, read from the activity's map
        // field.
        assertEquals(new LatLng(48.8584, 2.2945), satellite.map.getCameraPosition().target);
        await(() -> !text(driver, R.id.tvAddress).isEmpty());
        assertEquals("Main Street", text(driver, R.id.tvAddress));
        // Coordinates show with six decimals and a comma plus a space: 48.8584 becomes 48.858400.
        assertEquals("48.858400, 2.294500", text(driver, R.id.tvCoordinates));

        driver.back();
        assertEquals(MainActivity.class, driver.activity().getClass());
    }

    @Test
    public void nearbyPlacesOpensAndBackReturnsToTheMainScreen() {
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("v_main_nearby_place"));
        assertEquals(NearbyPlacesActivity.class, driver.activity().getClass());
        assertTrue(driver.click("iv_back"));
        assertEquals(MainActivity.class, driver.activity().getClass());
    }

    @Test
    public void withoutAnAddressTheEarthMapShowsThePointsCoordinatesAndMyLocationNeedsThePermission() throws Exception {
        // An empty answer means no address, so the map should fall back to its target point's
        // coordinates.
        KnownAddressGeocoder.addresses.clear();
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("v_earth_map"));
        await(() -> !text(driver, R.id.tvAddress).isEmpty());
        // In this fallback the coordinates appear at full double precision, with no space after
        // the comma, unlike the satellite screen's format.
        assertEquals("40.689612735840825,-74.04482871294022", text(driver, R.id.tvAddress));

        // No permission is granted in this test, so the current-location button opens a dialog
        // asking for it, and the target point stays where it was.
        assertTrue(driver.click("ivCurrentLocation"));
        TextView message = driver.dialog().findViewById(android.R.id.message);
        assertEquals(driver.activity().getString(R.string.get_location_permission_content), message.getText().toString());
        assertEquals(new LatLng(40.689612735840825, -74.04482871294022), ((NewEarthMapActivity) driver.activity()).getTargetLatLng());
    }

    /**
     * Opens the earth map from the main screen and returns once it has a target point, because the
     * street view, postcard and search actions all use that point.
     */
    private static NewEarthMapActivity earthMap(AppDriver driver) throws InterruptedException {
        assertTrue(driver.click("v_earth_map"));
        NewEarthMapActivity map = (NewEarthMapActivity) driver.activity();
        await(() -> map.getTargetLatLng() != null);
        return map;
    }

    @Test
    public void streetViewOpensAtTheTargetPoint() throws Exception {
        AppDriver driver = AppDriver.toMainScreen();
        earthMap(driver);
        assertTrue(driver.click("tvStreetView"));
        StreetViewActivity street = (StreetViewActivity) driver.activity();
        // The street view's scenery should sit at the map's target latitude, compared with a 1e-9
        // tolerance because it is a double.
        assertEquals(40.689612735840825, street.getScenery().getLatLng().latitude, 1e-9);
    }

    @Test
    public void postcardOpensOnTheMapsSnapshot() throws Exception {
        AppDriver driver = AppDriver.toMainScreen();
        NewEarthMapActivity map = earthMap(driver);
        assertTrue(driver.click("tvPostcard"));
        // The postcard screen opens only after the map snapshot is taken, so each round settles
        // the driver before checking which activity is on top.
        await(() -> {
            driver.settle();
            return driver.activity() instanceof PostcardActivity;
        });
        Bitmap postcard = BitmapFactory.decodeFile(PostcardActivity.postcardFile(map).getPath());
        // The expected width is at least 1, so a map view measured at zero width is expected to
        // give a one-pixel-wide snapshot.
        assertEquals(Math.max(1, map.binding.mapView.getWidth()), postcard.getWidth());
    }

    @Test
    public void searchPickMovesTheTargetPointThere() throws Exception {
        AppDriver driver = AppDriver.toMainScreen();
        NewEarthMapActivity map = earthMap(driver);
        assertTrue(driver.click("tvSearch"));
        ((SearchResultActivity) driver.activity()).finishWithResult(new Gson().fromJson(
                "{\"display_name\": \"Big Ben, London\", \"lat\": 51.5007, \"lon\": -0.1246}", AddressResultBean.class));
        // finishWithResult hands back an AddressResultBean that Gson parsed from display_name, lat
        // and lon; settle delivers it to the map, which should move its target there and show the
        // name.
        driver.settle();
        assertEquals(new LatLng(51.5007, -0.1246), map.getTargetLatLng());
        assertEquals("Big Ben, London", text(driver, R.id.tvName));
    }
}
