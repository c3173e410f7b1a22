package app.player.ui;

import playerlisteners.AbstractPlayerListener;
import playerlisteners.PlayerEventListener;
import playercore.PlaybackState;
import playercore.PlayerHost;
import playertracking.PlayerViewModel;
import playerweb.YouTubePlayer;
import app.callback.DispatchHandler;
import app.dialog.DispatchTask;
import app.ui.BindingFactory;
import app.util2.PrefsHelper;
import app.util2.ThreadDispatcher;
import app.utils.AppUtils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.WidgetPlayerControlBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.nio.charset.StandardCharsets;

public final class StreetViewPlayerControls extends AbstractPlayerListener implements PlayerEventListener {
    public final PlayerHost player;
    public final boolean fullscreen;
    public final PlayerViewModel playbackListener;
    public final ConstraintLayout root;
    public final Activity activity;
    public final WidgetPlayerControlBinding binding;
    public boolean largeScreen = false;
    public boolean controlsShown = false;
    public boolean fullscreenEnabled = false;
    public DispatchHandler hideHandler;
    public final DispatchTask hideRunnable;
    public final YouTubePlayerView playerView;
    public int state;

    public StreetViewPlayerControls(
            Activity activity,
            WidgetPlayerControlBinding binding,
            PlayerHost player,
            YouTubePlayerView playerView,
            boolean isLive,
            boolean hasFullscreenToggle) {
        this.state = 0;
        this.hideHandler = new DispatchHandler(this, Looper.getMainLooper(), 1);
        this.hideRunnable = new DispatchTask(this, 9);

        this.binding = binding;
        this.root = binding.layoutRoot;
        this.activity = activity;

        this.player = player;
        this.playerView = playerView;
        this.fullscreenEnabled = hasFullscreenToggle;
        this.fullscreen = isLive;
        this.playbackListener = new PlayerViewModel();
        ((YouTubePlayer) player).addListener(this.playbackListener);

        byte[] d0 = new byte[]{};
        byte[] k0 = new byte[]{};
        int i = 0, j = 0;
        while (i < 9) { if (j >= 8) j = 0; d0[i] ^= k0[j]; i++; j++; }
        int color = Color.parseColor(new String(d0, StandardCharsets.UTF_8));

        ImageView fullscreenExit = binding.fullscreenExit;
        AppUtils.applyRippleBackground(fullscreenExit, ColorStateList.valueOf(color), fullscreenExit.getBackground(), ThreadDispatcher.systemDpToPx(24.0f));

        View fullscreenEnter = binding.fullscreenEnter;
        AppUtils.applyRippleBackground(fullscreenEnter, ColorStateList.valueOf(color), fullscreenEnter.getBackground(), ThreadDispatcher.systemDpToPx(24.0f));

        View fullscreenView = binding.fullscreenView;
        AppUtils.applyRippleBackground(fullscreenView, ColorStateList.valueOf(color), fullscreenView.getBackground(), ThreadDispatcher.systemDpToPx(24.0f));

        View playView = binding.playView;
        AppUtils.applyRippleBackground(playView, ColorStateList.valueOf(color), playView.getBackground(), ThreadDispatcher.systemDpToPx(24.0f));

        fullscreenExit.setOnClickListener(new PlayerControlClickListener(this, 0));
        View settingsView = binding.settingsView;
        PlayerControlClickListener l1 = new PlayerControlClickListener(this, 1); settingsView.setOnClickListener(l1);
        playView.setOnClickListener(new PlayerControlClickListener(this, 2));
        fullscreenView.setOnClickListener(new ControlClickListener(this, 0));
        View exitView2 = binding.videoOverlay;
        ControlClickListener l2 = new ControlClickListener(this, 1); exitView2.setOnClickListener(l2);

        byte[] yd0 = new byte[]{};
        byte[] yk0 = new byte[]{};
        int yi = 0, yj = 0;
        while (yi < 20) { if (yj >= 8) yj = 0; yd0[yi] ^= yk0[yj]; yi++; yj++; }
        this.largeScreen = PrefsHelper.getBoolean(activity, new String(yd0, StandardCharsets.UTF_8), false);

        WidgetPlayerControlBinding binding1 = this.binding;
        if (this.largeScreen) {
            binding1.topControls.setBackgroundResource(R.drawable.ripple_player_street_view_large);
            binding1.bottomControls.setBackgroundResource(R.drawable.ripple_white10_c22_ff4079ff_large);
            binding1.topControlsLabel.setTextSize(15.0f);
            binding1.bottomControlsLabel.setTextSize(15.0f);
        } else {
            binding1.topControls.setBackgroundResource(R.drawable.ripple_player_street_view);
            binding1.bottomControls.setBackgroundResource(R.drawable.ripple_white10_c22_ff4079ff);
            binding1.topControlsLabel.setTextSize(12.0f);
            binding1.bottomControlsLabel.setTextSize(12.0f);
        }

        binding1 = this.binding;
        View view = binding1.bottomControls;
        view.setVisibility(hasFullscreenToggle && this.controlsShown ? View.VISIBLE : View.GONE);

        int visibility;
        if (hasFullscreenToggle && this.controlsShown) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        binding1.topControls.setVisibility(visibility);
    }

    @Override
    public final void onEnterFullscreen(View view, BindingFactory factory) {
    }

    @Override
    public final void onCurrentSecond(PlayerHost youtubePlayer, float error) {
    }

    @Override
    public final void onReady(PlayerHost youtubePlayer) {
    }

    @Override
    public final void onStateChange(PlayerHost youtubePlayer, PlaybackState playbackState) {
        PlaybackState state = PlaybackState.PLAYING;
        Activity activity = this.activity;
        if (playbackState != state && playbackState != PlaybackState.VIDEO_CUED) {
            if (playbackState == PlaybackState.PAUSED) {
                binding.videoOverlay.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
            } else if (playbackState == PlaybackState.BUFFERING) {
                View imageView = binding.videoOverlay;
                imageView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
            }
        } else {
            View video = binding.videoOverlay;
            video.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }
    }

    @Override
    public final void onVideoDuration(PlayerHost youtubePlayer, float error) {
    }

    @Override
    public final void onExitFullscreen() {
    }

    public static void hideAllControls(StreetViewPlayerControls player) {
        WidgetPlayerControlBinding b = player.binding;
        b.fullscreenExit.setVisibility(View.GONE);
        b.portraitControls.setVisibility(View.GONE);
        b.landscapeControls.setVisibility(View.GONE);
        b.bottomControls.setVisibility(View.GONE);
        b.topControls.setVisibility(View.GONE);
        b.fullscreenToggle.setVisibility(View.GONE);
    }
}
