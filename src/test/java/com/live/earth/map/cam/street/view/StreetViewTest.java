/*
 * Tests the street view screen, always reached by clicking from the main screen that
 * AppDriver.toMainScreen opens. Most checks read the last URL given to the screen's WebView
 * through its Robolectric shadow and compare it with a pano URL built from a LatLng. Expected
 * scenery coordinates come from the app's own scenery_list.json asset. A local backend server is
 * started before each test and stopped after it, and the app is pointed at it through a system
 * property. The postcard test supplies the captured bitmap itself and registers a small content
 * provider to stand for the media store.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.earth.map.cam.street.view.activity.PostcardActivity;
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import app.shared.support.DispatchHolder;
import backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Street view, reached from the program's start: the main screen's "Street View" entry. */
@RunWith(RobolectricTestRunner.class)
public class StreetViewTest {
    /**
     * Set in startServer and stopped in stopServer, so each test has its own server.
     */
    private BackendServer server;

    /**
     * startBackend binds a free port (port 0) and sets live.earth.api.baseUrl to the server's
     * address before any screen is started.
     */
    @Before
    public void startServer() throws Exception {
        // the backend's replacement, which also answers the place search (stubs/server/places.json)
        server = AppDriver.startBackend();
    }

    @After
    public void stopServer() {
        // The base URL property is cleared before the server stops; JUnit runs this even when the
        // test failed.
        AppDriver.stopBackend(server);
    }

    /**
     * Uses Java's default double formatting, so LatLng(48.8584, 2.2945) gives
     * "...viewpoint=48.8584,2.2945". The tests compare whole strings, so the app must format the
     * coordinates the same way.
     */
    private static String pano(LatLng point) {
        return "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" + point.latitude + "," + point.longitude;
    }

    private static AppDriver streetView() {
        AppDriver driver = AppDriver.toMainScreen();
        // click returns false when the id is missing and otherwise settles, so the class check
        // sees whatever screen the tap opened.
        assertTrue(driver.click("v_main_street_view"));
        assertEquals(StreetViewActivity.class, driver.activity().getClass());
        return driver;
    }

    private static String loadedUrl(AppDriver driver) {
        // The shadow records the URL of the most recent loadUrl call, not what the page shows.
        return shadowOf((WebView) driver.activity().findViewById(R.id.wvStreetView)).getLastLoadedUrl();
    }

    /** The pano URL of each scenery of the list, by its name. */
    private static Map<String, String> sceneryPanos() throws Exception {
        // Keyed by scenery name; if two entries share a name, put keeps the later entry's URL.
        Map<String, String> panos = new HashMap<>();
        // Reads the same asset file the app ships, so the expected URLs follow any edit to the
        // list.
        try (InputStreamReader in = new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("scenery_list.json"))) {
            JsonArray list = JsonParser.parseReader(in).getAsJsonArray();
            for (int i = 0; i < list.size(); i++) {
                JsonObject scenery = list.get(i).getAsJsonObject();
                JsonObject latLng = scenery.getAsJsonObject("latLng");
                panos.put(scenery.get("name").getAsString(),
                        pano(new LatLng(latLng.get("latitude").getAsDouble(), latLng.get("longitude").getAsDouble())));
            }
        }
        return panos;
    }

    @Test
    public void entryLoadsThePanoOfASceneryOfTheList() throws Exception {
        AppDriver driver = streetView();
        // The test does not fix which scenery the entry loads; any listed one passes. The loaded
        // URL is the failure message.
        assertTrue(loadedUrl(driver), sceneryPanos().containsValue(loadedUrl(driver)));
        // the 6 s loading timeout has passed: the loading view is gone
        assertEquals(View.GONE, driver.activity().findViewById(R.id.clStreetViewLoading).getVisibility());
    }

    @Test
    public void anExitScreenSceneryOpensTheStreetViewThere() throws Exception {
        AppDriver driver = AppDriver.toMainScreen();
        // Back is pressed on the main screen; the scenery title is then read from the screen that
        // back leads to.
        driver.back();
        String name = ((TextView) driver.activity().findViewById(R.id.tv_street_view_one_title)).getText().toString();
        assertTrue(driver.click("iv_street_view_one"));
        assertEquals(StreetViewActivity.class, driver.activity().getClass());
        // If the title is not a name in the list, get returns null and the assertion fails.
        assertEquals(sceneryPanos().get(name), loadedUrl(driver));
    }

    @Test
    public void aMapTapLoadsTheStreetViewOfThatPoint() {
        AppDriver driver = streetView();
        StreetViewActivity activity = (StreetViewActivity) driver.activity();
        View mapView = activity.findViewById(R.id.map);
        // A point a quarter of the way across and down the map view: a 1080×1920 view gives (270,
        // 480).
        Point tap = new Point(mapView.getWidth() / 4, mapView.getHeight() / 4);
        // The expected coordinate is computed by the map's own projection before the tap, so the
        // test does not depend on the camera position.
        LatLng point = activity.map.getProjection().fromScreenLocation(tap);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, tap.x, tap.y, 0));
        // A DOWN and an UP at the same spot 50 ms apart make a tap, not a drag.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, tap.x, tap.y, 0));
        assertEquals(pano(point), loadedUrl(driver));
        // The marker must sit on exactly the projected point, not a rounded one.
        assertEquals(point, activity.currentMarker.getPosition());
    }

    /** Types the text into the place search and presses the keyboard's search key; waits for the answer. */
    private static List<?> search(AppDriver driver, String text) throws InterruptedException {
        SearchResultActivity search = (SearchResultActivity) driver.activity();
        EditText input = search.findViewById(R.id.et_search);
        input.setText(text);
        // The current list object is kept so the loop can tell, by identity, when the adapter's
        // data has been replaced.
        List<?> before = search.adapter.datas;
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits up to 100 × 50 ms = 5 s of real time. If the list object is never replaced, the
        // loop runs to the end and returns the old list.
        for (int i = 0; i < 100 && search.adapter.datas == before; i++) {
            Thread.sleep(50);
            // Idling the main looper delivers results that background threads have posted to it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return search.adapter.datas;
    }

    @Test
    public void aSearchListsTheMatchingPlacesAndThePickMovesTheStreetViewThere() throws Exception {
        AppDriver driver = streetView();
        assertTrue(driver.click("ivSearch"));
        assertEquals(SearchResultActivity.class, driver.activity().getClass());
        List<?> found = search(driver, "paris");
        // Expects exactly three places, each with "paris" in its display name, ignoring case.
        assertEquals(3, found.size());
        for (Object place : found) {
            assertTrue(((AddressResultBean) place).getDisplay_name().toLowerCase().contains("paris"));
        }
        AddressResultBean first = (AddressResultBean) found.get(0);
        RecyclerView list = driver.activity().findViewById(R.id.rv_search_hint);
        // A RecyclerView has no child views until it is measured and laid out, so without these
        // calls getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.cl_search_result_root_view).performClick();
        // performClick bypasses the driver, so settle is needed to follow the activity that the
        // pick starts.
        driver.settle();
        assertEquals(StreetViewActivity.class, driver.activity().getClass());
        // The street view must load the picked place's own coordinates, read from its result bean.
        assertEquals(pano(new LatLng(first.getLat(), first.getLon())), loadedUrl(driver));
    }

    @Test
    public void anEmptySearchAsksNothingAndLeavesTheHistoryListed() throws Exception {
        AppDriver driver = streetView();
        assertTrue(driver.click("ivSearch"));
        SearchResultActivity search = (SearchResultActivity) driver.activity();
        // Upper-case text gets the same three matches.
        assertEquals(3, search(driver, "PARIS").size());
        // A text with no match empties the list, but the result panel stays visible.
        assertEquals(0, search(driver, "atlantis").size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.cl_all_result).getVisibility());
        // an empty text lists the history (empty here) and the search key asks nothing
        List<?> history = search(driver, "");
        assertEquals(0, history.size());
        // Both lists are empty; equals compares their contents, not their identity.
        assertEquals(search.historyList, history);
        // With empty text, the clear button is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.iv_search_clear_text).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the postcard is drawn into the saved picture
    public void thePostcardShowsSavesAndSharesWhatTheCaptureHandedOver() throws Exception {
        AppDriver driver = streetView();
        StreetViewActivity activity = (StreetViewActivity) driver.activity();
        // the postcard button asks the system's screen capture (a screen that the host lacks, so not driver.click)
        activity.findViewById(R.id.ivGetPostcard).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        // The capture must be started with request code 1 and aimed at the system UI package.
        assertEquals(1, ask.requestCode);
        assertEquals("com.android.systemui", ask.intent.getComponent().getPackageName());
        // Consumes the pending consent intent. Otherwise the wait loop below would stop at once,
        // and a settle would answer the intent as an outside screen.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // the host gives the capture no frames: the picture that the capture hands over is made here
        Bitmap captured = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A plain fill, so any pixel of the shown or saved picture can be checked against one
        // colour.
        captured.eraseColor(Color.rgb(200, 120, 40));
        // Called directly on the test thread; the loop below then waits for the activity start
        // that follows.
        new DispatchHolder(activity, 2).onBitmapReady(captured);
        // Up to 5 s of real time. peek leaves the intent pending, so settle can start the activity
        // it names.
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        driver.settle();
        assertEquals(PostcardActivity.class, driver.activity().getClass());
        Bitmap shown = ((BitmapDrawable) ((ImageView) driver.activity().findViewById(R.id.iv_postcard)).getDrawable()).getBitmap();
        // The shown bitmap must keep the capture's 40-pixel width.
        assertEquals(captured.getWidth(), shown.getWidth());
        // The shown pixel must match the fill exactly, with no scaling or colour change.
        assertEquals(Color.rgb(200, 120, 40), shown.getPixel(5, 5));

        // the host has no media store: a small gallery takes the saved picture
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Collects the bytes the app writes to .../media/1, the URI that Gallery.insert returns,
        // so the saved picture can be decoded afterwards.
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        shadowOf(driver.activity().getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        // Waits up to 5 s for the save to finish and show its toast.
        assertTrue(driver.click("tv_postcard_save"));
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String saved = ShadowToast.getTextOfLatestToast();
        // The toast text is the saved_path_hint string followed by the inserted URI: the external
        // images URI with id 1.
        assertEquals(driver.activity().getString(R.string.saved_path_hint) + "content://media/external/images/media/1", saved);
        Bitmap inGallery = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
        int middle = inGallery.getPixel(inGallery.getWidth() / 2, inGallery.getHeight() / 2);
        // Each channel may differ from the fill by less than 12, so a red value of 195 passes and
        // 185 fails. The hex value of the pixel is the failure message.
        assertTrue(Integer.toHexString(middle), Math.abs(Color.red(middle) - 200) < 12 && Math.abs(Color.green(middle) - 120) < 12
                && Math.abs(Color.blue(middle) - 40) < 12);

        // "Share" hands the postcard's picture to other apps through the app's file provider
        assertTrue(driver.click("tv_postcard_share"));
        // The share leaves the app with no component, so settle stores it as the outside intent;
        // the ACTION_SEND intent travels inside it as EXTRA_INTENT.
        Intent share = driver.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be served by the provider whose authority is the package name plus
        // ".fileprovider".
        assertEquals("com.live.earth.map.cam.street.view.fileprovider", stream.getAuthority());
    }

    /** The device's gallery (the media store) as far as the postcard's save uses it: its picture's uri is 1. */
    public static final class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets id 1, whatever the values, so the URI the test registered always
            // matches.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one updated row for any update.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Nothing can be queried; callers get a null cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
