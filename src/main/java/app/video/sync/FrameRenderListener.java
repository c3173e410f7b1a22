package app.video.sync;

import playback.TrackFormat;

import android.media.MediaFormat;

/**
 * Listener notified when a frame is rendered.
 */
public interface FrameRenderListener {

  /** Called when a frame is being rendered. */
  void onFrameRendered(
      long presentationTimeUs, long releaseTimeNs, TrackFormat viewState, MediaFormat mediaFormat);
}
