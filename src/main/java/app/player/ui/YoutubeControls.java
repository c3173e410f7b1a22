/*
 * Listens to YouTube player events and drives a custom controller layout made of a status icon,
 * back button, seek bar and tips text. The constructor registers the tracker with the player and
 * wires the click and touch listeners that toggle playback and visibility. Duration and per-second
 * callbacks feed the seek bar's configuration and time labels. State changes set the background
 * dim and, at the end of a video, reveal the controls and arm restartOnPlay. A main-looper handler
 * runs the delayed hide tasks.
 */
package app.player.ui;

import app.callback.DispatchHandler;
import app.callback.DispatchingTouchListener;

import android.app.Activity;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.LayoutNewYoutubeControllerBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class YoutubeControls extends AbstractYouTubePlayerListener {

    public final Activity activity;
    public final LayoutNewYoutubeControllerBinding binding;
    public final YouTubePlayer player;
    public final YouTubePlayerTracker playerView;
    public String timeText;
    public int state = 0;
    public boolean updateDuration = true;
    public boolean restartOnPlay = false;
    /**
     * Bound to the main looper, so posted hide tasks run on the UI thread where views may be
     * touched.
     */
    public final DispatchHandler handler = new DispatchHandler(this, Looper.getMainLooper(), 2);
    /**
     * A single shared instance, so ControlClickListener2 can cancel it with
     * removeCallbacksAndMessages and re-post it.
     */
    public final HideControlsTask hideControlsTask = new HideControlsTask(this, 0);

    public YoutubeControls(Activity activity, LayoutNewYoutubeControllerBinding binding, YouTubePlayer player, YouTubePlayerTracker playerView) {
        this.binding = binding;
        this.activity = activity;
        this.player = player;
        this.playerView = playerView;
        // The tracker must listen to the player so that getState reflects playback for the click
        // handler and HideControlsTask.
        player.addListener(playerView);
        binding.ivYoutubeStatus.setOnClickListener(new ControlClickListener2(this, 0));
        binding.rootView.setOnClickListener(new ControlClickListener2(this, 1));
        binding.seekBarYoutube.setOnTouchListener(new DispatchingTouchListener(this, 5));
    }

    /**
     * Splits a second count into hours, minutes and seconds. For example, 3725 gives 1, 2 and 5.
     * These are passed in that order to the format string built from the byte arrays below.
     */
    public static String formatTime(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        byte[] data = {};
        byte[] key = {};
        // XOR-decode with a repeating 8-byte key
        for (int i = 0; i < 14 && i < data.length; i++) {
            int keyIndex = i % 8;
            data[i] = (byte) (key[keyIndex] ^ data[i]);
        }
        Charset charset = StandardCharsets.UTF_8;

        String str = new String(data, charset);
        return String.format(str, hours, minutes, seconds);
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer player, float second) {
        // Only while updateDuration is true is the current second written into the builder's c
        // field before calling a().
        if (this.updateDuration) {
            X7.a_2 configBuilder = binding.seekBarYoutube.getConfigBuilder();
            configBuilder.c = second;
            configBuilder.a();
        }
        X7.a_2 configBuilder = binding.seekBarYoutube.getConfigBuilder();
        // The label pair is refreshed on every tick, with the formatted current time followed by
        // timeText as set by onVideoDuration.
        configBuilder.E = new String[]{formatTime((long) second), this.timeText};
        configBuilder.a();
    }

    @Override
    public final void onReady(YouTubePlayer player) {
        this.binding.tvCamera360PlayerTips.setVisibility(0);
        // Uses a kind-1 task, which hides the controls and the tips after 3 seconds whether or not
        // playback has started.
        this.handler.postDelayed(new HideControlsTask(this, 1), 3000L);
    }

    @Override
    public final void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState playbackState) {
        // Playing, cued and buffering clear the dim background, and paused applies a 40% black
        // overlay.
        if (playbackState == PlayerConstants.PlayerState.PLAYING || playbackState == PlayerConstants.PlayerState.VIDEO_CUED) {
            this.binding.rootView.setBackgroundColor(ContextCompat.getColor(this.activity, android.R.color.transparent));
        } else if (playbackState == PlayerConstants.PlayerState.PAUSED) {
            this.binding.rootView.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.black_trans40));
        } else if (playbackState == PlayerConstants.PlayerState.BUFFERING) {
            this.binding.rootView.setBackgroundColor(ContextCompat.getColor(this.activity, android.R.color.transparent));
        } else if (playbackState == PlayerConstants.PlayerState.ENDED) {
            // Pauses, shows the play icon and reveals the controls without scheduling a hide, so
            // they stay up until the user acts.
            this.restartOnPlay = true;
            player.pause();
            this.binding.ivYoutubeStatus.setImageResource(R.drawable.ic_player_play);
            this.binding.ivNewYoutubeBack.setVisibility(0);
            this.binding.ivYoutubeStatus.setVisibility(0);
            this.binding.seekBarYoutube.setVisibility(0);
        }
    }

    @Override
    public final void onVideoDuration(YouTubePlayer player, float second) {
        // Stores the formatted total length for later per-second labels.
        this.timeText = formatTime((long) second);
        byte[] data = {};
        byte[] key = {};
        for (int i = 0; i < 8 && i < data.length; i++) {
            int keyIndex = i % 8;
            data[i] = (byte) (key[keyIndex] ^ data[i]);
        }
        Charset charset = StandardCharsets.UTF_8;

        X7.a_2 configBuilder = this.binding.seekBarYoutube.getConfigBuilder();
        // The first label comes from the decoded bytes and the second is the total time. The
        // duration is also written to b before calling a().
        configBuilder.E = new String[]{new String(data, charset), this.timeText};
        configBuilder.b = second;
        configBuilder.a();
    }

    public final void hideControls() {
        // 8 is View.GONE. The tips text is hidden too, unlike the tap toggle, which never shows it
        // again.
        this.binding.ivNewYoutubeBack.setVisibility(8);
        this.binding.ivYoutubeStatus.setVisibility(8);
        this.binding.seekBarYoutube.setVisibility(8);
        this.binding.tvCamera360PlayerTips.setVisibility(8);
    }
}
