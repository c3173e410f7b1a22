/*
 * Listens to a YouTube player and builds its overlay controls from the given binding. The
 * constructor gives four icons the same ripple, wires the taps to PlayerControlClickListener and
 * ControlClickListener, and picks large or normal button styles from a stored preference. It also
 * attaches a YouTubePlayerTracker to the player. ControlClickListener reads and writes the public
 * fields here, mainly controlsShown, fullscreenEnabled, hideHandler and hideRunnable, to switch
 * between portrait and landscape control sets and to schedule the auto-hide. The only playback
 * callback that does anything is onStateChange, which changes the touch area's background with the
 * player state.
 */
package app.player.ui;

import app.callback.DispatchHandler;
import app.dialog.DispatchTask;
import app.util2.PrefsHelper;
import app.util2.ThreadDispatcher;
import app.utils.AppUtils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.WidgetPlayerControlBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.nio.charset.StandardCharsets;

public final class StreetViewPlayerControls extends AbstractYouTubePlayerListener implements FullscreenListener {
    public final YouTubePlayer player;
    /**
     * Set from the constructor's isLive argument; ControlClickListener uses it only to choose
     * which event to log.
     */
    public final boolean fullscreen;
    public final YouTubePlayerTracker playbackListener;
    public final FrameLayout root;
    public final Activity activity;
    public final WidgetPlayerControlBinding binding;
    public boolean largeScreen = false;
    /**
     * Chooses which control set ControlClickListener shows: false for portrait, true for
     * landscape. It starts false, and the portrait restore sets it back to false.
     */
    public boolean controlsShown = false;
    /**
     * Set from hasFullscreenToggle; it decides whether the fullscreen icon, the toggle button and
     * the street view button may be shown.
     */
    public boolean fullscreenEnabled = false;
    /**
     * Built on the main looper; ControlClickListener posts hideRunnable to it with a 3000 ms delay
     * and clears it before hiding the controls.
     */
    public DispatchHandler hideHandler;
    public final DispatchTask hideRunnable;
    public final YouTubePlayerView playerView;
    public int state;

    public StreetViewPlayerControls(
            Activity activity,
            WidgetPlayerControlBinding binding,
            YouTubePlayer player,
            YouTubePlayerView playerView,
            boolean isLive,
            boolean hasFullscreenToggle) {
        this.state = 0;
        this.hideHandler = new DispatchHandler(this, Looper.getMainLooper(), 1);
        this.hideRunnable = new DispatchTask(this, 9);

        this.binding = binding;
        this.root = binding.getRoot();
        this.activity = activity;

        this.player = player;
        this.playerView = playerView;
        this.fullscreenEnabled = hasFullscreenToggle;
        this.fullscreen = isLive;
        this.playbackListener = new YouTubePlayerTracker();
        // The tracker is registered as a player listener, so it follows playback state, current
        // second and duration alongside this listener.
        player.addListener(this.playbackListener);

        byte[] d0 = new byte[]{};
        byte[] k0 = new byte[]{};
        int i = 0, j = 0;
        // The length check stops the loop at the end of the array.
        while (i < 9 && i < d0.length) { if (j >= 8) j = 0; d0[i] ^= k0[j]; i++; j++; }
        String colorText = new String(d0, StandardCharsets.UTF_8);
        // An empty string falls back to Color.LTGRAY. Any other text must be a format
        // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        int color = colorText.isEmpty() ? Color.LTGRAY : Color.parseColor(colorText);

        ImageView fullscreenExit = binding.backIcon;
        // The same ripple color and a 24 dp radius go on the back, play, small-screen and
        // fullscreen icons.
        AppUtils.applyRippleBackground(fullscreenExit, ColorStateList.valueOf(color), fullscreenExit.getBackground(), ThreadDispatcher.systemDpToPx(24.0f));

        View fullscreenEnter = binding.playIcon;
        AppUtils.applyRippleBackground(fullscreenEnter, ColorStateList.valueOf(color), fullscreenEnter.getBackground(), ThreadDispatcher.systemDpToPx(24.0f));

        View fullscreenView = binding.smallScreenIcon;
        AppUtils.applyRippleBackground(fullscreenView, ColorStateList.valueOf(color), fullscreenView.getBackground(), ThreadDispatcher.systemDpToPx(24.0f));

        View playView = binding.fullScreenIcon;
        AppUtils.applyRippleBackground(playView, ColorStateList.valueOf(color), playView.getBackground(), ThreadDispatcher.systemDpToPx(24.0f));

        // Tap wiring: back icon to PlayerControlClickListener mode 0, play icon to mode 1,
        // fullscreen icon to mode 2, small-screen icon to the portrait restore, and the touch area
        // to the show/hide toggle.
        fullscreenExit.setOnClickListener(new PlayerControlClickListener(this, 0));
        View settingsView = binding.playIcon;
        PlayerControlClickListener l1 = new PlayerControlClickListener(this, 1); settingsView.setOnClickListener(l1);
        playView.setOnClickListener(new PlayerControlClickListener(this, 2));
        fullscreenView.setOnClickListener(new ControlClickListener(this, 0));
        View exitView2 = binding.touchArea;
        ControlClickListener l2 = new ControlClickListener(this, 1); exitView2.setOnClickListener(l2);

        byte[] yd0 = new byte[]{};
        byte[] yk0 = new byte[]{};
        int yi = 0, yj = 0;
        while (yi < 20 && yi < yd0.length) { if (yj >= 8) yj = 0; yd0[yi] ^= yk0[yj]; yi++; yj++; }
        // A missing preference reads as false, which selects the normal-size styling.
        this.largeScreen = PrefsHelper.getBoolean(activity, new String(yd0, StandardCharsets.UTF_8), false);

        WidgetPlayerControlBinding binding1 = this.binding;
        // setTextSize(float) uses sp, so labels are 15 sp in the large style and 12 sp otherwise,
        // with matching large or normal ripple backgrounds.
        if (this.largeScreen) {
            binding1.streetViewButton.setBackgroundResource(R.drawable.ripple_player_street_view_large);
            binding1.toggleButton.setBackgroundResource(R.drawable.ripple_white10_c22_ff4079ff_large);
            binding1.streetViewText.setTextSize(15.0f);
            binding1.bottomControlsLabel.setTextSize(15.0f);
        } else {
            binding1.streetViewButton.setBackgroundResource(R.drawable.ripple_player_street_view);
            binding1.toggleButton.setBackgroundResource(R.drawable.ripple_white10_c22_ff4079ff);
            binding1.streetViewText.setTextSize(12.0f);
            binding1.bottomControlsLabel.setTextSize(12.0f);
        }

        binding1 = this.binding;
        View view = binding1.toggleButton;
        // controlsShown is still false at this point, so both buttons start GONE whatever
        // hasFullscreenToggle is; for example true && false gives GONE.
        view.setVisibility(hasFullscreenToggle && this.controlsShown ? View.VISIBLE : View.GONE);

        int visibility;
        if (hasFullscreenToggle && this.controlsShown) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        binding1.streetViewButton.setVisibility(visibility);
    }

    @Override
    public final void onEnterFullscreen(View view, Function0<Unit> factory) {
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youtubePlayer, float error) {
    }

    @Override
    public final void onReady(YouTubePlayer youtubePlayer) {
    }

    @Override
    public final void onStateChange(YouTubePlayer youtubePlayer, PlayerState playbackState) {
        PlayerState state = PlayerState.PLAYING;
        Activity activity = this.activity;
        // PLAYING and VIDEO_CUED make the touch area transparent, PAUSED makes it black and
        // BUFFERING makes it transparent. Any other state, such as ENDED or UNSTARTED, leaves the
        // color as it was.
        if (playbackState != state && playbackState != PlayerState.VIDEO_CUED) {
            if (playbackState == PlayerState.PAUSED) {
                binding.touchArea.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
            } else if (playbackState == PlayerState.BUFFERING) {
                View imageView = binding.touchArea;
                imageView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
            }
        } else {
            View video = binding.touchArea;
            video.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youtubePlayer, float error) {
    }

    @Override
    public final void onExitFullscreen() {
    }

    /**
     * Hides the back icon together with both control sets. Because ControlClickListener uses the
     * back icon's visibility to tell whether controls are showing, the next touch-area tap shows
     * them again.
     */
    public static void hideAllControls(StreetViewPlayerControls player) {
        WidgetPlayerControlBinding b = player.binding;
        b.backIcon.setVisibility(View.GONE);
        b.portraitControls.setVisibility(View.GONE);
        b.landscapeControls.setVisibility(View.GONE);
        b.toggleButton.setVisibility(View.GONE);
        b.streetViewButton.setVisibility(View.GONE);
        b.fullScreenIcon.setVisibility(View.GONE);
    }
}
