/*
 * Robolectric tests that go from the main screen into the earth-cam map, its list view and the cam
 * player. They check markers against the backend's cam count, theme filters, favourites in Room's
 * VideoItem table, the player's buttons and long-play reporting. openMap and openPlayer both start
 * the app through AppDriver, wait until Room holds every server cam, and store the driver that
 * later clicks use. Each test gets its own backend with a random version, and the file's own
 * waitFor moves the main looper along while background threads work.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util2.PrefsHelper;
import backend.BackendServer;

import subscribe.SubscribeCategory;

import app.lanveria.ui.MarkerTag;
import app.player.PlayerNewControlClick;
import player.PlayerNewListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.activity.MyLocationActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.live.earth.map.cam.street.view.dialog.LanveRiaGuideDialogFragment;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live earth cams: the cam map, the cam list and the cam player, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class EarthCamTest {
    private BackendServer server;
    /**
     * Set by openMap or openPlayer, so a test must call one of them before it uses driver.
     */
    private AppDriver driver;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startBackend();
        // A random version, so this start fetches the cams rather than relying on whatever an
        // earlier start stored.
        server.setVersion(UUID.randomUUID().toString());
    }

    @After
    public void stopServer() {
        AppDriver.stopBackend(server);
    }

    @Test
    public void entryShowsOneMarkerPerServerCamAndACamTapOpensThePlayer() {
        LanveRiaActivity map = openMap();
        driver.click("iv_scale_down");
        // Markers are added asynchronously, so the test waits for one per server cam.
        waitFor(() -> markers(map).size() == server.earthCamCount());
        // the map-type dialog sets the map's type
        driver.click("iv_map_style");
        driver.click("iv_satellite");
        // The satellite choice is expected to give the hybrid type, which is satellite imagery
        // with labels, not plain satellite.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.map.getMapType());

        // a tap on a cam's marker opens its info window; a tap on that opens the player with its video
        Marker marker = markers(map).get(0);
        ViewGroup mapView = map.findViewById(R.id.map);
        Point at = map.map.getProjection().toScreenLocation(marker.getPosition());
        // A marker's position is its anchor, by default at the bottom of its icon, so 4 pixels up
        // lands on the icon.
        tap(mapView, at.x, at.y - 4);
        Marker tapped = map.map.getShownInfoWindowMarker();
        WorldCamDataBean cam = ((MarkerTag) tapped.getTag()).bean;
        // The last child of the map view is taken as the shown info window, and clicking it should
        // open the player.
        mapView.getChildAt(mapView.getChildCount() - 1).performClick();
        driver.settle();
        YouTubePlayerNewActivity player = (YouTubePlayerNewActivity) driver.activity();
        assertEquals(cam.getVideoUrl(), player.video.getVideoUrl());
        // The expected id is cam- plus whatever follows cam- in the URL, so a URL ending in
        // v=cam-port-aldine gives cam-port-aldine.
        assertEquals("cam-" + cam.getVideoUrl().split("cam-")[1], player.video.getVideoId());
        // an unpaid user's plays are counted (no paywall rule is set, so the player opens)
        assertEquals(1, PrefsHelper.getInt(map, SubscribeCategory.LIVE_CAMERA.getKey()));
    }

    @Test
    public void aThemeFilterNarrowsTheMarkersToItsCams() {
        LanveRiaActivity map = openMap();
        driver.click("iv_scale_down");
        waitFor(() -> markers(map).size() == server.earthCamCount());

        // A theme bean is set straight into the view model's LiveData; afterwards every remaining
        // cam must have the theme beach.
        map.getViewModel().getThemeLive().setValue(new ThemeOrRegionsBean("beaches", "beach", false));
        // There are two waits because the filtered cam list shrinks first and the markers then
        // catch up to it.
        waitFor(() -> map.getAllCams().size() < server.earthCamCount());
        waitFor(() -> markers(map).size() == map.getAllCams().size());
        assertFalse(map.getAllCams().isEmpty());
        for (Marker marker : markers(map)) {
            assertEquals("beach", ((MarkerTag) marker.getTag()).bean.getTheme());
        }
    }

    @Test
    public void refusedOperationalDataLeavesThePlayersCountAsItWas() {
        server.refuse("liveEarth/data/getOperationalData", "counts are resting");
        YouTubePlayerNewActivity player = openPlayer();
        waitFor(() -> server.calls("liveEarth/data/getOperationalData") > 0);
        driver.settle();
        // With the counts call refused, the shown count stays the one openPlayer's cam carries,
        // watchNum 12.
        assertEquals("12 views", player.binding.watchNumText.getText().toString());
    }

    @Test
    public void theListShowsTheStoredCamsAThemeNarrowsThemAndAnItemOpensThePlayer() {
        openMap();
        driver.click("ivLanveRiaList");
        LanveRiaListFilterActivity list = (LanveRiaListFilterActivity) driver.activity();
        // The list fills from the stored cams, so it should match the server's count.
        waitFor(() -> list.getAdapter().getData().size() == server.earthCamCount());

        driver.click("viewLanveRiaListFilterTheme");
        RecyclerView themes = list.getPrimaryFilterDialog().findViewById(R.id.rvDialogCameraListFilter);
        // The third row of the theme dialog is expected to be beach, which the label check then
        // confirms.
        themes.getChildAt(2).performClick();
        waitFor(() -> list.getAdapter().getData().size() < server.earthCamCount());
        assertEquals("beach", list.getBinding().labelPrimary.getText().toString());
        for (WorldCamDataBean cam : list.getAdapter().getData()) {
            assertEquals("beach", cam.getTheme());
        }

        WorldCamDataBean first = list.getAdapter().getData().get(0);
        // The first visible row is expected to be data item 0.
        list.getBinding().recyclerView.getChildAt(0).performClick();
        driver.settle();
        assertEquals(first.getVideoUrl(), ((YouTubePlayerNewActivity) driver.activity()).video.getVideoUrl());
    }

    @Test
    public void theFirstRunGuidePlaysOnceAndGotItClosesIt() {
        LanveRiaActivity map = openMap();
        // On the first open the guide is the map's first fragment, and its player must be set to
        // play at once.
        LanveRiaGuideDialogFragment guide = (LanveRiaGuideDialogFragment) map.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(guide.player);
        assertTrue(guide.player.getPlayWhenReady());
        driver.click("btnGot");
        assertEquals(null, driver.dialog());
        // The guide must leave its shown flag stored as true.
        assertTrue(PrefsHelper.getBoolean(map, LanveRiaActivity.GUIDE_SHOWN_KEY, false));
    }

    private void tap(View view, float x, float y) {
        // A down and an up at the same point 50 ms apart, so the view sees a short tap; settle
        // then runs whatever the tap posted.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.settle();
    }

    @Test
    public void favouriteToggledInThePlayerIsInRoomAndToggledAgainIsGone() {
        YouTubePlayerNewActivity player = openPlayer();
        String url = player.video.getVideoUrl();
        assertFalse(favourite(player, url));

        driver.click("clPlayerFavorite");
        // The icon's state is awaited before querying, since the Room write happens off the main
        // thread.
        waitFor(() -> player.binding.favoriteIcon.isSelected());
        assertTrue(favourite(player, url));

        driver.click("clPlayerFavorite");
        waitFor(() -> !player.binding.favoriteIcon.isSelected());
        assertFalse(favourite(player, url));
    }

    @Test
    public void playersStreetViewButtonOpensTheStreetViewAtTheCam() {
        YouTubePlayerNewActivity player = openPlayer();
        // the web player is never ready under Robolectric: the button gets the listener that PlayerNewListener.onReady gives it
        new PlayerNewControlClick(new PlayerNewListener(player), 1).onClick(player.controlsBinding.streetViewButton);
        driver.settle();
        StreetViewActivity street = (StreetViewActivity) driver.activity();
        // 48.85 is the latitude openPlayer set on its cam.
        assertEquals(48.85, street.getScenery().getLatLng().latitude, 1e-9);
    }

    @Test
    public void playersLocationButtonOpensMyLocationAtTheCam() {
        openPlayer();
        driver.click("clPlayerLocation");
        MyLocationActivity location = (MyLocationActivity) driver.activity();
        waitFor(() -> location.selectedLatLng != null);
        // 2.35 is openPlayer's cam longitude; the location screen sets selectedLatLng
        // asynchronously, hence the wait.
        assertEquals(2.35, location.selectedLatLng.longitude, 1e-9);
    }

    @Test
    public void aWatchOfMoreThanAMinuteThenBackReachesTheServerAsALongPlay() {
        YouTubePlayerNewActivity player = openPlayer();
        String url = player.video.getVideoUrl();
        playerReady(player);
        // the player times the watch on the wall clock, which Robolectric's clock does not move: the minute's watch is
        // its start set a minute back
        player.lastPlayTime -= 61_000;
        driver.back();
        assertEquals(MainActivity.class, driver.activity().getClass());
        // Going back must report exactly one long play for this URL.
        waitFor(() -> server.longPlays(url) == 1);
    }

    @Test
    public void aShortWatchThenBackIsNoLongPlay() {
        YouTubePlayerNewActivity player = openPlayer();
        String url = player.video.getVideoUrl();
        playerReady(player);
        driver.back();
        assertEquals(MainActivity.class, driver.activity().getClass());
        // Ten idle steps give any long-play report time to reach the server, so a late one would
        // still be seen before the zero is checked.
        for (int i = 0; i < 10; i++) {
            AppDriver.idleStep();
        }
        assertEquals(0, server.longPlays(url));
    }

    /** The network comes up (the web player waits for it), then the player's page tells its bridge that it is ready. */
    private static void playerReady(YouTubePlayerNewActivity player) {
        YouTubePlayerBridge bridge = AppDriver.webPlayerBridge(player, player.binding.youtubePlayer);
        // The bridge is told that the IFrame API is ready and then that the player is ready, in
        // that order.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        // Idling the main looper runs the handlers that these bridge calls posted.
        shadowOf(Looper.getMainLooper()).idle();
        // lastPlayTime starts at -1 and the ready path sets it, so a changed value shows that
        // timing has begun.
        assertTrue(player.lastPlayTime != -1L);
    }


    private LanveRiaActivity openMap() {
        driver = AppDriver.toMainScreen();
        MainActivity main = (MainActivity) driver.activity();
        // Markers and the list are checked against the server's count, so every cam must be stored
        // before the map opens.
        waitFor(() -> storedCams(main) == server.earthCamCount());
        driver.click("iv_main_earth_camera");
        return (LanveRiaActivity) driver.activity();
    }

    private static List<Marker> markers(LanveRiaActivity map) {
        List<Marker> markers = new ArrayList<>();
        // Only overlays that are markers count.
        for (Object overlay : map.map.getOverlays()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    private YouTubePlayerNewActivity openPlayer() {
        driver = AppDriver.toMainScreen();
        MainActivity main = (MainActivity) driver.activity();
        waitFor(() -> storedCams(main) == server.earthCamCount());
        // A fixed cam with watchNum 12 and coordinates 48.85, 2.35, the values that the player
        // tests assert.
        WorldCamDataBean cam = new WorldCamDataBean("https://example.com/watch?v=cam-port-aldine", "", "Port Aldine", "", "", "", "12", true);
        cam.setLat(48.85);
        cam.setLng(2.35);
        Intent intent = new Intent(main, YouTubePlayerNewActivity.class);
        intent.putExtra(YouTubePlayerNewActivity.VIDEO_EXTRA, cam);
        main.startActivity(intent);
        driver.settle();
        return (YouTubePlayerNewActivity) driver.activity();
    }

    private static SupportSQLiteDatabase database(android.content.Context context) {
        return AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase();
    }

    private static int storedCams(android.content.Context context) {
        try (Cursor cursor = database(context).query("SELECT videoUrl FROM world_cam_data")) {
            return cursor.getCount();
        } catch (RuntimeException noTableYet) {
            // Querying a table Room has not made yet throws, and returning 0 keeps waitFor
            // polling.
            return 0;
        }
    }

    private static boolean favourite(android.content.Context context, String url) {
        // One VideoItem row for the URL means it is a favourite.
        try (Cursor cursor = database(context).query("SELECT videoUrl FROM VideoItem WHERE videoUrl = ?", new Object[] {url})) {
            return cursor.getCount() == 1;
        }
    }

    /** The network and Room run on real threads: let the main looper run and wait, up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline uses the wall clock, since idleFor moves only Robolectric's clock, which
        // the real threads do not follow.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // If the condition still fails past the deadline, the test fails with timed out
            // instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round advances the main looper's clock by 100 ms, running every task due by
            // then, including delayed posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
