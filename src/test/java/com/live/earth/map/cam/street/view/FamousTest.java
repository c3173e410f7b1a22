/*
 * Tests the famous attractions feature. It covers the attraction list the main screen keeps on
 * disk, the All, Seven Wonders and Regions tabs, an attraction's page with its favourite, visit,
 * check-in, street view and music, and the check-in map. Each test starts a backend and empties
 * the PaperDB favourite store first. stopServer waits for an open famous screen's first page and
 * idles, so late loads end within their own test. famousScreen starts the app, waits for the kept
 * attractions file, gives the first attraction a local image, opens the screen and sets the driver
 * and lastScreen fields that the helpers read. Room access runs on separate executors, and
 * server-side counts are read over HTTP or through server.calls.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.live.earth.map.cam.street.view.tools.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import android.provider.MediaStore;
import android.content.ContentUris;
import java.io.ByteArrayOutputStream;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.webkit.WebView;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.live.earth.map.cam.street.view.activity.CheckInMapActivity;
import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity;
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity;
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
import com.live.earth.map.cam.street.view.activity.famous.FamousRegionsActivity;
import com.live.earth.map.cam.street.view.activity.famous.fragment.FamousAllFragment;
import com.live.earth.map.cam.street.view.activity.famous.fragment.FamousRegionsFragment;
import com.live.earth.map.cam.street.view.activity.famous.fragment.FamousWonderFragment;
import com.live.earth.map.cam.street.view.activity.famous.vm.MusicService;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import io.paperdb.Paper;

import app.checkin.FamousMusicState;
import app.database.migration.FamousVisitedBean;
import app.maputils.AttractionStorage;
import app.database.migration.HistoryDao;

import com.live.earth.map.cam.street.view.db.AppDatabase;

import storage.FileLocator;

/** Famous attractions, from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FamousTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh backend per test; its call counts, refusals and favourite counts are what the
        // refusal and favourite tests read.
        server = AppDriver.startBackend();
        // the favourite store (PaperDB) keeps its folder across the tests of this JVM, as no new process starts
        Paper.init(RuntimeEnvironment.getApplication());
        // Emptying the default book keeps an earlier test's favourite from making isFavorite true
        // here.
        Paper.book().destroy();
    }

    @After
    public void stopServer() {
        // the screens' loads on their own threads land in this test, not in the next one's start: an open famous
        // screen's All tab has its first page (its counts asked on IO), then the calls still running get their time
        if (lastScreen != null) {
            // Index 0 of getDataFragments is the All tab, as in the tests.
            FamousAllFragment all = (FamousAllFragment) lastScreen.getDataFragments().get(0);
            waitFor(() -> !all.getAdapter().getData().isEmpty());
        }
        // A fixed number of steps rather than a condition, because no single result marks the end
        // of the remaining calls.
        for (int i = 0; i < 40; i++) {
            AppDriver.idleStep();
        }
        AppDriver.stopBackend(server);
    }

    @Test
    public void mainScreenKeepsEveryContinentsAttractionsForTheFamousScreens() throws Exception {
        MainActivity main = startToMainScreen();
        File file = new FileLocator(main, 26).getFile();
        // The main screen writes the attractions file while it loads; the test waits for the file
        // before parsing it.
        waitFor(file::exists);
        // fastjson reads the file as a list of FamousAttractionsBean, the same form famousScreen
        // rewrites it in.
        List<FamousAttractionsBean> kept = JSON.parseArray(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), FamousAttractionsBean.class);
        Set<String> continents = new HashSet<>();
        for (FamousAttractionsBean bean : kept) {
            continents.add(bean.getContinent());
            // Every kept entry must carry a non-empty list of child attractions.
            assertTrue(bean.getFamousChildBeanList() != null && !bean.getFamousChildBeanList().isEmpty());
        }
        assertEquals(12, kept.size());
        assertTrue(continents.size() > 1);
    }

    @Test
    public void visitedAttractionsAreKeptEachUnderItsOwnRowUntilUndone() throws Exception {
        HistoryDao visited = AppDatabase.getInstance(startToMainScreen()).getFirstDao();
        // Room refuses the main thread: the app reaches the DAO on its IO dispatcher
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // get() waits for the task and rethrows an assertion failure raised on the IO thread,
            // so the failure fails the test.
            io.submit(() -> {
                visited.insert(visit("f001"));
                visited.insert(visit("f002"));
                assertEquals(2, visited.getAll().size());
                // Two inserts get different visitedId values, so the rows of different attractions
                // do not replace each other.
                assertTrue(visited.getAll().get(0).visitedId != visited.getAll().get(1).visitedId);
                // getByQuery finds rows by famousId; the label tells which visit came back.
                assertEquals("label of f001", visited.getByQuery("f001").get(0).label);

                // deleteById removes by famousId, and afterwards only f002's row is left.
                visited.deleteById("f001");
                assertTrue(visited.getByQuery("f001").isEmpty());
                assertEquals("f002", visited.getAll().get(0).famousId);
                return null;
            }).get();
        } finally {
            // In finally, so the executor is shut down even when an assertion fails.
            io.shutdown();
        }
    }

    /**
     * Builds a visit whose label is derived from the id, so rows can be told apart by label.
     */
    private static FamousVisitedBean visit(String famousId) {
        FamousVisitedBean bean = new FamousVisitedBean();
        bean.setFamousId(famousId);
        bean.setLabel("label of " + famousId);
        // visitTime is a public field, set directly with the current wall-clock time.
        bean.visitTime = System.currentTimeMillis();
        return bean;
    }

    @Test
    public void allTabListsTheServersAttractions() {
        // famousScreen also sets the driver field that the later clicks use.
        FamousAllFragment all = (FamousAllFragment) famousScreen().getDataFragments().get(0);
        waitFor(() -> !all.getAdapter().getData().isEmpty());
        // the first page (5 a page) of the server's attractions, named in the device's language
        List<FamousAttractionsBean> shown = all.getAdapter().getData();
        assertEquals(5, shown.size());
        assertEquals("f001", shown.get(0).getId());
        assertEquals("Lumen Spire", shown.get(0).getFamousNameCurrent());
    }

    @Test
    public void eachSearchNarrowsTheTabsLoadedAttractionsToTheTypedText() {
        FamousAttractionsActivity screen = famousScreen();
        FamousAllFragment all = (FamousAllFragment) screen.getDataFragments().get(0);
        waitFor(() -> !all.getAdapter().getData().isEmpty());
        screen.getBinding().searchInput.setText("spire");
        // thirdAction runs the search on the text typed into searchInput.
        assertTrue(driver.click("thirdAction"));
        // Only one of the loaded attractions matches "spire".
        waitFor(() -> all.getAdapter().getData().size() == 1);
        // no further page comes after the found one
        for (int i = 0; i < 40; i++) {
            AppDriver.idleStep();
        }
        assertEquals(1, all.getAdapter().getData().size());
        assertEquals("Lumen Spire", all.getAdapter().getData().get(0).getFamousNameCurrent());
        // the next search looks through the whole tab again, not through the last one's result
        screen.getBinding().searchInput.setText("lake");
        assertTrue(driver.click("thirdAction"));
        waitFor(() -> all.getAdapter().getData().stream().anyMatch(bean -> "Reed Lake".equals(bean.getFamousNameCurrent())));
        assertEquals(1, all.getAdapter().getData().size());
        // a search with the field cleared brings the tab's whole list back
        screen.getBinding().searchInput.setText("");
        assertTrue(driver.click("thirdAction"));
        // A blank search brings back the first page's five attractions.
        waitFor(() -> all.getAdapter().getData().size() == 5);
    }

    @Test
    public void sevenWondersTabListsTheBundledWonders() {
        FamousAttractionsActivity screen = famousScreen();
        // Switches to the Seven Wonders tab, index 1 of the data fragments.
        assertTrue(driver.click("rb_famous_seven_wonders"));
        FamousWonderFragment wonders = (FamousWonderFragment) screen.getDataFragments().get(1);
        // The bundled list is expected to hold three wonders.
        waitFor(() -> wonders.getAdapter().getData().size() == 3);
        assertEquals("Skyward Colossus", wonders.getAdapter().getData().get(0).getFamousNameCurrent());
    }

    @Test
    public void exitScreensGoExploreOpensTheFamousScreen() {
        // Sets driver itself instead of calling famousScreen, so the kept file is not rewritten
        // and the screen is reached through the exit screen.
        driver = AppDriver.toMainScreen();
        File file = new FileLocator(driver.activity(), 26).getFile();
        waitFor(file::exists);
        // Back from the main screen shows the exit screen, whose go-explore button should open the
        // famous screen.
        driver.back();
        assertTrue(driver.click("btn_go_explore"));
        assertEquals(FamousAttractionsActivity.class, driver.activity().getClass());
        // Recorded so that stopServer waits for this screen's first page too.
        lastScreen = (FamousAttractionsActivity) driver.activity();
    }

    @Test
    public void visitedOnAnAttractionsPagePutsItsMarkerOnTheCheckInMapAndUndoneTakesItOff() throws Exception {
        FamousAttractionsBean bean = attractionPage().getViewModel().getUiState().getValue().getFamousBean();
        // a visit kept before, of an attraction at the same place without images: it gets no marker and leaves
        // the others theirs
        FamousVisitedBean bare = new FamousVisitedBean();
        bare.setFamousId("f404");
        // The label holds the attraction as JSON: f001's lat and lng with an empty image list.
        bare.setLabel("{\"id\":\"f404\",\"lat\":" + bean.getLat() + ",\"lng\":" + bean.getLng()
                + ",\"famousDetailImageNet\":[]}");
        HistoryDao visited = AppDatabase.getInstance(driver.activity()).getFirstDao();
        // The insert runs on its own thread, and get() makes sure it is stored before the check-in
        // tap.
        Executors.newSingleThreadExecutor().submit(() -> visited.insert(bare)).get();
        driver.click("ivFamousDetailCheckInButton");
        // The check-in stores f001's visit off the main thread, so the test polls the row count.
        waitFor(() -> visitedRows("f001") == 1);
        // the check-in dialog shows the attraction; its close leaves the page
        assertEquals(bean.getFamousNameCurrent(), ((TextView) driver.dialog().findViewById(R.id.tvCheckInName)).getText().toString());
        // the card saved to the gallery (the host has none: StreetViewTest's small one) is told, and the dialog closes
        Robolectric.setupContentProvider(StreetViewTest.Gallery.class, MediaStore.AUTHORITY);
        // Registers an output stream for the first gallery image, so the save has somewhere to
        // write and its URI ends in /1.
        shadowOf(driver.activity().getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), new ByteArrayOutputStream());
        assertTrue(driver.click("tvCheckInSave"));
        // The expected toast is the saved-path hint followed by that content URI.
        String saved = driver.activity().getString(R.string.saved_path_hint) + "content://media/external/images/media/1";
        waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> driver.dialog() == null);
        driver.back();
        // One marker: f001's. The bare visit at the same place adds none.
        assertEquals(1, markersOnTheCheckInMap(bean));

        driver.back();
        driver.click("iv_item_famous_attractions_favorite");
        // Reopening f001's page from the list must show it as visited.
        assertTrue(((FamousDetailActivity) driver.activity()).getViewModel().getUiState().getValue().isVisited());
        driver.click("ivFamousDetailCheckInButton");
        // A second check-in tap undoes the visit and removes its row.
        waitFor(() -> visitedRows("f001") == 0);
        driver.back();
        // With the visit undone, the check-in map shows no marker.
        assertEquals(0, markersOnTheCheckInMap(bean));
    }

    @Test
    public void backFromAnUnvisitedStreetViewAsksOnceWhetherVisitedAndYesChecksIn() {
        attractionPage();
        assertTrue(driver.click("cl_famous_detail_view_street"));
        driver.back();
        // Leaving the street view of an unvisited attraction should ask whether it was visited.
        waitFor(() -> driver.dialog() != null && driver.dialog().findViewById(R.id.tvVisitedYes) != null);
        assertTrue(driver.click("tvVisitedYes"));
        waitFor(() -> visitedRows("f001") == 1);
        // Answering yes stores the visit and then shows the check-in dialog.
        waitFor(() -> driver.dialog() != null && driver.dialog().findViewById(R.id.tvCheckInName) != null);
        assertTrue(driver.click("tvCheckInClose"));
        assertTrue(driver.click("cl_famous_detail_view_street"));
        driver.back();
        // The attraction is now visited, so leaving the street view again asks nothing.
        assertEquals(null, driver.dialog());
    }

    @Test
    public void aRegionListsItsContinentsAttractionsFromTheServerFiveAPageAndOpensOne() {
        FamousRegionsActivity continent = europe();
        assertEquals("Europe", ((TextView) continent.findViewById(R.id.tv_famous_regions_name)).getText().toString());
        // the list's end brings the next page
        continent.getBinding().srlFamousPlace.autoLoadMore();
        waitFor(() -> continent.getAdapter().getData().size() == 6);
        // The first page's five attractions, then the one from page two.
        assertEquals(Arrays.asList("f001", "f002", "f009", "f010", "f011", "f012"), listedIds(continent));

        // Position 2 of the list is f009, whose page should open.
        tapItem(continent.getBinding().rvFamousPlace, 2);
        FamousDetailActivity page = (FamousDetailActivity) driver.activity();
        waitFor(() -> page.getViewModel().getUiState().getValue().getFamousBean() != null);
        assertEquals("f009", page.getViewModel().getUiState().getValue().getFamousBean().getId());
    }

    @Test
    public void aRefusedFurtherPageOfARegionIsAskedForAgain() {
        FamousRegionsActivity continent = europe();
        // Refuses the list's pages. The call count is read first, so the wait can tell that the
        // refused call was made.
        server.refuse(FAMOUS_LIST, "pages are resting");
        int calls = server.calls(FAMOUS_LIST);
        continent.getBinding().srlFamousPlace.autoLoadMore();
        // Waits for the call and for load-more to end, so the list is checked after the failure
        // was handled; it must still hold five.
        waitFor(() -> server.calls(FAMOUS_LIST) > calls && !continent.getViewModel().uiState.getValue().isLoadingMore);
        assertEquals(5, continent.getAdapter().getData().size());

        // null lifts the refusal, and the same load-more should now fetch page two.
        server.refuse(FAMOUS_LIST, null);
        continent.getBinding().srlFamousPlace.autoLoadMore();
        waitFor(() -> continent.getAdapter().getData().size() == 6);
        assertEquals("f012", continent.getAdapter().getData().get(5).getId());
    }

    private static final String FAMOUS_LIST = "liveEarth/famous/getFamousList";

    /** From the start, the Regions tab's Europe, once the server's first page (5 a page) is listed. */
    private FamousRegionsActivity europe() {
        FamousAttractionsActivity screen = famousScreen();
        // the All tab's first page is in before a test refuses the list's pages
        FamousAllFragment all = (FamousAllFragment) screen.getDataFragments().get(0);
        waitFor(() -> !all.getAdapter().getData().isEmpty());
        assertTrue(driver.click("rb_famous_regions"));
        FamousRegionsFragment regions = (FamousRegionsFragment) screen.getDataFragments().get(2);
        waitFor(() -> !regions.getAdapter().getData().isEmpty());
        // Finds Europe's index among the regions; this assumes Europe is listed.
        int europe = 0;
        while (!"Europe".equals(regions.getAdapter().getData().get(europe).getRegions())) {
            europe++;
        }
        tapItem(regions.getView().findViewById(R.id.rv_famous_attractions), europe);
        FamousRegionsActivity continent = (FamousRegionsActivity) driver.activity();
        waitFor(() -> continent.getAdapter().getData().size() >= 5);
        // Idles so that any further page request settles before the first five ids are checked.
        for (int i = 0; i < 20; i++) {
            AppDriver.idleStep();
        }
        assertEquals(Arrays.asList("f001", "f002", "f009", "f010", "f011"), listedIds(continent).subList(0, 5));
        return continent;
    }

    private static List<String> listedIds(FamousRegionsActivity continent) {
        List<String> ids = new ArrayList<>();
        for (FamousAttractionsBean bean : continent.getAdapter().getData()) {
            ids.add(bean.getId());
        }
        return ids;
    }

    /** A tap on a list's row, as a user's. */
    private void tapItem(RecyclerView list, int position) {
        // Scrolls first so the row is laid out; findViewHolderForAdapterPosition returns null for
        // a row that has no view.
        list.scrollToPosition(position);
        AppDriver.idleStep();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        driver.settle();
    }

    /** From the famous screen, its check-in map's markers once the visited attractions are loaded (each at its place). */
    private int markersOnTheCheckInMap(FamousAttractionsBean bean) {
        // secondAction opens the check-in map.
        driver.click("secondAction");
        CheckInMapActivity checkIn = (CheckInMapActivity) driver.activity();
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        // The map arrives through a callback that may run later, so it is held in an
        // AtomicReference and awaited.
        checkIn.getBinding().mapView.getMapAsync(map::set);
        waitFor(() -> map.get() != null);
        // Idles so the visited attractions load and their markers are placed before they are
        // counted.
        for (int i = 0; i < 20; i++) {
            AppDriver.idleStep();
        }
        // Every marker, and the camera target, must be at the attraction's latitude.
        for (Object marker : map.get().getOverlays()) {
            assertEquals(bean.getLat(), ((Marker) marker).getPosition().latitude, 1e-9);
            assertEquals(bean.getLat(), map.get().getCameraPosition().target.latitude, 1e-9);
        }
        return map.get().getOverlays().size();
    }

    /** The visited table's rows of an attraction (Room refuses the main thread: the app reaches it on IO too). */
    private int visitedRows(String famousId) {
        try {
            HistoryDao visited = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getFirstDao();
            // Counts on a new thread and waits for it. A failure is rethrown unchecked so the
            // method can be called inside waitFor conditions.
            return Executors.newSingleThreadExecutor().submit(() -> visited.getByQuery(famousId).size()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void favouriteOnAnAttractionsPageRaisesItsCountOnTheServerAndIsKeptUntilUndone() throws Exception {
        FamousDetailActivity page = attractionPage();
        assertEquals(0, serverFavourites("f001"));
        // Starts with no favourite either on the server or in the local store.
        assertFalse(AttractionStorage.isFavorite("f001"));

        driver.click("iv_famous_detail_favorite");
        // The favourite reaches the server off the main thread, so the test polls the server's
        // count.
        waitFor(() -> serverFavourites("f001") == 1);
        assertTrue(AttractionStorage.isFavorite("f001"));
        assertTrue(page.getViewModel().getUiState().getValue().isFavorite());

        driver.click("iv_famous_detail_favorite");
        // A second tap undoes it on the server and in the local store.
        waitFor(() -> serverFavourites("f001") == 0);
        assertFalse(AttractionStorage.isFavorite("f001"));
    }

    @Test
    public void refusedFavouriteLeavesTheServersCountAsItWas() throws Exception {
        attractionPage();
        server.refuse(FAVORITE, "favourites are resting");
        // The favourite call is refused; its count is read first, so the wait can tell that the
        // refused call was made.
        int calls = server.calls(FAVORITE);
        driver.click("iv_famous_detail_favorite");
        waitFor(() -> server.calls(FAVORITE) > calls);
        // One more step lets the app handle the failure before the server's count is checked.
        AppDriver.idleStep();
        assertEquals(0, serverFavourites("f001"));
    }

    private static final String FAVORITE = "liveEarth/famous/favoriteFamous";

    @Test
    public void musicToggleOnAnAttractionsPagePausesAndPlaysTheMusicAndLeavingThePageStopsIt() {
        attractionPage();
        // The page starts its music when it opens.
        assertTrue(musicPlays());
        assertTrue(driver.click("ivFamousDetailMusicIcon"));
        assertFalse(musicPlays());
        assertTrue(driver.click("ivFamousDetailMusicIcon"));
        assertTrue(musicPlays());
        driver.back();
        assertFalse(musicPlays());
        // Leaving the page clears the current track to -1 and the service stops itself.
        assertEquals(-1, FamousMusicState.currentResId);
        assertTrue(shadowOf(music.get()).isStoppedBySelf());
    }

    /**
     * Created at the first MusicService start and reused, so every command reaches one service, as
     * the system runs them.
     */
    private ServiceController<MusicService> music;

    /** Whether the music plays once the MusicService commands that the app started ran in one service, as the system runs them. */
    private boolean musicPlays() {
        // Drains every service start the app has made since the last check, in order; starts of
        // other services are dropped.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (MusicService.class.getName().equals(started.getComponent().getClassName())) {
                if (music == null) {
                    // the placeholder tracks play as a minute's sound each
                    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
                    music = Robolectric.buildService(MusicService.class).create();
                }
                // Each command is delivered with flags 0 and start id 1.
                music.withIntent(started).startCommand(0, 1);
            }
        }
        // Read from the shared FamousMusicState after the commands have run.
        return FamousMusicState.isPlaying;
    }

    @Test
    public void streetViewButtonOpensTheAttractionsStreetViewWhoseCheckInMarksItVisited() {
        FamousAttractionsBean bean = attractionPage().getViewModel().getUiState().getValue().getFamousBean();
        assertTrue(driver.click("cl_famous_detail_view_street"));
        CheckInStreetViewActivity street = (CheckInStreetViewActivity) driver.activity();
        WebView web = street.findViewById(R.id.wvCheckInStreetView);
        // The WebView gets its URL asynchronously.
        waitFor(() -> web.getUrl() != null);
        // The street view URL is built from the attraction's lat and lng.
        assertEquals("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" + bean.getLat() + "," + bean.getLng(),
                web.getUrl());
        assertFalse(street.getViewModel().getUiState().getValue().isVisited);

        driver.click("ivCheckInStreetViewCheckIn");
        waitFor(() -> visitedRows("f001") == 1);
        // The check-in button turns selected once the visit is stored.
        waitFor(() -> street.findViewById(R.id.ivCheckInStreetViewCheckIn).isSelected());
    }

    /** The famous screen's first attraction's page, opened from its list. */
    private FamousDetailActivity attractionPage() {
        FamousAllFragment all = (FamousAllFragment) famousScreen().getDataFragments().get(0);
        waitFor(() -> !all.getAdapter().getData().isEmpty());
        // A click on iv_item_famous_attractions_favorite opens the first row's attraction page.
        driver.click("iv_item_famous_attractions_favorite");
        FamousDetailActivity page = (FamousDetailActivity) driver.activity();
        waitFor(() -> page.getViewModel().getUiState().getValue().getFamousBean() != null);
        // The first attraction is f001, the one the tests' visits, favourites and image refer to.
        assertEquals("f001", page.getViewModel().getUiState().getValue().getFamousBean().getId());
        return page;
    }

    /** The favourites that the app gave the attraction on the server (its own getFamousFavoriteList). */
    private int serverFavourites(String famousId) {
        try {
            // POSTs a JSON body with one id to the backend's favourite list and reads
            // realFavoriteCount from data[0].
            HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "liveEarth/famous/getFamousFavoriteList").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/json");
            post.getOutputStream().write(("{\"famousIds\":[\"" + famousId + "\"]}").getBytes(StandardCharsets.UTF_8));
            try (InputStreamReader in = new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject()
                        .get("realFavoriteCount").getAsInt();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The last famous screen opened, read by stopServer; it stays null when no test opened one.
     */
    private FamousAttractionsActivity lastScreen;

    /** From the start to the main screen, once its load has kept the famous list, then its "Famous Places". */
    private FamousAttractionsActivity famousScreen() {
        // Sets the driver field that tests and helpers click through.
        driver = AppDriver.toMainScreen();
        File file = new FileLocator(driver.activity(), 26).getFile();
        waitFor(file::exists);
        // the marker of a visited attraction shows its image: the first gets one that loads here (the data file's
        // image host is not reached)
        try {
            List<FamousAttractionsBean> kept = JSON.parseArray(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), FamousAttractionsBean.class);
            File image = new File(driver.activity().getCacheDir(), "f001.png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // An 8x8 PNG written to the cache dir becomes f001's only detail image.
            kept.get(0).setFamousDetailImageNet(Collections.singletonList(image.getPath()));
            // Written back before the screen opens, so the screen reads the changed list.
            Files.write(file.toPath(), JSON.toJSONString(kept).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        driver.click("v_main_famous");
        lastScreen = (FamousAttractionsActivity) driver.activity();
        return lastScreen;
    }

    /**
     * Set by famousScreen or by a test before any helper uses it; startToMainScreen leaves it
     * unset.
     */
    private AppDriver driver;

    /** Launcher -> splash -> paywall (closed) -> retain dialog (cancelled) -> main screen. */
    private static MainActivity startToMainScreen() {
        return (MainActivity) AppDriver.toMainScreen().activity();
    }
}
