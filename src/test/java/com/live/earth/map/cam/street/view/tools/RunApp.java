package com.live.earth.map.cam.street.view.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Command-line entry: Robolectric builds its Android sandbox only inside its JUnit runner, so main()
 * hands AppLauncher to JUnitCore.
 */
public final class RunApp {
  public static void main(String[] args) {
    Result result = new JUnitCore().run(AppLauncher.class);
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  private RunApp() {}
}
