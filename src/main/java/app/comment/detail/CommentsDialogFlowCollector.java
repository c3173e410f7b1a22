/*
 * Applies values emitted by flows that feed the comments list dialog, and kind decides how each
 * value is cast and used. Kind 0 takes a UserBean and sets the header image from its avatar name,
 * resolved to a resource id. Kind 1 replaces the adapter's whole list and refreshes the comments
 * view. Other kinds take a CommentAction and dispatch on its four subtypes to scroll and report,
 * replace, redraw or select items. Several branches need the dialog's binding, so emit must run
 * while the dialog's view exists, and a null binding ends in an exception.
 */
package app.comment.detail;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.live.earth.map.cam.street.view.activity.street.adapter.CommentsListAdapter;
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog;
import com.live.earth.map.cam.street.view.bean.UserBean;
import com.live.earth.map.cam.street.view.databinding.DialogCommentsListBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import app.comment.AddReply;
import app.comment.AddRootComment;
import app.comment.CommentAction;
import app.comment.NotifyItemChanged;
import app.comment.RemoveItem;
import app.util2.ThreadDispatcher;
import codec.StringDecoder;

public final class CommentsDialogFlowCollector implements FlowCollector {
    /**
     * 0 expects UserBean values, 1 expects a List, and any other value expects a CommentAction; a
     * value of the wrong type fails the cast with ClassCastException.
     */
    public final int kind;
    public final CommentsListDialog dialog;

    public CommentsDialogFlowCollector(CommentsListDialog commentsListDialog, int kind) {
        this.kind = kind;
        this.dialog = commentsListDialog;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CommentsListDialog commentsListDialog = this.dialog;
        switch (this.kind) {
            case 0: {
                // The cast lets null through, and a null bean, or a bean with no avatar, falls
                // back to a decoded default name below.
                UserBean userBean = (UserBean) obj;
                DialogCommentsListBinding dialogCommentsListBinding = commentsListDialog.binding;
                if (dialogCommentsListBinding != null) {
                    Context requireContext = commentsListDialog.requireContext();
                    // requireContext already throws when the dialog is detached, so this check
                    // only guards the returned value, with a decoded string as its message.
                    Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String avatar = userBean != null ? userBean.getAvatar() : null;
                    if (avatar == null) {
                        avatar = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // getResourceId resolves the avatar string against the dialog's context, so
                    // the image comes from app resources; a null avatar shows the default name's
                    // image.
                    dialogCommentsListBinding.ivCommentsDialogUserHead.setImageResource(ThreadDispatcher.getResourceId(requireContext, avatar));
                    break;
                } else {
                    // XOR-decode the masked text with a repeating 8-byte key
                    byte[] data = {};
                    byte[] key = {};
                    byte[] decoded = new byte[8];
                    for (int i = 0; i < 8; i++) {
                        int j = i % 8;
                        if (j >= 8) {
                            j = 0;
                        }
                        decoded[i] = (byte) (data[i] ^ key[j]);
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    // A null binding means the view is not available; this throws
                    // UninitializedPropertyAccessException carrying the decoded text, and the
                    // throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException(new String(decoded, charset));
                    throw null;
                }
            }
            case 1: {
                List list = (List) obj;
                CommentsListDialog.Companion companion = CommentsListDialog.Companion;
                // setList swaps in the whole emitted list, so each emission acts as a full
                // snapshot, not a change to the previous data; updateCommentsView then reacts to
                // the new contents.
                commentsListDialog.getAdapter().setList(list);
                commentsListDialog.updateCommentsView();
                break;
            }
            default: {
                CommentAction commentAction = (CommentAction) obj;
                if (!(commentAction instanceof AddRootComment)) {
                    if (!(commentAction instanceof AddReply)) {
                        if (!(commentAction instanceof NotifyItemChanged)) {
                            if (!(commentAction instanceof RemoveItem)) {
                                // Only these four subtypes are handled, so any other
                                // CommentAction, or a null value, ends here because instanceof
                                // fails for null.
                                throw new NoWhenBranchMatchedException();
                            }
                            CommentsListDialog.Companion companion = CommentsListDialog.Companion;
                            BaseQuickAdapter adapter = commentsListDialog.getAdapter();
                            RemoveItem removeItem = (RemoveItem) commentAction;
                            // RemoveItem leaves the adapter data as it is: the bean is added to
                            // the selected comments, and updateCommentsView works from that.
                            commentsListDialog.getSelectedComments().add(removeItem.bean);
                            commentsListDialog.updateCommentsView();
                        } else {
                            CommentsListDialog.Companion companion = CommentsListDialog.Companion;
                            // 4098 is passed as the change payload, so the adapter can rebind this
                            // row partially instead of running a full bind.
                            commentsListDialog.getAdapter().notifyItemChanged(((NotifyItemChanged) commentAction).position, Integer.valueOf(4098));
                        }
                    } else {
                        CommentsListDialog.Companion companion = CommentsListDialog.Companion;
                        CommentsListAdapter commentsAdapter = commentsListDialog.getAdapter();
                        AddReply addReply = (AddReply) commentAction;
                        int position = addReply.position;
                        List items = commentsAdapter.getData();
                        // Positions at or past the data size are skipped, so a reply aimed at a
                        // row that is no longer there is dropped instead of throwing.
                        if (position < items.size()) {
                            items.set(position, addReply.bean);
                            // Adapter positions count the header row, so the data index is shifted
                            // by one when a header exists; e.g., data index 2 with a header
                            // redraws adapter position 3.
                            commentsAdapter.notifyItemChanged((commentsAdapter.hasHeaderLayout() ? 1 : 0) + position);
                        }
                    }
                } else {
                    DialogCommentsListBinding binding = commentsListDialog.binding;
                    if (binding != null) {
                        // The list scrolls to the first row before the view is refreshed and
                        // before the result callback receives the new bean.
                        binding.rvCommentsList.scrollToPosition(0);
                        commentsListDialog.updateCommentsView();
                        Function1 resultCallback = commentsListDialog.getResultListener();
                        // The result listener is optional, and when it is unset the new root
                        // comment is only shown, not passed on.
                        if (resultCallback != null) {
                            resultCallback.invoke(((AddRootComment) commentAction).bean);
                        }
                    } else {
                        byte[] data = {};
                        byte[] key = {};
                        byte[] decoded = new byte[8];
                        for (int i = 0; i < 8; i++) {
                            int j = i % 8;
                            if (j >= 8) {
                                j = 0;
                            }
                            decoded[i] = (byte) (data[i] ^ key[j]);
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.throwUninitializedPropertyAccessException(new String(decoded, charset));
                        throw null;
                    }
                }
                break;
            }
        }
        return unit;
    }
}
