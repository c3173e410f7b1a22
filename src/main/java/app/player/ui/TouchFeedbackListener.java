/*
 * Gives touch feedback, with the mode picking the target. Mode 0 dims a ClickableImageView to 70%
 * opacity while it is pressed; any other mode scales a YouTubePlayerActivity's action icon up on
 * press and back down on release.
 */
package app.player.ui;

import div.util.DivUtils;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;
import com.live.earth.map.cam.street.view.views.ClickableImageView;

public final class TouchFeedbackListener implements View.OnTouchListener {
    public TouchFeedbackListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    public final int mode;
    public final KeyEvent.Callback target;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                int action = event.getAction();
                View view2 = (ClickableImageView) target;
                // Action 0 is DOWN and 2 is MOVE; UP, CANCEL and any other action restore full
                // opacity.
                if (action == 0 || action == 2) {
                    view2.setAlpha(0.7f);
                } else {
                    view2.setAlpha(1.0f);
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            default:
                int eventAction = event.getAction();
                YouTubePlayerActivity youTubePlayerActivity = (YouTubePlayerActivity) target;
                // Only DOWN (0) and UP (1) animate; MOVE and CANCEL leave the icon as it is.
                if (eventAction == 0) {
                    DivUtils.animateTwoProperties(1.0f, 1.2f, youTubePlayerActivity.binding.actionIcon);
                } else if (eventAction == 1) {
                    DivUtils.animateTwoProperties(1.2f, 1.0f, youTubePlayerActivity.binding.actionIcon);
                }
                return false;
        }
    }
}
