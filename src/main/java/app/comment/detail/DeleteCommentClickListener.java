/*
 * Handles clicks for a delete-comment dialog, with one listener class serving two buttons that are
 * told apart by the action code given at construction. Action 0 only closes the dialog. Any other
 * action closes it and then calls the dialog's listener, so the confirming button runs its
 * callback once the dialog has been dismissed.
 */
package app.comment.detail;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.street.dialog.DeleteCommentDialog;

import java.nio.charset.StandardCharsets;

import util2.Intrinsics;

public final class DeleteCommentClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 only dismisses, and every other value dismisses and then runs
     * dialog.listener.
     */
    public final int action;

    public final DeleteCommentDialog dialog;

    public DeleteCommentClickListener(
            final DeleteCommentDialog dialog,
            final int action
    ) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final DeleteCommentDialog dialog = this.dialog;
        switch (action) {
            case 0 -> {
                byte[] encoded = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decode with a repeating key
                while (index < 6) {
                    if (keyIndex >= 8) keyIndex = 0;
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Intrinsics.checkNotNullParameter(dialog, new String(encoded, StandardCharsets.UTF_8));

                dialog.dismiss();

            }

            default -> {
                byte[] encoded = {};
                byte[] key = {};
                int keyIndex = 0;
                int index = 0;
                // XOR-decode with a repeating key
                while (index < 6) {
                    if (keyIndex >= 8) keyIndex = 0;
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Intrinsics.checkNotNullParameter(dialog, new String(encoded, StandardCharsets.UTF_8));

                dialog.dismiss();

                // The callback runs only in this branch, and only after dismiss has been
                // requested.
                dialog.listener.invoke();

            }
        }
    }
}
