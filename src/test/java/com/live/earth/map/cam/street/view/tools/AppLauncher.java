package com.live.earth.map.cam.street.view.tools;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import backend.BackendServer;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import network.HandlerHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts the app" headlessly: boots it from the manifest's launcher, lets it run as far as it goes by
 * itself, clicks the view ids named in -Dapp.click (comma-separated, in turn; "back" presses back),
 * prints the screen reached and its views, and writes a PNG of it (-Dapp.shot).
 * The app talks to the backend stand-in (stubs/server): the one that answers at the app's base URL setting
 * (live.earth.api.baseUrl, by default 127.0.0.1:8080, where the server's README command starts it), else one this
 * starts on a free port; at the end it prints how many earth cams the app's database holds.
 * Not a test (no *Test name): RunApp.main hands it to JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

  @Test
  public void launch() throws Exception {
    BackendServer server = null;
    if (!answers(URI.create(HandlerHolder.baseUrl("")))) {
      server = AppDriver.startBackend();
    }
    System.out.println("backend: " + HandlerHolder.baseUrl(""));
    // a device has an ANDROID_ID, which the random street view registers its user with; Robolectric leaves it unset
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
        "launcher-device");
    try {
      run();
    } finally {
      if (server != null) {
        server.stop();
      }
    }
  }

  private void run() throws Exception {
    // -Dapp.launchType= starts it as a notification's tap would (its type in the launch extra)
    String launchType = System.getProperty("app.launchType", "");
    AppDriver driver = new AppDriver(Long.getLong("app.runMillis", 10_000)).launch(launchType.isEmpty() ? null : launchType);
    System.out.println("started: " + driver.screen());
    for (String id : System.getProperty("app.click", "").split(",")) {
      if (id.isBlank()) {
        continue;
      }
      // as a user looks before the next tap, the app's network answers (on their own threads) come in first
      settleBackground();
      if (id.trim().equals("back")) {
        driver.back();
        System.out.println("back -> " + driver.screen());
      } else if (!click(driver, id.trim())) {
        break;
      }
    }
    settleBackground();
    System.out.println("reached: " + driver.screen());
    driver.dump();
    String shot = System.getProperty("app.shot", "app.png");
    driver.screenshot(shot);
    System.out.println("screenshot " + shot);
    System.out.println("earth cams in the app's database: " + storedCams());
  }

  private static boolean answers(URI baseUrl) {
    try (Socket socket = new Socket()) {
      socket.connect(new InetSocketAddress(baseUrl.getHost(), baseUrl.getPort()), 500);
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** The rows of world_cam_data once the app's network calls (on their own threads) have settled, up to 10 s. */
  private static int storedCams() throws InterruptedException {
    int count = -1;
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      int now = AppDatabase.INSTANCE == null ? 0 : count();
      if (now > 0 && now == count) {
        return now;
      }
      count = now;
      Thread.sleep(100);
    }
    return Math.max(count, 0);
  }

  private static int count() {
    try (Cursor cursor = AppDatabase.INSTANCE.getOpenHelper().getReadableDatabase()
        .query("SELECT videoUrl FROM world_cam_data")) {
      return cursor.getCount();
    } catch (RuntimeException noTableYet) {
      return 0;
    }
  }

  /** Lets the app's calls on their own threads (network, database) finish and hand their results to the screen. */
  private static void settleBackground() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Clicks an id and prints the screen reached; where the app fails under this host, prints where and stops. */
  private static boolean click(AppDriver driver, String id) {
    try {
      boolean found = driver.click(id);
      System.out.println("click " + id + (found ? "" : " (not found)") + " -> " + driver.screen());
      return true;
    } catch (RuntimeException e) {
      StackTraceElement at = e.getStackTrace().length == 0 ? null : e.getStackTrace()[0];
      System.out.println("click " + id + " -> stopped: " + e + (at == null ? "" : " at " + at));
      return false;
    }
  }
}
