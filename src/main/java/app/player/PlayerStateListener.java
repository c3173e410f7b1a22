/*
 * Player listener for YouTubePlayerActivity built on O9.a_2. c calls the superclass and then logs
 * that the player is ready. d takes the player and builds StreetViewPlayerControls around it. It
 * installs the controls overlay as the player UI and wires the overlay's click handlers. It then
 * loads the current video and stores a true preference under a decoded key.
 */
package app.player;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;

import java.nio.charset.StandardCharsets;

import app.database.migration.Analytics;
import app.util2.PrefsHelper;
import app.player.ui.StreetViewPlayerControls;
import mode.EasyModeChecker;

public final class PlayerStateListener extends O9.a_2 {
  public final YouTubePlayerActivity activity;

  public PlayerStateListener(YouTubePlayerActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void c(N9.e player, N9.c controller) {
    super.c(player, controller);
    Analytics.logPlayerReady();
  }
  @Override
  public final void d(N9.e player) {
    // The time is recorded before any other setup, even when no video is set.
    activity.lastPlayTime = System.currentTimeMillis();

    // The controls get a flag that is true only for a non-null, non-empty sourceId, together with
    // the static fullscreenMode of YouTubePlayerActivity.
    activity.playerControls = new StreetViewPlayerControls(
        activity.selfActivity,
        activity.controlsBinding,
        player,
        activity.binding.youTubePlayerView,
        activity.sourceId != null && !activity.sourceId.isEmpty(), YouTubePlayerActivity.fullscreenMode);
    ((R9.h_2) player).a(activity.playerControls);
    // The same StreetViewPlayerControls object passed to the player above also receives the view's
    // fullscreen events.
    activity.binding.youTubePlayerView.addFullscreenListener(activity.playerControls);

    activity.binding.youTubePlayerView.setCustomPlayerUi(activity.controlsBinding.getRoot());

    // Without a video, the overlay stays installed but gets no click handlers, title, stored
    // player, video load or preference write.
    if (activity.video == null) return;

    activity.controlsBinding.favoriteButton.setOnClickListener(new PlayerControlClick(this, 0));

    activity.controlsBinding.titleText.setText(activity.video.getTitle());
    // Easy mode picks the large pause icon; otherwise the normal one is used.
    activity.controlsBinding.playIcon.setImageResource(
        EasyModeChecker.isEasyMode() ? R.drawable.ic_player_pause_large : R.drawable.ic_player_pause);

    activity.controlsBinding.streetViewButton.setOnClickListener(new PlayerControlClick(this, 1));

    activity.controlsBinding.streetViewFullscreenButton.setOnClickListener(new StreetViewClickListener(this));

    // The player is stored only after the click handlers are set and a video exists.
    activity.youTubePlayer = (R9.h_2) player;

    // The video is loaded only when its id is non-null; the id goes to Q9.g_2.a together with the
    // activity lifecycle.
    if (activity.video != null && activity.video.getVideoId() != null) {
      Analytics.logPlayerLoad();
      Q9.g_2.a((R9.h_2) player, activity.getLifecycle(),
          activity.video.getVideoId());
    }

    // XOR-decode the preference key
    byte[] encoded = {};
    byte[] key = {};
    int i = 0;
    int k = 0;
    // The same 8-byte cycling XOR as the click handlers, here over 16 bytes; the text it produces
    // names the preference that is set to true.
    while (i < 16) {
      if (k >= 8) {
        k = 0;
      }
      encoded[i] ^= key[k];
      i++;
      k++;
    }
    PrefsHelper.put(activity, new String(encoded, StandardCharsets.UTF_8), true);
  }
}
