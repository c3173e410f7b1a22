/*
 * Posted to the YoutubeControls handler to auto-hide the controller. Kind 0 hides only while the
 * player is playing, and other kinds hide unconditionally.
 */
package app.player.ui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public final class HideControlsTask implements Runnable {

    public final int kind;
    public final YoutubeControls controls;

    public HideControlsTask(YoutubeControls controls, int kind) {
        this.kind = kind;
        this.controls = controls;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A paused or ended video keeps its controls on screen so the user can resume.
                if (controls.playerView.getState() == PlayerConstants.PlayerState.PLAYING) {
                    controls.hideControls();
                }
                break;
            default:
                controls.hideControls();
        }
    }
}
