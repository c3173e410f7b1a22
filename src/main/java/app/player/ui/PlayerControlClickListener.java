package app.player.ui;

import playerstate.PlaybackState;

import youtube.YouTubePlayer;

import app.immersion.StatusBarHelper;

import app.utils.AppUtils;

import codec.StringDecoder;

import log.Logger2;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.live.earth.map.cam.street.view.R;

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
                if (streetViewPlayerControls.fullscreen) {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (streetViewPlayerControls.controlsShown) {
                    streetViewPlayerControls.binding.exitFullscreenButton.performClick();
                } else {
                    streetViewPlayerControls.activity.onBackPressed();
                }
                return;
            case 1:
                StreetViewPlayerControls streetViewPlayerControls2 = this.controller;
                if (streetViewPlayerControls2.playbackListener.playbackState == PlaybackState.PLAYING) {
                    if (streetViewPlayerControls2.controlsShown) {
                        Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (streetViewPlayerControls2.fullscreen) {
                        Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ((YouTubePlayer) streetViewPlayerControls2.player).pause();
                    streetViewPlayerControls2.binding.playPauseButton.setImageResource(streetViewPlayerControls2.largeScreen ? R.drawable.ic_player_play_large : R.drawable.ic_player_play);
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
                        youTubePlayer = (YouTubePlayer) streetViewPlayerControls2.player;
                Object[] args = new Object[0];
                youTubePlayer.invoke(youTubePlayer.webView, "playVideo", args);
                streetViewPlayerControls2.binding.playPauseButton.setImageResource(streetViewPlayerControls2.largeScreen ? R.drawable.ic_player_pause_large : R.drawable.ic_player_pause);
                streetViewPlayerControls2.hideHandler.postDelayed(streetViewPlayerControls2.hideRunnable, 3000L);
                return;
            default:
                StreetViewPlayerControls streetViewPlayerControls3 = this.controller;
                ViewGroup.LayoutParams layoutParams = streetViewPlayerControls3.playerView.getLayoutParams();
                layoutParams.width = -1;
                layoutParams.height = -1;
                streetViewPlayerControls3.playerView.setLayoutParams(layoutParams);
                streetViewPlayerControls3.activity.setRequestedOrientation(0);

                ViewGroup.LayoutParams layoutParams2 = streetViewPlayerControls3.root.getLayoutParams();
                layoutParams2.height = -1;
                layoutParams2.width = -1;
                streetViewPlayerControls3.root.setLayoutParams(layoutParams2);
                streetViewPlayerControls3.binding.enterFullscreenButton.setVisibility(8);
                streetViewPlayerControls3.binding.windowedPanel.setVisibility(8);
                streetViewPlayerControls3.binding.fullscreenPanel.setVisibility(0);
                WindowManager.LayoutParams attributes = streetViewPlayerControls3.activity.getWindow().getAttributes();
                attributes.flags |= 1024;
                streetViewPlayerControls3.activity.getWindow().setAttributes(attributes);

                com.gyf.immersionbar.a_2 immersionBar = StatusBarHelper.ImmersionBarFactory.get(streetViewPlayerControls3.activity);
                immersionBar.c(false);
                immersionBar.e();
                immersionBar.f();
                AppUtils.resize(56, 56, streetViewPlayerControls3.binding.playPauseButton);
                streetViewPlayerControls3.controlsShown = true;
                if (streetViewPlayerControls3.fullscreen) {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    byte[] message = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    // XOR with a repeating 8-byte key.
                    while (index < 43) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        message[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    Logger2.logMessage(new String(message, charset));
                } else {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
        }
    }
}
