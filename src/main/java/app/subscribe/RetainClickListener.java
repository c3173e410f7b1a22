/*
 * Handles clicks for the splash retention dialog, choosing what to do from an integer type set at
 * construction. Type 0 marks the dialog's action as taken, runs the dialog's confirm callback if
 * one is set, and dismisses it. Every other type marks the action as not taken and dismisses. Both
 * branches first build a message string by XOR-ing a six-byte array with a repeating eight-byte
 * key and pass it to Kotlin's not-null check on the dialog.
 */
package app.subscribe;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.live.earth.map.cam.street.view.activity.sub.SubRetainInSplashDialog;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class RetainClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the confirm branch; any other value, including negatives, falls to the
     * default branch.
     */
    public final int type;
    public final SubRetainInSplashDialog dialog;

    public RetainClickListener(SubRetainInSplashDialog subRetainInSplashDialog, int i) {
        this.type = i;
        this.dialog = subRetainInSplashDialog;
    }

    @Override
    public final void onClick(View view) {
        SubRetainInSplashDialog subRetainInSplashDialog = this.dialog;
        switch (this.type) {
            case 0: {
                byte[] data = {-12, 40, 20, -75, 70, -53};
                byte[] key = {-128, 64, 125, -58, 98, -5, -90, -52};
                int i = 0;
                int k = 0;
                // Six data bytes against an eight-byte key means k only reaches 5, so the wrap
                // back to key[0] is never taken here.
                while (i < 6) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(subRetainInSplashDialog, new String(data, charset));
                // The flag is set before the callback runs and before dismiss, so both happen with
                // the action already marked as taken.
                subRetainInSplashDialog.setActionTaken(true);
                Function0 zeroArgFunction = subRetainInSplashDialog.getConfirmAction();
                // The confirm action is optional; when it is null the dialog is still dismissed.
                if (zeroArgFunction != null) {
                    zeroArgFunction.invoke();
                }
                subRetainInSplashDialog.dismiss();
                return;
            }
            default: {
                byte[] data = {18, -82, -11, -90, 41, 77};
                byte[] key = {102, -58, -100, -43, 13, 125, -76, 90};
                int i = 0;
                int k = 0;
                while (i < 6) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(subRetainInSplashDialog, new String(data, charset));
                // Cancel path: no callback is run, only the flag is cleared and the dialog is
                // closed.
                subRetainInSplashDialog.setActionTaken(false);
                subRetainInSplashDialog.dismiss();
                return;
            }
        }
    }
}
