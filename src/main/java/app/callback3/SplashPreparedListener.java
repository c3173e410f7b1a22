/*
 * Starts the splash activity's video view as soon as its media player has prepared the source, so
 * playback begins without a separate start call.
 */
package app.callback3;

import android.media.MediaPlayer;

import com.live.earth.map.cam.street.view.activity.SplashActivity;

public final class SplashPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SplashActivity activity;

    public SplashPreparedListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer it) {
        this.activity.binding.videoView.start();
    }
}
