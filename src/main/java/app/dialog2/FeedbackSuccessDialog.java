/*
 * Builds the feedback-success dialog: it inflates the layout and looks up two image views and an
 * OK text view, in that order. When all three are found, the root ConstraintLayout becomes the
 * dialog content at 280 dp wide with wrap-content height, a touch outside no longer cancels it,
 * and the OK text is wired to a ClickRouter with code 8. If any lookup returns null, it throws a
 * NullPointerException whose message ends with that view's resource name.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.dialog.FileUriLoaderFactory;
import app.dialog.AnimatedDialog;
import app.util2.ThreadDispatcher;
import app.click.ClickRouter;

public final class FeedbackSuccessDialog extends FileUriLoaderFactory {
    public FeedbackSuccessDialog(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_feedback_success, null, false);
        // i2 always holds the id being looked up, so the failure path can name the view that was
        // absent.
        int i2 = R.id.iv_feedback_dialog_one;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_feedback_dialog_one);
        if (imageView != null) {
            i2 = R.id.iv_feedback_dialog_two;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_feedback_dialog_two);
            if (imageView2 != null) {
                i2 = R.id.tv_feedback_success_ok;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_feedback_success_ok);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    ((AnimatedDialog) this.baseDialog).setContentView(constraintLayout, new ViewGroup.LayoutParams(ThreadDispatcher.systemDpToPx(280.0f), -2));
                    ((AnimatedDialog) this.baseDialog).cancelOnTouchOutside = false;
                    textView.setOnClickListener(new ClickRouter(this, 8));
                    return;
                }
            }
        }
        // This is reached only when a lookup returned null, and i2 still holds that view's id.
        String resourceName = inflate.getResources().getResourceName(i2);
        // XOR-decode the stored bytes
        byte[] bs = {};
        byte[] bs1 = {};
        int index = 0;
        int keyIndex = 0;
        // Each byte is XORed in place with a key byte, and the key index wraps to 0 after 8. The
        // result is then read as UTF-8 and placed in front of the resource name.
        while (index < bs.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            bs[index] ^= bs1[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(bs, charset).concat(resourceName);
        throw new NullPointerException(message);
    }
}
