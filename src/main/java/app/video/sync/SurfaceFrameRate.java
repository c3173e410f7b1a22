package app.video.sync;

import util.MediaLog;

import android.view.Surface;

import androidx.annotation.DoNotInline;

/**
 * Manages calling the {@link Surface#setFrameRate} method.
 */
public abstract class SurfaceFrameRate {

  @DoNotInline
  public static void setFrameRate(Surface surface, float frameRate) {
    // A zero rate uses the default compatibility, any other rate is passed as a fixed source rate.
    try {
      surface.setFrameRate(frameRate, frameRate == 0 ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
    } catch (IllegalStateException e) {
      MediaLog.error("Failed to call Surface.setFrameRate", e);
    }
  }

}
