/*
 * Click handler for the player activity: in both modes it checks that the activity is non-null and
 * then runs the activity's back-press handling. The two branches do the same thing, so the mode
 * given at construction does not change what a click does.
 */
package app.callback3;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.NewYouTubeActivity;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class NewYouTubeClickListener implements View.OnClickListener {
    public final int mode;
    public final NewYouTubeActivity activity;

    public NewYouTubeClickListener(NewYouTubeActivity newYouTubeActivity, int i) {
        this.mode = i;
        this.activity = newYouTubeActivity;
    }

    @Override
    public final void onClick(View view) {
        NewYouTubeActivity newYouTubeActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = NewYouTubeActivity.INITIAL_ZERO;
                byte[] bytes = {};
                byte[] bytes2 = {};
                for (int i2 = 0; i2 < 6; i2++) {
                    bytes[i2] = (byte) (bytes[i2] ^ bytes2[i2 % 8]);
                }
                Intrinsics.checkNotNullParameter(newYouTubeActivity, new String(bytes, StandardCharsets.UTF_8));
                // Going through onBackPressed, not finish, lets whatever back handling the
                // activity defines run.
                newYouTubeActivity.onBackPressed();
                return;
            default:
                int i3 = NewYouTubeActivity.INITIAL_ZERO;
                byte[] bytes3 = {};
                byte[] bytes4 = {};
                for (int i4 = 0; i4 < 6; i4++) {
                    bytes3[i4] = (byte) (bytes3[i4] ^ bytes4[i4 % 8]);
                }
                Intrinsics.checkNotNullParameter(newYouTubeActivity, new String(bytes3, StandardCharsets.UTF_8));
                newYouTubeActivity.onBackPressed();
                return;
        }
    }
}
