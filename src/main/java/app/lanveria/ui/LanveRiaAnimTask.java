/*
 * Runs one of two jobs for LanveRiaActivity, chosen by mode. Mode 0 builds a pair of animations
 * that lift the bottom bar and the action panel, plus a pair that returns both to zero; it only
 * schedules them on the activity's animators and does not start them. Any other mode shows the
 * visible markers, disables the map flag and logs analytics.
 */
package app.lanveria.ui;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.database.migration.Analytics;

import app.util2.ThreadDispatcher;

import codec.StringDecoder;

import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityLanveRiaBinding;

public final class LanveRiaAnimTask implements Runnable {

    public final LanveRiaActivity activity;
    public final int mode;

    public LanveRiaAnimTask(LanveRiaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {

        switch (this.mode) {
            case 0: {
                LanveRiaActivity activity = this.activity;
                ActivityLanveRiaBinding binding = activity.binding;
                // The bottom bar is lifted by its full height plus the systemDpToPx value for 15,
                // so its translation is negative, meaning upward.
                int bottomBarHeight = binding.bottomBar.getHeight() + ThreadDispatcher.systemDpToPx(15.0F);

                ActivityLanveRiaBinding binding1 = activity.binding;
                ObjectAnimator btnTopAnim = ObjectAnimator.ofFloat(binding1.bottomBar, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{-(float) bottomBarHeight});
                btnTopAnim.setDuration(300L);
                int deltaB;
                if (activity.getViewModel().isExpanded) {
                    ActivityLanveRiaBinding binding2 = activity.binding;
                    ViewGroup.LayoutParams layoutParams2 = binding2.expandedPanel.getLayoutParams();
                    // The panel's bottom margin is read from its ConstraintLayout.LayoutParams, so
                    // the panel must sit inside a ConstraintLayout or the cast fails; a collapsed
                    // panel also subtracts the systemDpToPx value for 12.
                    deltaB = ((ConstraintLayout.LayoutParams) layoutParams2).bottomMargin;
                } else {
                    ActivityLanveRiaBinding binding3 = activity.binding;
                    ViewGroup.LayoutParams layoutParams3 = binding3.collapsedPanel.getLayoutParams();
                    deltaB = ((ConstraintLayout.LayoutParams) layoutParams3).bottomMargin - ThreadDispatcher.systemDpToPx(12.0F);
                }
                // The action panel moves only by what is left after its margin. For example, a bar
                // height of 120 plus 45 gives 165, and an expanded margin of 60 gives swipeDeltaB
                // 105, a translation of -105.
                int swipeDeltaB = bottomBarHeight - deltaB;
                ActivityLanveRiaBinding binding4 = activity.binding;

                ObjectAnimator btnBottomAnim = ObjectAnimator.ofFloat(binding4.actionPanel, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{-(float) swipeDeltaB});
                btnBottomAnim.setDuration(300L);
                // The lift pair is grouped to play together on bounceAnimator, and the restore
                // pair below to play together on pulseAnimator.
                activity.bounceAnimator.play(btnTopAnim).with(btnBottomAnim);

                ActivityLanveRiaBinding binding5 = activity.binding;

                ObjectAnimator restoreTopAnim = ObjectAnimator.ofFloat(binding5.bottomBar, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0F});
                restoreTopAnim.setDuration(300L);
                ActivityLanveRiaBinding binding6 = activity.binding;

                ObjectAnimator restoreBottomAnim = ObjectAnimator.ofFloat(binding6.actionPanel, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0F});
                restoreBottomAnim.setDuration(300L);
                activity.pulseAnimator.play(restoreTopAnim).with(restoreBottomAnim);
                return;
            }
            default: {
                LanveRiaActivity activity2 = this.activity;
                activity2.showVisibleMarkers();
                activity2.mapEnabled = false;
                // The two analytics events are logged only when no load is pending; both paths
                // then return.
                if (!activity2.pendingLoad) {
                    Analytics.logCameraIdle();
                    Analytics.logMarkersShown();
                    return;
                }
                return;
            }
        }
    }
}
