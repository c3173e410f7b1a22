/*
 * Each test starts the app through AppDriver to the main screen, then checks the result two ways:
 * by counting the backend's calls per endpoint path, and by querying Room's world_cam_data table
 * directly. setUp gives every test a new backend with a random version, and tearDown stops it. The
 * waits rely on storedCams returning 0 until Room has made the table, so polling can begin before
 * the first write.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.live.earth.map.cam.street.view.tools.AppDriver.waitFor;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import backend.BackendServer;

import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.main.vm.MainViewModel;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.live.earth.map.cam.street.view.network.ServerException;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's load against the backend stand-in: the earth cams re-sync into Room by version. */
@RunWith(RobolectricTestRunner.class)
public class EarthCamSyncTest {
    /**
     * Endpoint paths, the keys by which server.calls counts requests and server.refuse blocks
     * them.
     */
    private static final String CAMS = "liveEarth/data/getEarthLiveData";
    private static final String VERSION = "liveEarth/data/getEarthLiveDataVersion";

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startBackend();
        // a version that no earlier start in this JVM has stored
        server.setVersion(UUID.randomUUID().toString());
    }

    @After
    public void stopServer() {
        AppDriver.stopBackend(server);
    }

    @Test
    public void mainScreenLoadStoresTheServersCams() throws Exception {
        MainActivity main = startToMainScreen();
        // The load runs on background threads, so the test polls until the table holds exactly as
        // many rows as the server serves.
        waitFor(() -> storedCams(main) == server.earthCamCount());
        assertTrue(server.earthCamCount() > 1);

        // every cam of the server's data file, its fields in their columns
        JsonReader reader = new JsonReader(Files.newBufferedReader(Paths.get("stubs", "server", "data.json")));
        // Lenient mode lets Gson read the data file even where it departs from strict JSON.
        reader.setLenient(true);
        JsonArray cams = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("earthCams");
        assertEquals(cams.size(), storedCams(main));
        for (JsonElement item : cams) {
            JsonObject cam = item.getAsJsonObject();
            // Each cam is looked up by its videoUrl; moveToFirst fails the test if that cam never
            // got a row.
            try (Cursor row = database(main).query("SELECT title, country, watchNum, lat, youtube FROM world_cam_data"
                    + " WHERE videoUrl = ?", new Object[] {cam.get("videoUrl").getAsString()})) {
                assertTrue(row.moveToFirst());
                assertEquals(cam.get("title").getAsString(), row.getString(0));
                assertEquals(cam.get("country").getAsString(), row.getString(1));
                assertEquals(cam.get("watchNum").getAsString(), row.getString(2));
                assertEquals(cam.get("lat").getAsDouble(), row.getDouble(3), 1e-9);
                // SQLite has no boolean type, so the youtube flag is read as an integer where 1
                // means true.
                assertEquals(cam.get("youtube").getAsBoolean(), row.getInt(4) == 1);
            }
        }
    }

    @Test
    public void sameVersionDoesNotDownloadAgainChangedVersionDoes() {
        MainActivity first = startToMainScreen();
        waitFor(() -> storedCams(first) == server.earthCamCount());
        // The number of cam downloads after the first start is the baseline for the second and
        // third starts.
        int downloads = server.calls(CAMS);
        assertTrue(downloads > 0);

        int versionCalls = server.calls(VERSION);
        MainActivity second = startToMainScreen();
        // The version call count rising shows the second start has checked the version. idleStep
        // then lets any download that check would start happen before the counts are compared.
        waitFor(() -> server.calls(VERSION) > versionCalls);
        AppDriver.idleStep();
        // Same version as before, so the cams endpoint must not have been called again.
        assertEquals(downloads, server.calls(CAMS));
        // the cams of the first start are still there
        assertEquals(server.earthCamCount(), storedCams(second));

        // A new version on the server makes the third start download the cams once more.
        server.setVersion(UUID.randomUUID().toString());
        MainActivity third = startToMainScreen();
        waitFor(() -> server.calls(CAMS) > downloads);
        waitFor(() -> storedCams(third) == server.earthCamCount());
        assertEquals(server.earthCamCount(), storedCams(third));
    }

    @Test
    public void refusedCallReachesTheViewModelsErrorPath() {
        // The version endpoint is refused with a message, and the test expects exactly that
        // message on the view model's error.
        server.refuse(VERSION, "earth cams are resting");
        MainViewModel viewModel = startToMainScreen().viewModel;
        waitFor(() -> viewModel.getError().getValue() != null);
        Throwable error = viewModel.getError().getValue();
        assertTrue(String.valueOf(error), error instanceof ServerException);
        assertNotEquals(1, ((ServerException) error).getCode());
        assertEquals("earth cams are resting", error.getMessage());
    }

    @Test
    public void aReloadRefusedPartWayIsMadeAgainOnTheNextStart() {
        server.refuse(CAMS, "cams are resting");
        MainViewModel viewModel = startToMainScreen().viewModel;
        waitFor(() -> viewModel.getError().getValue() != null);
        // Calls to the cams endpoint made by the refused start; the next start must push the count
        // above this.
        int refused = server.calls(CAMS);

        // A null message lifts the refusal, which the last wait needs because it expects the table
        // to fill.
        server.refuse(CAMS, null);
        MainActivity next = startToMainScreen();
        waitFor(() -> server.calls(CAMS) > refused);
        waitFor(() -> storedCams(next) == server.earthCamCount());
    }

    /** Launcher -> splash -> paywall (closed) -> retain dialog (cancelled) -> main screen, as StartTest goes. */
    private static MainActivity startToMainScreen() {
        return (MainActivity) AppDriver.toMainScreen().activity();
    }

    private static SupportSQLiteDatabase database(MainActivity activity) {
        return AppDatabase.getInstance(activity).getOpenHelper().getReadableDatabase();
    }

    private static int storedCams(MainActivity activity) {
        try (Cursor cursor = database(activity).query("SELECT videoUrl FROM world_cam_data")) {
            return cursor.getCount();
        } catch (RuntimeException noTableYet) {
            return 0;
        }
    }
}
