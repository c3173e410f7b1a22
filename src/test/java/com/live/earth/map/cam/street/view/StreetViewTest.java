package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Street view (issue 12), reached from the program's start: the main screen's "Street View" entry. */
@RunWith(RobolectricTestRunner.class)
public class StreetViewTest {

    private static String pano(LatLng point) {
        return "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" + point.latitude + "," + point.longitude;
    }

    private static AppDriver streetView() {
        AppDriver driver = new AppDriver(10_000).launch();
        assertTrue(driver.click("ivSubNewClose"));
        assertTrue(driver.click("tvSubscribeGuideCancel"));
        assertEquals(MainActivity.class, driver.activity().getClass());
        assertTrue(driver.click("v_main_street_view"));
        assertEquals(StreetViewActivity.class, driver.activity().getClass());
        return driver;
    }

    private static String loadedUrl(AppDriver driver) {
        return shadowOf((WebView) driver.activity().findViewById(R.id.wvStreetView)).getLastLoadedUrl();
    }

    @Test
    public void entryLoadsThePanoOfASceneryOfTheList() throws Exception {
        AppDriver driver = streetView();
        List<String> panos = new ArrayList<>();
        try (InputStreamReader in = new InputStreamReader(driver.activity().getAssets().open("scenery_list.json"))) {
            JsonArray list = JsonParser.parseReader(in).getAsJsonArray();
            for (int i = 0; i < list.size(); i++) {
                JsonObject latLng = list.get(i).getAsJsonObject().getAsJsonObject("latLng");
                panos.add(pano(new LatLng(latLng.get("latitude").getAsDouble(), latLng.get("longitude").getAsDouble())));
            }
        }
        assertTrue(loadedUrl(driver), panos.contains(loadedUrl(driver)));
        // the 6 s loading timeout has passed: the loading view is gone
        assertEquals(View.GONE, driver.activity().findViewById(R.id.clStreetViewLoading).getVisibility());
    }

    @Test
    public void aMapTapLoadsTheStreetViewOfThatPoint() {
        AppDriver driver = streetView();
        StreetViewActivity activity = (StreetViewActivity) driver.activity();
        View mapView = activity.findViewById(R.id.map);
        Point tap = new Point(mapView.getWidth() / 4, mapView.getHeight() / 4);
        LatLng point = activity.map.getProjection().fromScreenLocation(tap);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, tap.x, tap.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, tap.x, tap.y, 0));
        assertEquals(pano(point), loadedUrl(driver));
        assertEquals(point, activity.currentMarker.getPosition());
    }
}
