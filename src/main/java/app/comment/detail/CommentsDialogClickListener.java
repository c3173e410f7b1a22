/*
 * One click listener serves two actions of the comments list dialog, and the kind value fixed at
 * construction picks the action. Kind 0 passes a decoded six-byte string with the dialog to
 * me.k_2.h and then dismisses the dialog. Every other kind passes a decoded string to the same
 * call, calls showAddCommentDialog with -1 and null, and logs an event built from two decoded
 * strings.
 */
package app.comment.detail;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.maputils.ShapeConfig;
import codec.StringDecoder;
import log.Logger2;

public final class CommentsDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 takes the dismiss path, and any other value takes the
     * add-comment path.
     */
    public final int kind;
    public final CommentsListDialog dialog;

    public CommentsDialogClickListener(CommentsListDialog commentsListDialog, int kind) {
        this.kind = kind;
        this.dialog = commentsListDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentsListDialog commentsListDialog = this.dialog;
        switch (this.kind) {
            case 0:
                ShapeConfig shapeConfig = CommentsListDialog.Companion;
                // XOR-decode the masked text with a repeating 8-byte key
                byte[] data = {};
                byte[] key = {};
                // The output length of 6 bounds the loop, so only the first six bytes of data are
                // read, and the key index runs from 0 to 5.
                byte[] decoded = new byte[6];
                for (int i = 0; i < 6; i++) {
                    int j = i % 8;
                    if (j >= 8) {
                        j = 0;
                    }
                    decoded[i] = (byte) (data[i] ^ key[j]);
                }
                Charset charset = StandardCharsets.UTF_8;
                me.k_2.h(commentsListDialog, new String(decoded, charset));
                // Dismissal is the last step on this path, and nothing after it touches the
                // dialog.
                commentsListDialog.dismiss();
                return;
            default:
                ShapeConfig companion = CommentsListDialog.Companion;
                me.k_2.h(commentsListDialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The call gets -1 and null instead of an index and an item, so no existing
                // comment is handed to it.
                commentsListDialog.showAddCommentDialog(-1, null);
                Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }
}
