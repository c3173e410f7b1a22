/*
 * Runs one action chosen by kind: kind 0 refreshes a YouTubePlayerActivity's video adapter, and
 * any other kind does nothing.
 */
package app.player;

import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;

import app.callback3.FamousAttractionsAdapterHandler;
import app.callbacks.TaskRunnable;

public final class AdapterRefreshRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public AdapterRefreshRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  private final void doNothing() {
  }
  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((YouTubePlayerActivity) ((FamousAttractionsAdapterHandler) ((TaskRunnable) target).source).data).videoAdapter.notifyDataSetChanged();
        return;
      default:
        return;
    }
  }
}
