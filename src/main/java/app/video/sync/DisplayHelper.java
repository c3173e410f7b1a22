package app.video.sync;

import app.dialog2.CallbackDispatcher;

/**
 * Helper class to access display related methods.
 */
public interface DisplayHelper {

  /** Starts the helper. */
  void start(CallbackDispatcher callback);

  /** Stops the helper. */
  void stop();
}
