/*
 * Runnables for the subscribe screen, with the int code choosing the work. Code 1 makes the second
 * animation view visible and then calls its h method. Code 0 calls h on the first animation view
 * without changing its visibility. Any other code sets the action button label's text size
 * according to how many lines the label takes up. Each branch first checks with a Kotlin intrinsic
 * that the captured activity is not null.
 */
package app.subscribe;

import android.util.TypedValue;
import android.view.View;

import com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizeAdjuster implements Runnable {
    public final SubscribeActivity this$0;
    public final int $this;

    public TextSizeAdjuster(SubscribeActivity subscribeActivity, int i) {
        this.$this = i;
        this.this$0 = subscribeActivity;
    }

    @Override
    public final void run() {
        switch (this.$this) {
            case 1: {
                byte[] encoded = {};
                byte[] mask = {};
                int i = 0;
                for (int i2 = 0; i2 < 6; i2++) {
                    if (i >= 8) {
                        i = 0;
                    }
                    encoded[i2] = (byte) (encoded[i2] ^ mask[i]);
                    i++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(this.this$0, new String(encoded, charset));
                // Visibility is set before h is called, so the second view is already shown when h
                // runs. The first view in code 0 keeps whatever visibility it already had.
                this.this$0.getBinding().secondAnimationView.setVisibility(View.VISIBLE);
                this.this$0.getBinding().secondAnimationView.h();
                return;
            }
            case 0: {
                byte[] encoded = {};
                byte[] mask = {};
                int i = 0;
                for (int i2 = 0; i2 < 6; i2++) {
                    if (i >= 8) {
                        i = 0;
                    }
                    encoded[i2] = (byte) (encoded[i2] ^ mask[i]);
                    i++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(this.this$0, new String(encoded, charset));
                this.this$0.getBinding().firstAnimationView.h();
                return;
            }
            default: {
                byte[] encoded = {};
                byte[] mask = {};
                int i = 0;
                for (int i2 = 0; i2 < 6; i2++) {
                    if (i >= 8) {
                        i = 0;
                    }
                    encoded[i2] = (byte) (encoded[i2] ^ mask[i]);
                    i++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(this.this$0, new String(encoded, charset));
                // getLineCount returns 0 until the text has been laid out, and 0 falls into the
                // 20sp case. Running this as a posted runnable lets the count reflect the real
                // wrapping. For example, a label that wraps to 2 lines gets 18sp, and a
                // single-line label gets 20sp.
                if (this.this$0.getBinding().actionLayout.actionText.getLineCount() > 1) {
                    this.this$0.getBinding().actionLayout.actionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                } else {
                    this.this$0.getBinding().actionLayout.actionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                }
                return;
            }
        }
    }
}
