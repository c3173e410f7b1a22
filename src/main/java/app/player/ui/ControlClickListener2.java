package app.player.ui;

import android.view.View;

import com.live.earth.map.cam.street.view.R;

import codec.StringDecoder;
import log.Logger2;

public final class ControlClickListener2 implements View.OnClickListener {

    public final int kind;
    public final YoutubeControls controls;

    public ControlClickListener2(YoutubeControls controls, int kind) {
        this.kind = kind;
        this.controls = controls;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (controls.playerView.a == N9.d.PLAYING) {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((R9.h_2) controls.player).c();
                    controls.binding.statusIcon.setImageResource(R.drawable.ic_player_play);
                } else {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (controls.restartOnPlay) {
                        R9.h_2 playerImpl = (R9.h_2) controls.player;
                        playerImpl.b(playerImpl.a, "seekTo", new Object[]{0.0F});
                        controls.restartOnPlay = false;
                    }
                    R9.h_2 playerImpl = (R9.h_2) controls.player;
                    playerImpl.b(playerImpl.a, "playVideo", new Object[0]);
                    controls.binding.statusIcon.setImageResource(R.drawable.ic_player_pause);
                }
                break;
            default:
                if (controls.binding.statusIcon.getVisibility() == 0) {
                    controls.handler.removeCallbacksAndMessages(null);
                    controls.hideControls();
                } else {
                    controls.binding.backImage.setVisibility(0);
                    controls.binding.statusIcon.setVisibility(0);
                    controls.binding.seekBar.setVisibility(0);
                    controls.handler.postDelayed(controls.hideControlsTask, 3000L);
                }
        }
    }
}
