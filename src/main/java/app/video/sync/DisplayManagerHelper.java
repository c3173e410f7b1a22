package app.video.sync;

import util.DrmConstants;

import app.dialog2.CallbackDispatcher;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;

/**
 * {@link DisplayHelper} implementation that extracts {@link Display} information by listening to the
 * {@link DisplayManager}.
 *
 * <p>Only changes to the default display are reported.
 */
public final class DisplayManagerHelper
    implements DisplayHelper, DisplayManager.DisplayListener {

  public final DisplayManager displayManager;

  public CallbackDispatcher callback;

  public DisplayManagerHelper(DisplayManager displayManager) {
    this.displayManager = displayManager;
  }

  @Override
  public void start(CallbackDispatcher callback) {
    this.callback = callback;
    Handler handler = DrmConstants.createHandler(null);
    displayManager.registerDisplayListener(/* listener= */ this, handler);
    callback.updateFrameTiming(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
  }

  @Override
  public void stop() {
    displayManager.unregisterDisplayListener(/* listener= */ this);
    callback = null;
  }

  // DisplayListener methods

  @Override
  public void onDisplayAdded(int displayId) {
    // Do nothing.
  }

  @Override
  public void onDisplayRemoved(int displayId) {
    // Do nothing.
  }

  @Override
  public void onDisplayChanged(int displayId) {
    CallbackDispatcher callback = this.callback;
    if (callback != null && displayId == Display.DEFAULT_DISPLAY) {
      callback.updateFrameTiming(displayManager.getDisplay(Display.DEFAULT_DISPLAY));
    }
  }
}
