package com.live.earth.map.cam.street.view.tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts the app" headlessly: boots it from the manifest's launcher, lets it run as far as it goes by
 * itself, clicks the view ids named in -Dapp.click (comma-separated, in turn; "back" presses back),
 * prints the screen reached and its views, and writes a PNG of it (-Dapp.shot).
 * Not a test (no *Test name): RunApp.main hands it to JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

  @Test
  public void launch() throws Exception {
    AppDriver driver = new AppDriver(Long.getLong("app.runMillis", 10_000)).launch();
    System.out.println("started: " + driver.screen());
    for (String id : System.getProperty("app.click", "").split(",")) {
      if (id.isBlank()) {
        continue;
      }
      if (id.trim().equals("back")) {
        driver.back();
        System.out.println("back -> " + driver.screen());
      } else {
        boolean found = driver.click(id.trim());
        System.out.println("click " + id.trim() + (found ? "" : " (not found)") + " -> " + driver.screen());
      }
    }
    System.out.println("reached: " + driver.screen());
    driver.dump();
    String shot = System.getProperty("app.shot", "app.png");
    driver.screenshot(shot);
    System.out.println("screenshot " + shot);
  }
}
