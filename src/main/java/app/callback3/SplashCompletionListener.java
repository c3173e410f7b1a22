/*
 * Restarts the splash activity's video view each time its media player reports that playback has
 * finished, so the splash video keeps looping for as long as this listener is attached.
 */
package app.callback3;

import android.media.MediaPlayer;

import com.live.earth.map.cam.street.view.activity.SplashActivity;

public final class SplashCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity activity;

    public SplashCompletionListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        this.activity.binding.videoView.start();
    }
}
