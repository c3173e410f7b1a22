package com.live.earth.map.cam.street.view.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app as a user would under Robolectric: starts the manifest's launcher activity, lets the
 * main looper run, follows every activity that the app starts (and drops the ones that finish), and
 * clicks views by id name in the showing dialog or the top activity.
 */
public final class AppDriver {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private final long runMillis;
  private Intent outside;

  public AppDriver(long runMillis) {
    this.runMillis = runMillis;
  }

  /** Starts the LAUNCHER activity of the packaged manifest and lets the app run by itself. */
  public AppDriver launch() {
    return launch(null);
  }

  /** Starts the LAUNCHER activity as launch() does; a notification's tap gives its type in the launch extra. */
  public AppDriver launch(String launchType) {
    // A launch starts the app afresh: the database that an earlier run opened (in its own data folder) is let go.
    if (AppDatabase.INSTANCE != null) {
      // an open that a background job of the earlier run still makes ends first: Room's close, run meanwhile,
      // waits on that open, which waits on the close
      AppDatabase.INSTANCE.getOpenHelper().getWritableDatabase();
      AppDatabase.INSTANCE.close();
      AppDatabase.INSTANCE = null;
    }
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) {
      throw new IllegalStateException("no LAUNCHER activity in the manifest");
    }
    main.setClassName(app, found.get(0).activityInfo.name);
    if (launchType != null) {
      main.putExtra("notificationType", launchType);
    }
    start(main);
    settle();
    return this;
  }

  /** Runs the main looper for runMillis of clock time, starting and finishing activities as the app asks. */
  public void settle() {
    for (int round = 0; round < 50; round++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(runMillis));
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null && (next.getComponent() == null || answerOutside(next))) {
        outside = next;
        continue;
      }
      if (next != null) {
        start(next);
        continue;
      }
      ActivityController<? extends Activity> top = stack.peek();
      if (top == null || !top.get().isFinishing()) {
        return;
      }
      stack.pop();
      top.pause().stop().destroy();
      if (stack.isEmpty()) {
        return;
      }
      deliverResult(top.get(), stack.peek().get());
      stack.peek().restart().resume();
    }
  }

  /** Hands a finished activity's result to the one below it, when that one started it for a result. */
  private static void deliverResult(Activity finished, Activity caller) {
    try {
      shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
          shadowOf(finished).getResultIntent());
    } catch (RuntimeException e) {
      if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
        throw e;
      }
      // started without a request code: nothing to hand back
    }
  }

  private void start(Intent intent) {
    Class<? extends Activity> cls;
    try {
      cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("the app started a screen that is not built: " + intent, e);
    }
    ActivityController<? extends Activity> previous = stack.peek();
    if (previous != null && !previous.get().isFinishing()) {
      previous.pause().stop();
    }
    stack.push(Robolectric.buildActivity(cls, intent).setup());
    if (previous != null && previous.get().isFinishing()) {
      stack.remove(previous);
      previous.pause().stop().destroy();
    }
  }

  /** Rebuilds the top activity from its saved state, as a rotation does, and returns the new one. */
  public Activity recreate() {
    stack.peek().recreate();
    settle();
    return activity();
  }

  /** The last intent the app sent outside itself (share, store pages, web links), or null. */
  public Intent outside() {
    return outside;
  }

  /** The top activity, or null once the app has finished all of them. */
  public Activity activity() {
    return stack.isEmpty() ? null : stack.peek().get();
  }

  /** The dialog shown last, if it is still showing. */
  public Dialog dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() ? d : null;
  }

  /** Clicks the view with this id name in the showing dialog, else in the top activity; false if absent. */
  public boolean click(String idName) {
    Activity activity = activity();
    if (activity == null) {
      return false;
    }
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    View view = null;
    Dialog dialog = dialog();
    if (id != 0 && dialog != null) {
      view = dialog.findViewById(id);
    }
    if (id != 0 && view == null) {
      view = activity.findViewById(id);
    }
    if (view == null) {
      return false;
    }
    view.performClick();
    settle();
    return true;
  }

  /** Presses back on the showing dialog, else on the top activity. */
  public void back() {
    Dialog dialog = dialog();
    if (dialog != null) {
      dialog.onBackPressed();
    } else if (activity() != null) {
      activity().onBackPressed();
    }
    settle();
  }

  /** "Activity" or "Activity + Dialog": the screen a user sees now. */
  public String screen() {
    Activity activity = activity();
    if (activity == null) {
      return "(the app has finished)";
    }
    Dialog dialog = dialog();
    return activity.getClass().getName() + (dialog == null ? "" : " + " + dialog.getClass().getName());
  }

  /** Prints the visible view tree of the top window. */
  public void dump() {
    Dialog dialog = dialog();
    if (dialog != null) {
      dump(dialog.getWindow().getDecorView(), "");
    } else if (activity() != null) {
      dump(activity().getWindow().getDecorView(), "");
    }
  }

  /** Draws the top activity and the showing dialog over it into a PNG file. */
  public void screenshot(String file) throws IOException {
    if (activity() == null) {
      return;
    }
    View root = activity().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    Dialog dialog = dialog();
    if (dialog != null) {
      View top = dialog.getWindow().getDecorView();
      canvas.save();
      canvas.translate(0, Math.max(0, root.getHeight() - top.getHeight()));
      top.draw(canvas);
      canvas.restore();
    }
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    String id = "";
    if (v.getId() != View.NO_ID) {
      try {
        id = " #" + v.getResources().getResourceEntryName(v.getId());
      } catch (RuntimeException ignored) {
        // an id without a name
      }
    }
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getSimpleName() + id + text);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), indent + "  ");
      }
    }
  }

  /**
   * A screen of another package (the system's screen-capture consent) that the top activity started for a result is
   * answered as a user who agrees would: RESULT_OK back to the app. A service of the app's own that it binds in
   * answer is created and bound for real (robolectric.bindRealServices), as the system would.
   */
  private boolean answerOutside(Intent next) {
    if (next.getComponent().getPackageName().equals(app.getPackageName()) || activity() == null) {
      return false;
    }
    String real = System.setProperty("robolectric.bindRealServices", "true");
    try {
      shadowOf(activity()).receiveResult(next, Activity.RESULT_OK, new Intent());
    } catch (RuntimeException e) {
      if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
        throw e;
      }
      // not started for a result: nothing to answer
    } finally {
      if (real == null) {
        System.clearProperty("robolectric.bindRealServices");
      } else {
        System.setProperty("robolectric.bindRealServices", real);
      }
    }
    return true;
  }

  /** Idles the main looper while the app's own threads work (50 ms of real time a step, up to 10 s) until the condition holds. */
  public static void waitFor(java.util.function.BooleanSupplier condition) {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      idleStep();
    }
    org.junit.Assert.assertTrue("timed out", condition.getAsBoolean());
  }

  /** Idles the main looper, then gives the app's own threads 50 ms of real time. */
  public static void idleStep() {
    shadowOf(Looper.getMainLooper()).idle();
    try {
      Thread.sleep(50);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** Starts the backend's replacement on a free port and points the app at it. */
  public static backend.BackendServer startBackend() throws IOException {
    backend.BackendServer server = backend.BackendServer.start(0);
    System.setProperty("live.earth.api.baseUrl", server.baseUrl());
    return server;
  }

  /** Stops the backend's replacement and lets the app forget its address. */
  public static void stopBackend(backend.BackendServer server) {
    System.clearProperty("live.earth.api.baseUrl");
    server.stop();
  }

  /** Starts the app and goes past the paywall (unpaid) and its guide to the main screen. */
  public static AppDriver toMainScreen() {
    AppDriver driver = new AppDriver(10_000).launch();
    org.junit.Assert.assertTrue(driver.click("ivSubNewClose"));
    org.junit.Assert.assertTrue(driver.click("tvSubscribeGuideCancel"));
    org.junit.Assert.assertEquals("com.live.earth.map.cam.street.view.activity.main.MainActivity",
        driver.activity().getClass().getName());
    return driver;
  }

  /** The web player's bridge, its page's way into the app, once the network that the player waits for is up. */
  public static YouTubePlayerBridge webPlayerBridge(Activity activity, View playerView) {
    ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
      callback.onAvailable(network.getActiveNetwork());
    }
    shadowOf(Looper.getMainLooper()).idle();
    return (YouTubePlayerBridge) shadowOf(findWebView(playerView)).getJavascriptInterface("YouTubePlayerBridge");
  }

  private static WebView findWebView(View view) {
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = findWebView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
