package app.player.ui;

import app.callback.DispatchHandler;
import app.callback.DispatchingTouchListener;

import android.app.Activity;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.LayoutNewYoutubeControllerBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class YoutubeControls extends O9.a_2 {

    public final Activity activity;
    public final LayoutNewYoutubeControllerBinding binding;
    public final N9.e player;
    public final Q9.f playerView;
    public String timeText;
    public int state = 0;
    public boolean updateDuration = true;
    public boolean restartOnPlay = false;
    public final DispatchHandler handler = new DispatchHandler(this, Looper.getMainLooper(), 2);
    public final HideControlsTask hideControlsTask = new HideControlsTask(this, 0);

    public YoutubeControls(Activity activity, LayoutNewYoutubeControllerBinding binding, N9.e player, Q9.f playerView) {
        this.binding = binding;
        this.activity = activity;
        this.player = player;
        this.playerView = playerView;
        ((R9.h_2) player).a(playerView);
        binding.statusIcon.setOnClickListener(new ControlClickListener2(this, 0));
        binding.rootLayout.setOnClickListener(new ControlClickListener2(this, 1));
        binding.seekBar.setOnTouchListener(new DispatchingTouchListener(this, 5));
    }

    public static String formatTime(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        byte[] data = {};
        byte[] key = {};
        // XOR-decode with a repeating 8-byte key
        for (int i = 0; i < 14; i++) {
            int keyIndex = i % 8;
            data[i] = (byte) (key[keyIndex] ^ data[i]);
        }
        Charset charset = StandardCharsets.UTF_8;

        String str = new String(data, charset);
        return String.format(str, hours, minutes, seconds);
    }

    @Override
    public final void b(N9.e player, float second) {
        if (this.updateDuration) {
            X7.a_2 configBuilder = binding.seekBar.getConfigBuilder();
            configBuilder.c = second;
            configBuilder.a();
        }
        X7.a_2 configBuilder = binding.seekBar.getConfigBuilder();
        configBuilder.E = new String[]{formatTime((long) second), this.timeText};
        configBuilder.a();
    }

    @Override
    public final void d(N9.e player) {
        this.binding.tipsText.setVisibility(0);
        this.handler.postDelayed(new HideControlsTask(this, 1), 3000L);
    }

    @Override
    public final void e(N9.e player, N9.d playbackState) {
        if (playbackState == N9.d.PLAYING || playbackState == N9.d.VIDEO_CUED) {
            this.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this.activity, android.R.color.transparent));
        } else if (playbackState == N9.d.PAUSED) {
            this.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.black_trans40));
        } else if (playbackState == N9.d.BUFFERING) {
            this.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this.activity, android.R.color.transparent));
        } else if (playbackState == N9.d.ENDED) {
            this.restartOnPlay = true;
            ((R9.h_2) player).c();
            this.binding.statusIcon.setImageResource(R.drawable.ic_player_play);
            this.binding.backImage.setVisibility(0);
            this.binding.statusIcon.setVisibility(0);
            this.binding.seekBar.setVisibility(0);
        }
    }

    @Override
    public final void f(N9.e player, float second) {
        this.timeText = formatTime((long) second);
        byte[] data = {};
        byte[] key = {};
        for (int i = 0; i < 8; i++) {
            int keyIndex = i % 8;
            data[i] = (byte) (key[keyIndex] ^ data[i]);
        }
        Charset charset = StandardCharsets.UTF_8;

        X7.a_2 configBuilder = this.binding.seekBar.getConfigBuilder();
        configBuilder.E = new String[]{new String(data, charset), this.timeText};
        configBuilder.b = second;
        configBuilder.a();
    }

    public final void hideControls() {
        this.binding.backImage.setVisibility(8);
        this.binding.statusIcon.setVisibility(8);
        this.binding.seekBar.setVisibility(8);
        this.binding.tipsText.setVisibility(8);
    }
}
