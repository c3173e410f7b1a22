/*
 * Keeps a reference-counted frame callback on a Choreographer that lives on its own handler
 * thread, so every message and frame callback runs on that thread. The constructor starts the
 * thread and queues creation of the Choreographer first, so register and unregister messages sent
 * later are handled after it. While at least one observer is registered, doFrame stores the latest
 * vsync time in a volatile field that other threads can read.
 */
package app.video.sync;

import util.DrmConstants;
import util.MediaLog;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

/**
 * Implementation of vsync sampling.
 *
 * <p>This implementation uses {@link Choreographer} to sample the vsync signal.
 */
public final class ChoreographerFrameSampler implements Choreographer.FrameCallback, Handler.Callback {

  public static final ChoreographerFrameSampler INSTANCE = new ChoreographerFrameSampler();

  /**
   * Long.MIN_VALUE + 1, held while no vsync time has been sampled.
   */
  public static final long NO_SAMPLE = -9223372036854775807L;

  private static final int CREATE_CHOREOGRAPHER = 0;

  private static final int REGISTER_OBSERVER = 1;

  private static final int UNREGISTER_OBSERVER = 2;

  public final Handler handler;

  /**
   * Number of registered observers; it is read and changed only on the handler thread.
   */
  public int frameCallbackCount;

  public Choreographer choreographer;

  public volatile long lastFrameTimeNanos = NO_SAMPLE;

  public ChoreographerFrameSampler() {
    HandlerThread choreographerOwnerThread =
        new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
    choreographerOwnerThread.start();
    Looper choreographerOwnerLooper = choreographerOwnerThread.getLooper();
    int sdkInt = DrmConstants.sdkInt;
    handler = new Handler(choreographerOwnerLooper, /* callback= */ this);
    // Choreographer.getInstance returns the instance for the calling thread's looper, so creation
    // must run on the owner thread through this handler.
    handler.sendEmptyMessage(CREATE_CHOREOGRAPHER);
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    lastFrameTimeNanos = frameTimeNanos;
    // Re-posting keeps sampling going, but only about once every 500 ms rather than on every
    // frame.
    choreographer.postFrameCallbackDelayed(/* callback= */ this, /* delayMillis= */ 500);
  }

  @Override
  public boolean handleMessage(Message message) {
    switch (message.what) {
      case REGISTER_OBSERVER:
        // Only the first registration posts the callback. If creation failed, the count is left
        // alone and sampling stays off.
        if (choreographer != null && ++frameCallbackCount == 1) {
          choreographer.postFrameCallback(/* callback= */ this);
        }
        return true;
      case CREATE_CHOREOGRAPHER:
        try {
          choreographer = Choreographer.getInstance();
        } catch (RuntimeException e) {
          // Ensure safety in case of unexpected exception when creating choreographer.
          MediaLog.warning("Vsync sampling disabled due to platform error", e);
        }
        return true;
      case UNREGISTER_OBSERVER:
        // The last unregistration removes the callback and puts the stored time back to NO_SAMPLE.
        if (choreographer != null && --frameCallbackCount == 0) {
          choreographer.removeFrameCallback(ChoreographerFrameSampler.this);
          lastFrameTimeNanos = NO_SAMPLE;
        }
        return true;
      default:
        return false;
    }
  }
}
