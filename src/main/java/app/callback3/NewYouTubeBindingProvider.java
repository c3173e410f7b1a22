/*
 * Supplies one of three values to the player activity when invoked, with the choice set by the
 * mode. Mode 0 inflates the activity's main view binding, mode 1 inflates the controller layout
 * binding, and any other mode reads a serializable extra from the launching intent and returns it
 * as the world-cam data bean. Each branch first checks the activity with Kotlin's parameter check,
 * which throws NullPointerException when the value is null.
 */
package app.callback3;

import android.app.Activity;

import com.live.earth.map.cam.street.view.activity.NewYouTubeActivity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.databinding.ActivityNewYouTubeBinding;
import com.live.earth.map.cam.street.view.databinding.LayoutNewYoutubeControllerBinding;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import codec.StringDecoder;
import coroutine.ZeroArgFunction;
import kotlin.jvm.internal.Intrinsics;

public final class NewYouTubeBindingProvider implements ZeroArgFunction {
    public final int mode;
    public final NewYouTubeActivity activity;

    public NewYouTubeBindingProvider(NewYouTubeActivity newYouTubeActivity, int i) {
        this.mode = i;
        this.activity = newYouTubeActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = NewYouTubeActivity.INITIAL_ZERO;
                byte[] bytes = {};
                byte[] bytes2 = {};
                for (int i2 = 0; i2 < 6; i2++) {
                    bytes[i2] = (byte) (bytes[i2] ^ bytes2[i2 % 8]);
                }
                Intrinsics.checkNotNullParameter(activity, new String(bytes, StandardCharsets.UTF_8));
                // Inflating through the activity's own layout inflater gives the binding the
                // activity's context and theme.
                return ActivityNewYouTubeBinding.inflate(activity.getLayoutInflater());
            case 1:
                int i3 = NewYouTubeActivity.INITIAL_ZERO;
                byte[] bytes3 = {};
                byte[] bytes4 = {};
                for (int i4 = 0; i4 < 6; i4++) {
                    bytes3[i4] = (byte) (bytes3[i4] ^ bytes4[i4 % 8]);
                }
                Intrinsics.checkNotNullParameter(activity, new String(bytes3, StandardCharsets.UTF_8));
                return LayoutNewYoutubeControllerBinding.inflate(activity.getLayoutInflater());
            default:
                int i5 = NewYouTubeActivity.INITIAL_ZERO;
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Serializable serializableExtra = activity.getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing extra fails here with NullPointerException instead of returning null,
                // so the activity must be started with this extra present.
                Intrinsics.checkNotNullExpressionValue(serializableExtra, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The cast throws ClassCastException if the extra holds a different Serializable
                // type.
                return (WorldCamDataBean) serializableExtra;
        }
    }
}
