/*
 * Tests the explore screen's themed cam lists and the 360° camera screen, starting the app to its
 * main screen against a backend that each test starts and stops. Each test sets a fresh random
 * theme version, so the app cannot reuse themed cams stored by an earlier test. Expected titles
 * and tags are read from stubs/server/data.json, so the assertions follow that file. openCategory
 * walks from the main screen through explore to the city tile, and tests reuse it after pressing
 * back. Lists fill asynchronously, so every test waits on the adapter's item count before reading
 * rows.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static com.live.earth.map.cam.street.view.tools.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.live.earth.map.cam.street.view.activity.Camera360Activity;
import com.live.earth.map.cam.street.view.activity.ExploreWorldActivity;
import com.live.earth.map.cam.street.view.activity.YouTube360Activity;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.databinding.LayoutNewYoutubeControllerBinding;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Explore the world and the 360° cams from the main screen: a category's themed cams from the backend stand-in, kept by version. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    /**
     * Path of the themed-cams call; server.calls counts requests to it, which is how the version
     * test tells a download from a reuse.
     */
    private static final String THEME_CAMS = "liveEarth/data/getLiveThemeDataByTheme";

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // A backend for each test, stopped in stopServer, so a test's call counts and refusals do
        // not reach the next test.
        server = AppDriver.startBackend();
        // a theme version that no earlier start in this JVM has stored
        server.setThemeVersion(UUID.randomUUID().toString());
    }

    @After
    public void stopServer() {
        AppDriver.stopBackend(server);
    }

    @Test
    public void tileListsOnlyItsThemesCamsUnderItsTitle() throws Exception {
        DordeVikActivity list = openCategory(AppDriver.toMainScreen());
        List<String> titles = new ArrayList<>();
        // Keeps only the city_view theme, because openCategory taps the city tile, and keeps the
        // file's order, which the list is expected to show.
        for (JsonElement cam : themedCams()) {
            if (cam.getAsJsonObject().get("theme").getAsString().equals("city_view")) {
                titles.add(cam.getAsJsonObject().get("title").getAsString());
            }
        }
        // Waits for the exact count, not just a non-empty list, so the comparison below sees the
        // whole list.
        waitFor(() -> list.favoriteAdapter.getItemCount() == titles.size());
        assertEquals(titles, shownTitles(list));
        assertEquals(list.getString(R.string.city_view), list.binding.pageTitleText.getText().toString());
        // The loading view must be gone once the cams are listed.
        assertEquals(View.GONE, list.binding.loadingView.getVisibility());
    }

    @Test
    public void tagListsTheCamsThatCarryItUnderTheTag() throws Exception {
        AppDriver driver = AppDriver.toMainScreen();
        DordeVikActivity list = openCategory(driver);
        waitFor(() -> list.favoriteAdapter.getItemCount() > 0);
        YoutubeVideoBean opened = (YoutubeVideoBean) list.favoriteAdapter.items.get(0);
        // Index 1 is the cam's second tag, the one behind the row's tagTwoClickArea.
        String tag = opened.getTag().get(1);
        // the opened cam first, then every other cam of any theme that carries the tag
        List<String> titles = new ArrayList<>();
        titles.add(opened.getTitle());
        for (JsonElement cam : themedCams()) {
            String title = cam.getAsJsonObject().get("title").getAsString();
            // contains compares JSON elements by value, so the tag is wrapped as a JsonPrimitive.
            // The opened cam is skipped here because it is already placed first.
            if (cam.getAsJsonObject().getAsJsonArray("tag").contains(new JsonPrimitive(tag)) && !title.equals(opened.getTitle())) {
                titles.add(title);
            }
        }
        // Taps the second tag on the first row, which should open a new list for that tag.
        list.binding.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.tagTwoClickArea).performClick();
        driver.settle();
        DordeVikActivity page = (DordeVikActivity) driver.activity();
        // Must be a new list screen, not the city list refilled in place.
        assertTrue(page != list);
        waitFor(() -> page.favoriteAdapter.getItemCount() == titles.size());
        assertEquals(titles, shownTitles(page));
        assertEquals(tag, page.binding.pageTitleText.getText().toString());
    }

    @Test
    public void themeCamsDownloadAgainOnlyWhenTheVersionChanges() {
        AppDriver driver = AppDriver.toMainScreen();
        DordeVikActivity list = openCategory(driver);
        waitFor(() -> list.favoriteAdapter.getItemCount() > 0);
        // The first open downloads the theme's cams once.
        assertEquals(1, server.calls(THEME_CAMS));
        driver.back();
        DordeVikActivity again = openCategory(driver);
        waitFor(() -> again.favoriteAdapter.getItemCount() > 0);
        // Reopened with the version unchanged, the count stays at one, so the stored cams were
        // used.
        assertEquals(1, server.calls(THEME_CAMS));

        // A new version should make the next open download again. The wait below ends only when
        // the second call has been made and the list has filled.
        server.setThemeVersion(UUID.randomUUID().toString());
        driver.back();
        DordeVikActivity changed = openCategory(driver);
        waitFor(() -> server.calls(THEME_CAMS) == 2 && changed.favoriteAdapter.getItemCount() > 0);
    }

    @Test
    public void collectToggleIsStoredAndUndone() {
        AppDriver driver = AppDriver.toMainScreen();
        DordeVikActivity list = openCategory(driver);
        waitFor(() -> list.favoriteAdapter.getItemCount() > 0);
        YoutubeVideoBean cam = (YoutubeVideoBean) list.favoriteAdapter.items.get(0);

        assertTrue(driver.click("iv_collect"));
        // The toggle is stored off the main thread, so the test polls the VideoItem table for the
        // cam's video URL.
        waitFor(() -> collected(cam.getVideoUrl()));
        // The button's selected state follows the stored state.
        assertTrue(list.findViewById(R.id.iv_collect).isSelected());

        assertTrue(driver.click("iv_collect"));
        waitFor(() -> !collected(cam.getVideoUrl()));
        assertFalse(list.findViewById(R.id.iv_collect).isSelected());
    }

    @Test
    public void camOpensThePlayerWithIt() {
        AppDriver driver = AppDriver.toMainScreen();
        DordeVikActivity list = openCategory(driver);
        waitFor(() -> list.favoriteAdapter.getItemCount() > 0);
        YoutubeVideoBean cam = (YoutubeVideoBean) list.favoriteAdapter.items.get(0);
        // A tap on the row itself, not on a tag area, opens the player with that cam.
        list.binding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        driver.settle();
        YouTubePlayerNewActivity player = (YouTubePlayerNewActivity) driver.activity();
        assertEquals(cam.getVideoUrl(), player.video.getVideoUrl());
    }

    @Test
    public void pullToRefreshShufflesTheCamsAndEachRowShowsOnlyItsOwnTags() {
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("v_main_other_live_map"));
        // The beach tile, whose two cams differ in tag count, so both tag layouts are checked.
        assertTrue(driver.click("v_beach"));
        DordeVikActivity list = (DordeVikActivity) driver.activity();
        // the beach cams: one with two tags, one with its theme's tag alone
        waitFor(() -> list.favoriteAdapter.getItemCount() == 2);
        Object first = list.favoriteAdapter.items.get(0);
        // Pulls to refresh up to 30 times until a different object is first. A shuffle of two
        // items can leave the order unchanged, so one pull may not be enough.
        for (int i = 0; i < 30 && list.favoriteAdapter.items.get(0) == first; i++) {
            // The touches go to the header's parent, the view that reads the pull. Down at y=10,
            // move to 400 and up at 800 within 100 ms make a long downward drag.
            View pulled = (View) list.binding.headerView.getParent();
            long now = SystemClock.uptimeMillis();
            pulled.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            pulled.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
            pulled.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 800, 0));
            driver.settle();
        }
        // Compares identity, like the loop's == check above.
        assertNotSame(first, list.favoriteAdapter.items.get(0));
        for (int i = 0; i < 2; i++) {
            YoutubeVideoBean cam = (YoutubeVideoBean) list.favoriteAdapter.items.get(i);
            View row = list.binding.recyclerView.getLayoutManager().findViewByPosition(i);
            // After the shuffle, each row must match the cam now at its position: tvTagTwo is
            // visible only when that cam has more than one tag.
            assertEquals(cam.getTag().size() > 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.tvTagTwo).getVisibility());
        }
    }

    @Test
    public void refusedThemeCallShowsTheErrorState() {
        // Refuses the theme version call with a message. The list must then show its fail image,
        // hide the loader and list nothing.
        server.refuse("liveEarth/data/getThemeLiveDataVersion", "refused");
        DordeVikActivity list = openCategory(AppDriver.toMainScreen());
        waitFor(() -> list.findViewById(R.id.ivLoadFail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.binding.loadingView.getVisibility());
        assertEquals(0, list.favoriteAdapter.getItemCount());
    }

    @Test
    public void cam360OpensItsPlayerWithTheIdFromItsUrl() {
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("vMain360Camera"));
        Camera360Activity list = (Camera360Activity) driver.activity();
        RecyclerView cams = list.findViewById(R.id.rvCamera360);
        // The 360 list fills asynchronously and is expected to show three rows.
        waitFor(() -> cams.getChildCount() == 3);
        // A tap on the first row should open the 360 player for that cam.
        cams.getChildAt(0).performClick();
        driver.settle();
        YouTube360Activity player = (YouTube360Activity) driver.activity();
        assertEquals("Harbour Lights 360", player.getCamData().getTitle());
        // https://example.com/watch?v=pano-harbour&t=4 (src/main/assets/camera360.json)
        assertEquals("pano-harbour", player.getVideoId());
    }

    @Test
    public void cam360ControlsFollowThePlayerAndHide() {
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("vMain360Camera"));
        RecyclerView cams = driver.activity().findViewById(R.id.rvCamera360);
        waitFor(() -> cams.getChildCount() == 3);
        cams.getChildAt(0).performClick();
        driver.settle();
        YouTube360Activity player = (YouTube360Activity) driver.activity();
        // the network comes up (the player waits for it), then the web player's page calls its bridge
        YouTubePlayerBridge bridge = AppDriver.webPlayerBridge(player, player.getActivityBinding().youtubePlayerView);
        // Sent in the order the page sends them: API ready, then player ready, then duration,
        // current time and state as strings. The seek bar should take 100 and 42 as its max and
        // progress.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        bridge.sendVideoDuration("100");
        bridge.sendVideoCurrentTime("42");
        bridge.sendStateChange("PLAYING");
        // Bridge events are posted to the main looper; idling delivers them before the seek bar is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        LayoutNewYoutubeControllerBinding controls = player.getControllerBinding();
        assertEquals(100, controls.seekBarYoutube.getMax());
        assertEquals(42, controls.seekBarYoutube.getProgress());
        // the controls hide 3 s after the player is ready; a tap on the video shows them, and while it plays they hide 3 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, controls.ivYoutubeStatus.getVisibility());
        controls.rootView.performClick();
        assertEquals(View.VISIBLE, controls.ivYoutubeStatus.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, controls.ivYoutubeStatus.getVisibility());
        // the status button pauses the playing video and shows the play icon
        controls.ivYoutubeStatus.performClick();
        // getCreatedFromResId tells which drawable resource the button was last given.
        assertEquals(R.drawable.ic_player_play, shadowOf(controls.ivYoutubeStatus.getDrawable()).getCreatedFromResId());
    }


    /**
     * Goes to the explore screen only when it is not already on top, so a test that pressed back
     * from a list can reopen the city tile directly.
     */
    private static DordeVikActivity openCategory(AppDriver driver) {
        if (!(driver.activity() instanceof ExploreWorldActivity)) {
            assertTrue(driver.click("v_main_other_live_map"));
        }
        assertTrue(driver.click("v_city"));
        assertEquals(DordeVikActivity.class, driver.activity().getClass());
        return (DordeVikActivity) driver.activity();
    }

    private static JsonArray themedCams() throws Exception {
        // A lenient reader accepts JSON that strict parsing would reject, such as comments or
        // unquoted names in the data file.
        JsonReader reader = new JsonReader(Files.newBufferedReader(Paths.get("stubs", "server", "data.json")));
        reader.setLenient(true);
        return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("themedCams");
    }

    private static List<String> shownTitles(DordeVikActivity list) {
        List<String> titles = new ArrayList<>();
        for (Object cam : list.favoriteAdapter.items) {
            titles.add(((YoutubeVideoBean) cam).getTitle());
        }
        return titles;
    }

    private static boolean collected(String videoUrl) {
        // Reads the table directly through Room's open helper; moveToFirst is true only when a row
        // for the URL exists.
        try (Cursor row = AppDatabase.INSTANCE.getOpenHelper().getReadableDatabase()
                .query("SELECT title FROM VideoItem WHERE videoUrl = ?", new Object[] {videoUrl})) {
            return row.moveToFirst();
        }
    }

}
