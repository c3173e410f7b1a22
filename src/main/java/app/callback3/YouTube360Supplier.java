/*
 * Function0 that the 360 video screen uses to produce values on demand, with kind picking what
 * invoke builds. Kind 0 inflates the screen's main binding, kind 1 inflates the player controller
 * binding, and any other kind reads the WorldCamDataBean passed in the launching intent. Each
 * branch first checks the host activity against null, and every result is returned as Object, so
 * the caller has to cast it to the expected type.
 */
package app.callback3;

import android.app.Activity;

import com.live.earth.map.cam.street.view.activity.YouTube360Activity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.databinding.ActivityNewYouTubeBinding;
import com.live.earth.map.cam.street.view.databinding.LayoutNewYoutubeControllerBinding;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import codec.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class YouTube360Supplier implements Function0 {
    /**
     * Set at construction, so a given instance always produces the same kind of value.
     */
    public final int kind;
    public final YouTube360Activity activity;

    public YouTube360Supplier(YouTube360Activity youTube360Activity, int i) {
        this.kind = i;
        this.activity = youTube360Activity;
    }

    @Override
    public final Object invoke() {
        // Using the activity's own layout inflater ties the inflated views to the activity's
        // context and theme.
        Activity host = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int defaultValue = YouTube360Activity.DEFAULT_INT;
                    byte[] bytes = {};
                    byte[] key = {};
                    int i = 0;
                    int keyIndex = 0;
                    // The name for the null check is built by XORing each byte with the key byte
                    // at its index modulo eight.
                    while (i < 6) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        bytes[i] ^= key[keyIndex];
                        i++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullParameter(host, new String(bytes, charset));
                    // inflate called with only an inflater creates the views detached from any
                    // parent, leaving the caller to attach the root.
                    return ActivityNewYouTubeBinding.inflate(host.getLayoutInflater());
                }
            case 1:
                {
                    int defaultValue = YouTube360Activity.DEFAULT_INT;
                    byte[] bytes = {};
                    byte[] key = {};
                    int i = 0;
                    int keyIndex = 0;
                    while (i < 6) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        bytes[i] ^= key[keyIndex];
                        i++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullParameter(host, new String(bytes, charset));
                    // The controller layout is also created detached, so the caller decides where
                    // it is added.
                    return LayoutNewYoutubeControllerBinding.inflate(host.getLayoutInflater());
                }
            default:
                {
                    int defaultValue = YouTube360Activity.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[0], new byte[0]));
                    // getSerializableExtra returns null when the key is absent, and checkNotNull
                    // then throws with the decoded message, so this branch cannot yield a missing
                    // bean.
                    Serializable serializableExtra = host.getIntent()
                            .getSerializableExtra(StringDecoder.decode(new byte[0], new byte[0]));
                    Intrinsics.checkNotNull(serializableExtra, StringDecoder.decode(new byte[0], new byte[0]));
                    // The cast throws ClassCastException if the extra holds a different
                    // Serializable type.
                    return (WorldCamDataBean) serializableExtra;
                }
        }
    }
}
