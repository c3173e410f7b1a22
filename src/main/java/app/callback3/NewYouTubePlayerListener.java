/*
 * Handles player events for the video activity, with behaviour set by the mode given at
 * construction. When the player is ready, mode 0 only hides the error group. Other modes build the
 * custom controls: they hide the title and back button, register the controls as a player listener
 * and install the controller layout as the player UI. When a world-cam bean is present, they also
 * store the player, bind it to the activity lifecycle, show the player view and wire the seek bar.
 * The video-load callback does the same in both modes: it shows the error group and logs a play
 * error with the video URL. On a state change, only mode 1 acts: it hides the error group once
 * playback starts.
 */
package app.callback3;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.earth.map.cam.street.view.activity.NewYouTubeActivity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.databinding.ActivityNewYouTubeBinding;
import com.live.earth.map.cam.street.view.databinding.LayoutNewYoutubeControllerBinding;

import java.nio.charset.StandardCharsets;

import app.database.migration.Analytics;
import app.media.MultiHandler;
import app.player.ui.YoutubeControls;
import codec.StringDecoder;
import player.core.PlaybackState;
import player.core.PlayerCallback;
import player.core.PlayerHost;
import player.impl.EmbeddedPlayer;
import player.listener.AbstractPlayerListener;
import player.utils.PlayerLifecycleHelper;
import player.utils.PlayerViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class NewYouTubePlayerListener extends AbstractPlayerListener {
    public final int mode;
    public final NewYouTubeActivity activity;

    public NewYouTubePlayerListener(NewYouTubeActivity newYouTubeActivity, int i) {
        this.mode = i;
        this.activity = newYouTubeActivity;
    }

    @Override
    public final void onPlayerReady(PlayerHost playerHost) {
        NewYouTubeActivity newYouTubeActivity = this.activity;
        switch (this.mode) {
            case 0:
                byte[] bytes = {};
                byte[] bytes2 = {};
                for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                    if (j >= bytes2.length) {
                        j = 0;
                    }
                    bytes[i] = (byte) (bytes[i] ^ bytes2[j]);
                }
                Intrinsics.checkNotNullParameter(playerHost, new String(bytes, StandardCharsets.UTF_8));
                int i2 = NewYouTubeActivity.INITIAL_ZERO;
                // 8 is View.GONE, so the error group takes no space in the layout.
                newYouTubeActivity.getControllerBinding().errorGroup.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(playerHost, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Analytics.logPlayerReady();
                int i3 = NewYouTubeActivity.INITIAL_ZERO;
                // 8 is View.GONE; the activity's title and back button are removed once the player
                // is ready.
                newYouTubeActivity.getActivityBinding().titleText.setVisibility(8);
                newYouTubeActivity.getActivityBinding().backImage.setVisibility(8);
                LayoutNewYoutubeControllerBinding controllerBinding = newYouTubeActivity.getControllerBinding();
                PlayerViewModel viewModel = (PlayerViewModel) newYouTubeActivity.unusedLazy.getValue();
                YoutubeControls controls = new YoutubeControls(newYouTubeActivity, controllerBinding, playerHost, viewModel);
                ((EmbeddedPlayer) playerHost).addListener(controls);
                ActivityNewYouTubeBinding activityBinding = newYouTubeActivity.getActivityBinding();
                LayoutNewYoutubeControllerBinding controllerBinding2 = newYouTubeActivity.getControllerBinding();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                ConstraintLayout rootLayout = controllerBinding2.rootLayout;
                Intrinsics.checkNotNullExpressionValue(rootLayout, message);
                // Replacing the player's default UI with the controller root means the on-screen
                // controls come from the controller binding.
                activityBinding.youtubePlayerView.setCustomPlayerUi(rootLayout);
                // Without a world-cam bean, the player is not stored or bound, the player view's
                // visibility is left as it was, and the seek bar gets no listener.
                if (newYouTubeActivity.getWorldCamBean() != null) {
                    controls.attach(playerHost);
                    newYouTubeActivity.youTubePlayer = playerHost;
                    if (newYouTubeActivity.getWorldCamBean() != null) {
                        // Ties the player to the activity's lifecycle, using the activity's player
                        // configuration.
                        PlayerLifecycleHelper.bind(playerHost, newYouTubeActivity.getLifecycle(), newYouTubeActivity.getPlayerConfig());
                    }
                    NewYouTubeActivity.hideLoadingView(newYouTubeActivity);
                    // 0 is View.VISIBLE; the player view is shown only after the loading view has
                    // been hidden.
                    newYouTubeActivity.getActivityBinding().youtubePlayerView.setVisibility(0);
                    LayoutNewYoutubeControllerBinding controllerBinding3 = newYouTubeActivity.getControllerBinding();
                    MultiHandler multiHandler = new MultiHandler(newYouTubeActivity, 4);
                    // The seek bar's progress changes go to a MultiHandler built for this activity
                    // in mode 4.
                    controllerBinding3.seekBar.setOnProgressChangedListener(multiHandler);
                }
                return;
        }
    }

    @Override
    public final void onVideoLoad(PlayerHost playerHost, PlayerCallback playerCallback) {
        NewYouTubeActivity newYouTubeActivity = this.activity;
        // Both modes run the same steps: show the error group (0 is View.VISIBLE), hide the
        // loading view, then log a play error followed by the current video URL.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(playerHost, StringDecoder.decode(new byte[]{-17, 91, 52, -1, 75, 43, 72, -68, -6, 85, 56, -50, 76}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                int i = NewYouTubeActivity.INITIAL_ZERO;
                newYouTubeActivity.getControllerBinding().errorGroup.setVisibility(0);
                NewYouTubeActivity.hideLoadingView(newYouTubeActivity);
                Analytics.logPlayError();
                WorldCamDataBean worldCamBean2 = newYouTubeActivity.getWorldCamBean();
                // With no bean, a null URL is logged instead of the code throwing.
                Analytics.logVideoUrl(worldCamBean2 != null ? worldCamBean2.getVideoUrl() : null);
                return;
            default:
                Intrinsics.checkNotNullParameter(playerHost, StringDecoder.decode(new byte[]{25, 91, -126, 75, 33, -28, -20, 30, 12, 85, -114, 122, 38}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                int i2 = NewYouTubeActivity.INITIAL_ZERO;
                newYouTubeActivity.getControllerBinding().errorGroup.setVisibility(0);
                NewYouTubeActivity.hideLoadingView(newYouTubeActivity);
                Analytics.logPlayError();
                WorldCamDataBean worldCamBean3 = newYouTubeActivity.getWorldCamBean();
                Analytics.logVideoUrl(worldCamBean3 != null ? worldCamBean3.getVideoUrl() : null);
                return;
        }
    }

    @Override
    public void onPlayStateChanged(PlayerHost playerHost, PlaybackState playbackState) {
        NewYouTubeActivity newYouTubeActivity = this.activity;
        // Only mode 1 reacts to state changes; every other mode passes the event to the base
        // listener.
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(playerHost, StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // 4 is View.INVISIBLE, so the error group is hidden but keeps its space; any state
                // other than PLAYING leaves it unchanged.
                if (playbackState == PlaybackState.PLAYING) {
                    int i = NewYouTubeActivity.INITIAL_ZERO;
                    newYouTubeActivity.getControllerBinding().errorGroup.setVisibility(4);
                    return;
                }
                return;
            default:
                super.onPlayStateChanged(playerHost, playbackState);
                return;
        }
    }
}
