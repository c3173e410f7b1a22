/*
 * Drives the splash screen's percentage counter. Each run adds the activity's progressStep to
 * progress, shows it with a decoded suffix, and reposts itself on the activity handler 100 ms
 * later until tickCount runs have happened. The final run shows targetProgress instead and passes
 * an AnimationEndAction to LifecycleRunner.runWhenResumed.
 */
package app.callback3;

import android.widget.TextView;

import com.live.earth.map.cam.street.view.activity.SplashActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import actions.AnimationEndAction;
import app.maputils.LifecycleRunner;
import codec.StringDecoder;

public final class SplashProgressRunnable implements Runnable {
    /**
     * Running total shown on screen; it starts at 0 and grows by progressStep on each tick.
     */
    public int progress;
    public final SplashActivity activity;
    /**
     * Counts completed increments and is compared with tickCount, so exactly tickCount increments
     * are shown.
     */
    public int tick;

    public SplashProgressRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
        this.progress = 0;
        this.tick = 0;
    }

    @Override
    public final void run() {
        if (this.tick < this.activity.tickCount) {
            this.progress += this.activity.progressStep;
            TextView progressText = this.activity.binding.progressText;
            byte[] bytes = {9};
            byte first = bytes[0];
            bytes = StringDecoder.decode(bytes, new byte[]{}).getBytes(StandardCharsets.UTF_8);
            Charset charset = StandardCharsets.UTF_8;
            progressText.setText(this.progress + new String(bytes, charset));
            this.tick++;
            // Reposting this same instance keeps progress and tick across runs; for example, with
            // tickCount 30 the counter updates over about three seconds.
            this.activity.handler.postDelayed(this, 100);
        } else {
            TextView progressText = this.activity.binding.progressText;
            byte[] bytes = {9};
            byte first = bytes[0];
            bytes = StringDecoder.decode(bytes, new byte[]{}).getBytes(StandardCharsets.UTF_8);
            Charset charset = StandardCharsets.UTF_8;
            // Shows targetProgress rather than the accumulated total, so the final figure does not
            // depend on progressStep times tickCount matching it.
            progressText.setText(this.activity.targetProgress + new String(bytes, charset));
            // This branch posts nothing further, so it is the only exit from the tick loop and
            // hands control to the kind 5 action carrying this runnable.
            LifecycleRunner.runWhenResumed(this.activity, new AnimationEndAction(this, 5));
        }
    }
}
