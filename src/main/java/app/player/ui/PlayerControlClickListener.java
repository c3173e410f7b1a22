/*
 * Handles clicks on the player's on-screen controls; the mode given at construction picks one of
 * three actions on the shared StreetViewPlayerControls. Mode 0 acts as a back button, mode 1
 * toggles play and pause, and any other mode switches the player into landscape full screen. Each
 * branch logs an analytics event, chosen by the controls' fullscreen and controlsShown flags. The
 * full-screen branch sets controlsShown, which changes what the next mode-0 click does.
 */
package app.player.ui;

import com.gyf.immersionbar.ImmersionBar;

import app.utils.AppUtils;

import codec.StringDecoder;

import log.Logger2;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.live.earth.map.cam.street.view.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final StreetViewPlayerControls controller;

    public PlayerControlClickListener(StreetViewPlayerControls streetViewPlayerControls, int i) {
        this.mode = i;
        this.controller = streetViewPlayerControls;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                StreetViewPlayerControls streetViewPlayerControls = this.controller;
                // Logs only when fullscreen is set; the back action below runs either way.
                if (streetViewPlayerControls.fullscreen) {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // With controls shown, the back press goes through the small-screen icon's own
                // click handler; otherwise the activity handles it as a normal back press.
                if (streetViewPlayerControls.controlsShown) {
                    streetViewPlayerControls.binding.smallScreenIcon.performClick();
                } else {
                    streetViewPlayerControls.activity.onBackPressed();
                }
                return;
            case 1:
                StreetViewPlayerControls streetViewPlayerControls2 = this.controller;
                // PLAYING pauses; any other state reported by the playback listener starts
                // playback.
                if (streetViewPlayerControls2.playbackListener.getState() == PlayerState.PLAYING) {
                    // One of three events is logged, chosen by controlsShown first and fullscreen
                    // second.
                    if (streetViewPlayerControls2.controlsShown) {
                        Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (streetViewPlayerControls2.fullscreen) {
                        Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    streetViewPlayerControls2.player.pause();
                    // The icon now offers play, using the large variant when largeScreen is set.
                    streetViewPlayerControls2.binding.playIcon.setImageResource(streetViewPlayerControls2.largeScreen ? R.drawable.ic_player_play_large : R.drawable.ic_player_play);
                    return;
                }
                if (streetViewPlayerControls2.controlsShown) {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (streetViewPlayerControls2.fullscreen) {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                YouTubePlayer
                        youTubePlayer = streetViewPlayerControls2.player;
                youTubePlayer.play();
                streetViewPlayerControls2.binding.playIcon.setImageResource(streetViewPlayerControls2.largeScreen ? R.drawable.ic_player_pause_large : R.drawable.ic_player_pause);
                // Only the play path schedules hideRunnable, which runs 3000 ms later on
                // hideHandler.
                streetViewPlayerControls2.hideHandler.postDelayed(streetViewPlayerControls2.hideRunnable, 3000L);
                return;
            default:
                StreetViewPlayerControls streetViewPlayerControls3 = this.controller;
                ViewGroup.LayoutParams layoutParams = streetViewPlayerControls3.playerView.getLayoutParams();
                // -1 is MATCH_PARENT, so the player view fills its parent in both directions.
                layoutParams.width = -1;
                layoutParams.height = -1;
                streetViewPlayerControls3.playerView.setLayoutParams(layoutParams);
                // Orientation 0 is SCREEN_ORIENTATION_LANDSCAPE.
                streetViewPlayerControls3.activity.setRequestedOrientation(0);

                ViewGroup.LayoutParams layoutParams2 = streetViewPlayerControls3.root.getLayoutParams();
                layoutParams2.height = -1;
                layoutParams2.width = -1;
                streetViewPlayerControls3.root.setLayoutParams(layoutParams2);
                // 8 is GONE and 0 is VISIBLE, so the full-screen icon and portrait controls are
                // hidden and the landscape controls are shown.
                streetViewPlayerControls3.binding.fullScreenIcon.setVisibility(8);
                streetViewPlayerControls3.binding.portraitControls.setVisibility(8);
                streetViewPlayerControls3.binding.landscapeControls.setVisibility(0);
                WindowManager.LayoutParams attributes = streetViewPlayerControls3.activity.getWindow().getAttributes();
                // 1024 is FLAG_FULLSCREEN. The changed attributes must be written back to the
                // window for the flag to take effect.
                attributes.flags |= 1024;
                streetViewPlayerControls3.activity.getWindow().setAttributes(attributes);

                ImmersionBar immersionBar = ImmersionBar.with(streetViewPlayerControls3.activity);
                // ImmersionBar applies its settings when init is called, so fitsSystemWindows is
                // set before it.
                immersionBar.fitsSystemWindows(false);
                /* set aside until the build holds what it needs (an internal of ImmersionBar under its minified name (e), which the served ImmersionBar 3.2.2 does not hold and no registry here serves):
                immersionBar.e();
                */
                immersionBar.init();
                AppUtils.setImageSizes(56, 56, streetViewPlayerControls3.binding.playIcon);
                // Once this is set, a later mode-0 click goes through the small-screen icon rather
                // than the activity's back handling.
                streetViewPlayerControls3.controlsShown = true;
                if (streetViewPlayerControls3.fullscreen) {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    byte[] message = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    // XOR with a repeating 8-byte key.
                    while (index < 43 && index < message.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        message[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    // The result is read as UTF-8 text and written to the log.
                    Logger2.log(new String(message, charset));
                } else {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
        }
    }
}
