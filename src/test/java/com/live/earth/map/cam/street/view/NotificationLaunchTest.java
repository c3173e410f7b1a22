/*
 * Robolectric tests that start the program the way a tapped notification of each type would and
 * check which screen ends on top. They also check that a start without a type asks for the
 * notification permission and subscribes to one messaging topic only once the grant comes back.
 * Each test gets its own backend, started before it and stopped after it. Between two launches in
 * one test, the launch helper idles the looper until any database the start opened reports itself
 * open.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.live.earth.map.cam.street.view.tools.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import backend.BackendServer;

import com.google.firebase.messaging.FirebaseMessaging;
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A notification's tap opens its screen; the main screen goes on after its full-screen ad. */
@RunWith(RobolectricTestRunner.class)
public class NotificationLaunchTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startBackend();
    }

    @After
    public void stopServer() {
        AppDriver.stopBackend(server);
    }

    @Test
    public void eachNotificationTypeOpensItsScreen() {
        Activity player = launch(MainActivity.TYPE_LIVE_CAM);
        assertEquals(YouTubePlayerNewActivity.class, player.getClass());
        // a random cam of the assets cam list
        assertTrue(player.getIntent().getSerializableExtra(YouTubePlayerNewActivity.VIDEO_EXTRA) instanceof WorldCamDataBean);

        assertEquals(StreetViewActivity.class, launch(MainActivity.TYPE_STREET_VIEW).getClass());

        // The cast fails the test if the famous type lands on any other screen.
        FamousDetailActivity page = (FamousDetailActivity) launch(MainActivity.TYPE_FAMOUS);
        // the attraction of the bundled list, loaded on the page's IO thread
        waitFor(() -> page.getViewModel().getUiState().getValue().getFamousBean() != null);
        assertEquals("Lantern Bridge", page.getViewModel().getUiState().getValue().getFamousBean().getFamousNameCurrent());
    }

    @Test
    public void startWithoutTypeAsksForNotificationsAndAGrantStartsThem() {
        // The topic set is cleared first, so the size check after the grant counts only this
        // start's subscription.
        FirebaseMessaging.getInstance().subscribedTopics.clear();
        AppDriver driver = AppDriver.toMainScreen();
        MainActivity main = (MainActivity) driver.activity();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // Asking for the permission alone must subscribe to nothing; the subscription waits for
        // the answer.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.isEmpty());

        // Answers the request as the platform would with a grant, 0 being the granted result code,
        // under the same request code and permissions the activity asked with.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        assertEquals(1, FirebaseMessaging.getInstance().subscribedTopics.size());
    }

    /** Starts as a notification's tap would; lets a database that the start opens finish opening before the next start closes it. */
    private static Activity launch(String type) {
        Activity top = new AppDriver(10_000).launch(type).activity();
        // Idles at most 40 steps. It stops early when no database instance exists or the existing
        // one reports open, so only an instance that exists but is not open yet keeps it looping.
        for (int i = 0; i < 40 && !(AppDatabase.INSTANCE == null || AppDatabase.INSTANCE.isOpen()); i++) {
            AppDriver.idleStep();
        }
        AppDriver.idleStep();
        return top;
    }

}
