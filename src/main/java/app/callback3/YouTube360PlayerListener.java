/*
 * Reacts to YouTube player events for a YouTube360Activity, with behaviour picked by the mode
 * given at construction. In any mode other than 0, onReady puts the custom controller layout into
 * the player view, registers a YoutubeControls listener and loads or cues the video; in mode 0 it
 * only hides the error group. An error in either mode shows the error group, hides loading and
 * reports analytics. onStateChange hides the error group once playback starts, but only in mode 1,
 * and otherwise falls back to the library's default handling.
 */
package app.callback3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.earth.map.cam.street.view.activity.YouTube360Activity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.databinding.ActivityNewYouTubeBinding;
import com.live.earth.map.cam.street.view.databinding.LayoutNewYoutubeControllerBinding;

import app.database.migration.Analytics;
import app.media.MultiHandler;
import app.player.ui.YoutubeControls;
import codec.StringDecoder;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

public final class YouTube360PlayerListener extends AbstractYouTubePlayerListener {
    /**
     * Chooses the branch each callback runs: any value other than 0 takes the default branch in
     * onError and onReady, while onStateChange treats only 1 specially.
     */
    public final int mode;
    public final YouTube360Activity activity;

    public YouTube360PlayerListener(YouTube360Activity youTube360Activity, int i) {
        mode = i;activity = youTube360Activity;
    }

    // Both modes handle this event the same way.
    @Override
    public final void onError(YouTubePlayer player, PlayerConstants.PlayerError callback) {
        YouTube360Activity mContext = activity;
        switch (mode) {
            case 0:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                int i = YouTube360Activity.initialIndex;
                // The error group stays visible until onReady in mode 0, or a PLAYING state in
                // mode 1, hides it again.
                mContext.getControllerBinding().groupYoutubeError.setVisibility(View.VISIBLE);
                YouTube360Activity.hideLoading(mContext);
                Analytics.trackPlayerError();
                WorldCamDataBean dataBean = mContext.getCamData();
                // The URL is null when the activity has no cam data, and that null is what gets
                // reported.
                String url = dataBean != null ? dataBean.getVideoUrl() : null;
                Analytics.trackPlayerErrorUrl(url);
                return;
            default:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                int i2 = YouTube360Activity.initialIndex;
                mContext.getControllerBinding().groupYoutubeError.setVisibility(View.VISIBLE);
                YouTube360Activity.hideLoading(mContext);
                Analytics.trackPlayerError();
                WorldCamDataBean dataBean2 = mContext.getCamData();
                String url2 = dataBean2 != null ? dataBean2.getVideoUrl() : null;
                Analytics.trackPlayerErrorUrl(url2);
                return;
        }
    }

    // Mode 0 only hides the cover; other modes attach the custom controls and start the video.
    @Override
    public final void onReady(YouTubePlayer player) {
        YouTube360Activity mContext = activity;
        switch (mode) {
            case 0:
                int i = YouTube360Activity.initialIndex;
                mContext.getControllerBinding().groupYoutubeError.setVisibility(View.GONE);
                return;
            default:
                Analytics.trackPlayerReady();
                int i2 = YouTube360Activity.initialIndex;
                // The loading image is hidden whether or not cam data exists; the full setup below
                // runs only when it does.
                mContext.getActivityBinding().youtubeLoadingImage.setVisibility(View.GONE);
                /* set aside until the build holds what it needs (loadingCover, a view that the first commit's ActivityNewYouTubeBinding does not hold, which neither the first commit nor a served library holds):
                mContext.getActivityBinding().loadingCover.setVisibility(View.GONE);
                */
                LayoutNewYoutubeControllerBinding cBinding = mContext.getControllerBinding();
                // The tracker comes from the activity's lazy holder and is handed to the controls
                // together with the player.
                YouTubePlayerTracker playerViewModel = (YouTubePlayerTracker) mContext.placeholderLazy.getValue();
                YoutubeControls youtubeControls = new YoutubeControls(mContext, cBinding, player, playerViewModel);
                YouTubePlayer listenablePlayer = (YouTubePlayer) player;
                // Registering the controls lets them receive later player events; they miss the
                // ready event that is running now, which is why their onReady is called by hand
                // below.
                listenablePlayer.addListener(youtubeControls);
                ActivityNewYouTubeBinding activityBinding = mContext.getActivityBinding();
                ConstraintLayout constraintLayout = mContext.getControllerBinding().rootView;
                // Swaps the library's default controls for the root view of the controller layout.
                activityBinding.youtubePlayerView.setCustomPlayerUi(constraintLayout);
                // Without cam data the controls get no ready call, no player is stored, no video
                // is loaded and the player view's visibility is left unchanged.
                if (mContext.getCamData() != null) {
                    youtubeControls.onReady(player);
                    mContext.setPlayer(player);
                    if (mContext.getCamData() != null) {
                        // loadOrCueVideo starts playback when the lifecycle is resumed and only
                        // cues the video otherwise, with the start position at second 0.
                        YouTubePlayerUtils.loadOrCueVideo(player, mContext.getLifecycle(), mContext.getVideoId(), 0f);
                    }
                    YouTube360Activity.hideLoading(mContext);
                    mContext.getActivityBinding().youtubePlayerView.setVisibility(View.VISIBLE);
                    LayoutNewYoutubeControllerBinding controlsBinding = mContext.getControllerBinding();
                    // The seek bar gets its progress listener only on this cam-data path; without
                    // cam data it gets none from here.
                    MultiHandler multiHandler = new MultiHandler(mContext, 5);
                    controlsBinding.seekBarYoutube.setOnProgressChangedListener(multiHandler);
                }
        }
    }
    @Override
    public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState playerState) {
        YouTube360Activity mContext = activity;
        switch (mode) {
            case 1:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only PLAYING hides the error group, and every other state leaves it as it is;
                // INVISIBLE keeps the group's space in the layout, unlike the GONE used in
                // onReady.
                if (playerState == PlayerConstants.PlayerState.PLAYING) {
                    int i = YouTube360Activity.initialIndex;
                    mContext.getControllerBinding().groupYoutubeError.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            default:
                // Any other mode keeps the library's default handling of state changes.
                super.onStateChange(player, playerState);
        }
    }
}
