package player;

import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import app.player.PlayerNewControlClick;
import app.util2.PrefsHelper;

/**
 * YouTubePlayerNewActivity's player listener: once the player is ready it is the activity's player, its own controls
 * show over the video and the cam's video is loaded; a cam watched sets the flag of the main screen's "ask" dialog.
 */
public final class PlayerNewListener extends AbstractYouTubePlayerListener {
    public final YouTubePlayerNewActivity activity;

    public PlayerNewListener(YouTubePlayerNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(YouTubePlayer player) {
        activity.lastPlayTime = System.currentTimeMillis();
        activity.setPlayerHelper(player);
        activity.binding.youtubePlayer.setCustomPlayerUi(activity.controlsBinding.getRoot());
        if (activity.video == null) return;
        activity.controlsBinding.favoriteButton.setOnClickListener(new PlayerNewControlClick(this, 0));
        activity.controlsBinding.streetViewButton.setOnClickListener(new PlayerNewControlClick(this, 1));
        YouTubePlayerUtils.loadOrCueVideo(player, activity.getLifecycle(), activity.video.getVideoId(), 0f);
        PrefsHelper.putBoolean(activity, MainActivity.CAM_WATCHED_KEY, true);
    }
}
