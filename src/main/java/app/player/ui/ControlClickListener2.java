/*
 * Handles taps on the custom YouTube controller for one YoutubeControls instance, with the
 * behaviour chosen by the kind given at construction. Kind 0 toggles playback and swaps the status
 * icon between play and pause. Any other kind toggles the controller's visibility. It reads the
 * player state through the controls' tracker, clears the shared restartOnPlay flag after using it,
 * and uses the controls' handler and shared hideControlsTask to cancel or schedule auto-hiding.
 */
package app.player.ui;

import android.view.View;

import com.live.earth.map.cam.street.view.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import codec.StringDecoder;
import log.Logger2;

public final class ControlClickListener2 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. YoutubeControls passes 0 for the status icon and 1 for the
     * root view.
     */
    public final int kind;
    public final YoutubeControls controls;

    public ControlClickListener2(YoutubeControls controls, int kind) {
        this.kind = kind;
        this.controls = controls;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The state comes from the YouTubePlayerTracker, which YoutubeControls registers
                // as a player listener so it follows playback.
                if (controls.playerView.getState() == PlayerConstants.PlayerState.PLAYING) {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    controls.player.pause();
                    controls.binding.ivYoutubeStatus.setImageResource(R.drawable.ic_player_play);
                } else {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // onStateChange sets restartOnPlay when a video ends, so the next tap seeks to
                    // 0 and plays from the start instead of resuming at the end.
                    if (controls.restartOnPlay) {
                        YouTubePlayer playerImpl = controls.player;
                        playerImpl.seekTo(0.0F);
                        controls.restartOnPlay = false;
                    }
                    YouTubePlayer playerImpl = controls.player;
                    playerImpl.play();
                    controls.binding.ivYoutubeStatus.setImageResource(R.drawable.ic_player_pause);
                }
                break;
            default:
                // 0 is View.VISIBLE. The status icon's visibility stands for the whole controller.
                if (controls.binding.ivYoutubeStatus.getVisibility() == 0) {
                    // Cancels the pending hideControlsTask before hiding manually, so a stale
                    // timer cannot fire later.
                    controls.handler.removeCallbacksAndMessages(null);
                    controls.hideControls();
                } else {
                    controls.binding.ivNewYoutubeBack.setVisibility(0);
                    controls.binding.ivYoutubeStatus.setVisibility(0);
                    controls.binding.seekBarYoutube.setVisibility(0);
                    // Hides the shown controls again after 3 seconds, but only if the video is
                    // still playing (see HideControlsTask kind 0).
                    controls.handler.postDelayed(controls.hideControlsTask, 3000L);
                }
        }
    }
}
