/*
 * onReady connects the ready player to the activity in a fixed order. It records the start time,
 * hands the player to the activity, builds the custom controls, registers them for player and
 * fullscreen events, and installs their view as the player's UI. Only when the activity has a
 * video does it go on to bind the control buttons, set the play icon, load the video and set the
 * watched flag.
 */
package player;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import app.player.PlayerNewControlClick;
import app.player.ui.StreetViewPlayerControls;
import app.util2.PrefsHelper;

/**
 * YouTubePlayerNewActivity's player listener: once the player is ready it is the activity's player, its own controls
 * (StreetViewPlayerControls, as the older player's listener makes them) show over the video and the cam's video is
 * loaded; a cam watched sets the flag of the main screen's "ask" dialog.
 */
public final class PlayerNewListener extends AbstractYouTubePlayerListener {
    public final YouTubePlayerNewActivity activity;

    public PlayerNewListener(YouTubePlayerNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(YouTubePlayer player) {
        // The time is taken when the player is ready, before any video is loaded.
        activity.lastPlayTime = System.currentTimeMillis();
        activity.setPlayerHelper(player);
        // The fifth argument is true only when sourceId is neither null nor empty.
        StreetViewPlayerControls controls = new StreetViewPlayerControls(activity.selfActivity, activity.controlsBinding, player,
                activity.binding.youtubePlayer, activity.sourceId != null && !activity.sourceId.isEmpty(), activity.getShowControls());
        activity.setPlayerController(controls);
        player.addListener(controls);
        activity.binding.youtubePlayer.addFullscreenListener(controls);
        activity.binding.youtubePlayer.setCustomPlayerUi(activity.controlsBinding.getRoot());
        // Without a video the controls are still installed, but their buttons stay unbound and
        // nothing is loaded or flagged.
        if (activity.video == null) return;
        // Kinds 0, 1 and 2 tell one PlayerNewControlClick which of the three buttons was tapped.
        activity.controlsBinding.favoriteButton.setOnClickListener(new PlayerNewControlClick(this, 0));
        activity.controlsBinding.streetViewButton.setOnClickListener(new PlayerNewControlClick(this, 1));
        activity.controlsBinding.streetViewIconAlt.setOnClickListener(new PlayerNewControlClick(this, 2));
        // Shows the large pause icon when the view model allows it and the small one otherwise.
        activity.controlsBinding.playIcon.setImageResource(activity.viewModel.isAllowed() ? R.drawable.ic_player_pause_large : R.drawable.ic_player_pause);
        // Plays the video if the lifecycle is resumed and only cues it otherwise, starting at
        // second 0.
        YouTubePlayerUtils.loadOrCueVideo(player, activity.getLifecycle(), activity.video.getVideoId(), 0f);
        // The flag is written right after the load is requested, whether or not playback then
        // succeeds.
        PrefsHelper.putBoolean(activity, MainActivity.CAM_WATCHED_KEY, true);
    }
}
