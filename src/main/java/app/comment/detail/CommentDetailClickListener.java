/*
 * Single click listener shared by several views of the comment-detail dialog; the mode given at
 * construction picks the action. Depending on the mode, it opens the reply input prefilled from
 * the dialog's current comment, opens a delete confirmation, opens the user-name editor, dismisses
 * the dialog, or opens an add-comment input. The name editor opens only for the current user's own
 * comment, and every other action except dismissal is skipped while the comment is null. The name
 * editor is given a CommentDetailCallback2, so an edited name flows back into the dialog's view
 * model.
 */
package app.comment.detail;

import android.view.View;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog;
import com.live.earth.map.cam.street.view.activity.street.dialog.DeleteCommentDialog;
import com.live.earth.map.cam.street.view.activity.street.dialog.UserNameDialog;
import com.live.earth.map.cam.street.view.bean.CommentsBean;
import com.live.earth.map.cam.street.view.bean.UserBean;

import app.database.migration.Analytics;
import app.util3.AppUtils;
import codec.StringDecoder;
import log.Logger2;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class CommentDetailClickListener implements View.OnClickListener {
    /**
     * Selects the click action: 0 reply, 1 delete, 2 and 3 edit name, 4 and 5 dismiss, and any
     * other value add a comment.
     */
    public final int mode;
    /**
     * Owner of the comment being acted on; its comment field is re-read on each click, so a
     * comment loaded after construction is seen.
     */
    public final CommentDetailDialog dialog;

    public CommentDetailClickListener(CommentDetailDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CommentDetailDialog.Companion companion = CommentDetailDialog.Companion;
                // XOR-decodes the data with the repeating key
                byte[] data = {};
                byte[] key = {};
                int i = 0;
                int j = 0;
                // Transforms at most the first six bytes in place, with the key index wrapping
                // back to 0 once it reaches 8. The bytes are then read as UTF-8 and used as the
                // null-check name below.
                while (i < 6 && i < data.length) {
                    if (j >= 8) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                String decoded = new String(data, StandardCharsets.UTF_8);
                Object conf = dialog;
                Intrinsics.checkNotNullParameter(conf, decoded);
                CommentsBean comment = dialog.comment;
                // Without a loaded comment the click does nothing.
                if (comment != null) {
                    int commentId = comment.getId();
                    String reply = dialog.getString(R.string.reply);
                    CommentsBean comment1 = dialog.comment;
                    // Each re-read of the comment field is checked again, so a comment cleared
                    // between reads throws instead of passing null on.
                    Intrinsics.checkNotNull(comment1);
                    // For reply text R and author name N the hint is "R N"; a null name appears
                    // here as the text "null", because the empty-string fallback comes later.
                    String hint = reply + " " + comment1.getUserBean().getUserName();
                    CommentsBean comment2 = dialog.comment;
                    Intrinsics.checkNotNull(comment2);
                    int streetViewId = comment2.getStreetViewId();
                    CommentsBean comment3 = dialog.comment;
                    Intrinsics.checkNotNull(comment3);
                    int id = comment3.getId();
                    CommentsBean comment4 = dialog.comment;
                    Intrinsics.checkNotNull(comment4);
                    int userId = comment4.getUserBean().getUserId();
                    CommentsBean comment5 = dialog.comment;
                    Intrinsics.checkNotNull(comment5);
                    String userName = comment5.getUserBean().getUserName();
                    // A null author name is sent as an empty string, so this call never passes
                    // null for the name.
                    if (userName == null) {
                        userName = "";
                    }
                    // The first two arguments are fixed at -1 and 1. commentId and id both come
                    // from getId of the same comment field, so they match unless the comment
                    // changes between reads.
                    dialog.showInputDialog(-1, 1, commentId, hint, streetViewId, id, userId, userName);
                }
                break;
            }
            case 1: {
                CommentDetailDialog.Companion companion2 = CommentDetailDialog.Companion;
                CommentDetailDialog dialog = this.dialog;

                com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog conf2 = dialog;
                String decoded2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(conf2, decoded2);
                // Opens the delete confirmation only when a comment is loaded; Logger2.log is
                // called first.
                if (conf2.comment != null) {
                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // requireActivity throws IllegalStateException if the dialog is not attached
                    // to an activity, so this must run while it is shown.
                    androidx.fragment.app.FragmentActivity activity = dialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The confirmation is given an Expression bound to this dialog with mode 1 as
                    // its action.
                    DeleteCommentDialog deleteCommentDialog2 = new DeleteCommentDialog(new Expression(dialog, 1));
                    AppUtils.showDialog(activity, deleteCommentDialog2);
                }
                break;
            }
            case 2: {
                CommentDetailDialog.Companion companion3 = CommentDetailDialog.Companion;

                CommentDetailDialog dialog2 = dialog;
                String decoded3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(dialog2, decoded3);
                CommentsBean comment = dialog2.comment;
                // Only the current user's own comment allows editing the author name; a null
                // comment counts as not their own.
                boolean isMyself = (comment != null && comment.getMyself());
                if (isMyself) {
                    // Analytics.track runs once per accepted click, before the editor is shown.
                    Analytics.track();
                    androidx.fragment.app.FragmentActivity activity = dialog2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    UserNameDialog.Companion appConfig = UserNameDialog.Companion;
                    CommentsBean comment1 = dialog2.comment;
                    Intrinsics.checkNotNull(comment1);
                    UserBean userBean = comment1.getUserBean();
                    // The callback routes the edited name and flag back to this dialog's view
                    // model; case 3 builds the same editor with callback mode 1.
                    CommentDetailCallback2 callback = new CommentDetailCallback2(dialog2, 2);
                    UserNameDialog dialog3 = UserNameDialog.newInstance(userBean, false, callback);
                    AppUtils.showDialog(activity, dialog3);
                }
                break;
            }
            case 3: {
                CommentDetailDialog.Companion companion4 = CommentDetailDialog.Companion;

                CommentDetailDialog dialog4 = dialog;
                String decoded4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(dialog4, decoded4);
                CommentsBean comment2 = dialog4.comment;
                boolean isMyself2 = (comment2 != null && comment2.getMyself());
                // Same flow as case 2, differing only in the callback mode it passes.
                if (isMyself2) {
                    Analytics.track();
                    androidx.fragment.app.FragmentActivity activity = dialog4.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    UserNameDialog.Companion appConfig = UserNameDialog.Companion;
                    CommentsBean comment1 = dialog4.comment;
                    Intrinsics.checkNotNull(comment1);
                    UserBean userBean = comment1.getUserBean();
                    CommentDetailCallback2 callback = new CommentDetailCallback2(dialog4, 1);
                    UserNameDialog dialog5 = UserNameDialog.newInstance(userBean, false, callback);
                    AppUtils.showDialog(activity, dialog5);
                }
                break;
            }
            case 4: {
                CommentDetailDialog.Companion companion5 = CommentDetailDialog.Companion;
                byte[] data = {};
                byte[] key = {};
                int i = 0;
                int j = 0;
                // Same six-byte transform as in case 0, producing the name for the null check.
                while (i < 6 && i < data.length) {
                    if (j >= 8) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                Object obj2 = dialog;
                String decoded5 = new String(data, StandardCharsets.UTF_8);
                Intrinsics.checkNotNullParameter(obj2, decoded5);
                // Dismisses without looking at the comment, so it works even before a comment has
                // loaded.
                dialog.dismiss();
                break;
            }
            case 5: {
                CommentDetailDialog.Companion companion6 = CommentDetailDialog.Companion;
                byte[] data = {};
                byte[] key = {};
                int i = 0;
                int j = 0;
                while (i < 6 && i < data.length) {
                    if (j >= 8) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                Object obj3 = dialog;
                String decoded6 = new String(data, StandardCharsets.UTF_8);
                Intrinsics.checkNotNullParameter(obj3, decoded6);
                // Identical to case 4; both modes close the dialog.
                dialog.dismiss();
                break;
            }
            default: {
                CommentDetailDialog.Companion companion7 = CommentDetailDialog.Companion;
                Object conf = dialog;
                String decoded7 = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(conf, decoded7);
                // Unlike case 0, Logger2.log is called first and the hint is the generic
                // add-comment text instead of reply plus author name.
                if (dialog.comment != null) {

                    Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CommentsBean comment = dialog.comment;
                    Intrinsics.checkNotNull(comment);
                    int commentId = comment.getId();
                    String hint = dialog.getString(R.string.add_a_comments);
                    CommentsBean comment2 = dialog.comment;
                    Intrinsics.checkNotNull(comment2);
                    int streetViewId = comment2.getStreetViewId();
                    CommentsBean comment3 = dialog.comment;
                    Intrinsics.checkNotNull(comment3);
                    int id = comment3.getId();
                    CommentsBean comment4 = dialog.comment;
                    Intrinsics.checkNotNull(comment4);
                    int userId = comment4.getUserBean().getUserId();
                    CommentsBean comment5 = dialog.comment;
                    Intrinsics.checkNotNull(comment5);
                    String userName = comment5.getUserBean().getUserName();
                    if (userName == null) {
                        userName = "";
                    }
                    // Same argument order as the reply call in case 0; only the hint differs.
                    dialog.showInputDialog(-1, 1, commentId, hint, streetViewId, id, userId, userName);
                }
                break;
            }
        }
    }
}
