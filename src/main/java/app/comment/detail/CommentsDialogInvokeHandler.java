/*
 * Handles results delivered to the comments list dialog through a ResultCallback, and kind picks
 * one of four behaviours. Every kind first calls me.k_2.h with the dialog and a decoded string,
 * then acts on the value. Kind 0 shows a toast when the result's two flags match a set pattern.
 * Kind 1 hides or shows a view group, kind 2 merges an incoming comment list into the hosting
 * activity's comments, and other kinds open a user dialog. invoke returns the same Yd.z.a object
 * on every path that completes.
 */
package app.comment.detail;

import androidx.constraintlayout.widget.Group;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity;
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog;
import com.live.earth.map.cam.street.view.bean.CommentsBean;
import com.live.earth.map.cam.street.view.databinding.DialogCommentsListBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.callback.CommentIdFilter;
import app.maputils.AppHelper;
import app.maputils.ShapeConfig;
import app.model.Comment;
import codec.StringDecoder;
import collections.CollectionUtils;
import collections.Collections2;
import collections.MutableCollectionsKt;
import coroutine.ResultCallback;

public final class CommentsDialogInvokeHandler implements ResultCallback {
    /**
     * 0 expects a Yd.j_2 whose b and c are Booleans, 1 a Boolean, 2 a List of CommentsBean, and
     * any other value a Yd.j_2 holding a Boolean in b and a Long in c.
     */
    public final int kind;
    public final CommentsListDialog dialog;

    public CommentsDialogInvokeHandler(CommentsListDialog commentsListDialog, int kind) {
        this.kind = kind;
        this.dialog = commentsListDialog;
    }

    @Override // coroutine.ResultCallback
    public final Object invoke(Object pair) {
        Yd.z unit = Yd.z.a;
        CommentsListDialog commentsListDialog = this.dialog;
        // Stays 0, which is View.VISIBLE, and serves as the shown state in kind 1.
        int visible = 0;
        switch (this.kind) {
            case 0: {
                Yd.j_2 result = (Yd.j_2) pair;
                ShapeConfig shapeConfig = CommentsListDialog.Companion;
                // XOR-decode the masked text with a repeating 8-byte key
                byte[] data = {};
                byte[] key = {};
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
                // The toast appears only when b is true and c is false; e.g., b=true with c=true
                // shows nothing. Both values are unboxed, so a null in either throws.
                if ((Boolean) result.b && !(Boolean) result.c) {
                    AppHelper.showToast(commentsListDialog.requireContext(), R.string.name_changed);
                }
                break;
            }
            case 1: {
                Boolean bool = (Boolean) pair;
                ShapeConfig shapeConfig = CommentsListDialog.Companion;
                me.k_2.h(commentsListDialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
                DialogCommentsListBinding dialogCommentsListBinding = commentsListDialog.binding;
                // With no binding, the branch calls me.k_2.q and then throws, so the group is
                // never touched.
                if (dialogCommentsListBinding == null) {
                    me.k_2.q(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                Group group = dialogCommentsListBinding.group;
                me.k_2.g(group, message);
                // true sets GONE (8), so the group is hidden and takes no layout space; false
                // makes it visible.
                group.setVisibility(bool.booleanValue() ? 8 : visible);
                break;
            }
            case 2: {
                List list = (List) pair;
                ShapeConfig shapeConfig = CommentsListDialog.Companion;
                byte[] data = {};
                byte[] key = {};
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
                RandomStreetViewView randomStreetViewView = commentsListDialog.callbacks;
                // When no callbacks object is attached, the list is ignored and only the h call
                // above takes effect.
                if (randomStreetViewView != null) {
                    me.k_2.e(list);
                    // The cast requires callbacks to be this activity; any other implementation
                    // fails with ClassCastException.
                    RandomStreetViewActivity randomStreetViewActivity = (RandomStreetViewActivity) randomStreetViewView;
                    byte[] shortData = {};
                    byte[] shortKey = {};
                    byte[] shortDecoded = new byte[4];
                    for (int i = 0; i < 4; i++) {
                        int j = i % 8;
                        if (j >= 8) {
                            j = 0;
                        }
                        shortDecoded[i] = (byte) (shortData[i] ^ shortKey[j]);
                    }
                    Charset shortCharset = StandardCharsets.UTF_8;
                    new String(shortDecoded, shortCharset);
                    Iterable iterable = (Iterable) list;
                    ArrayList ids = new ArrayList(Collections2.sizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ids.add(Integer.valueOf(((CommentsBean) it.next()).getId()));
                    }
                    // Ids of the incoming beans, which CommentIdFilter uses below to choose which
                    // of the activity's comments are removed.
                    Set newIds = CollectionUtils.toSet(ids);
                    ArrayList comments = randomStreetViewActivity.comments;
                    ArrayList commentIds = new ArrayList();
                    Iterator commentIterator = comments.iterator();
                    while (commentIterator.hasNext()) {
                        Integer num = ((Comment) commentIterator.next()).commentId;
                        if (num != null) {
                            commentIds.add(num);
                        }
                    }
                    // Ids already held by the activity are taken before the removal, so the later
                    // filter checks against the old contents.
                    Set existingIds = CollectionUtils.toSet(commentIds);
                    MutableCollectionsKt.removeMatching(comments, new CommentIdFilter(newIds, 0));
                    ArrayList newComments = new ArrayList();
                    for (Object obj : iterable) {
                        // A bean is added only when its id was absent before the removal; e.g.,
                        // existing ids {1,2} and incoming {2,3} add only bean 3, even if comment 2
                        // was removed above.
                        if (!existingIds.contains(((CommentsBean) obj).getId())) {
                            newComments.add(obj);
                        }
                    }
                    Iterator newIterator = newComments.iterator();
                    while (newIterator.hasNext()) {
                        // New beans are added through the activity's comments controller, not put
                        // into the comments list directly.
                        randomStreetViewActivity.getCommentsController().addComment((CommentsBean) newIterator.next());
                    }
                }
                break;
            }
            default: {
                Yd.j_2 result = (Yd.j_2) pair;
                ShapeConfig shapeConfig = CommentsListDialog.Companion;
                byte[] data = {};
                byte[] key = {};
                byte[] decoded = new byte[6];
                for (int i = 0; i < 6; i++) {
                    int j = i % 8;
                    decoded[i] = (byte) (data[i] ^ key[j < 8 ? j : 0]);
                }
                Charset charset = StandardCharsets.UTF_8;
                me.k_2.h(commentsListDialog, new String(decoded, charset));
                // Only a true b opens the user dialog, with the Long from c and true as arguments;
                // b=false does nothing beyond the h call.
                if (((Boolean) result.b).booleanValue()) {
                    commentsListDialog.showUserDialog((Long) result.c, true);
                }
                break;
            }
        }
        return unit;
    }
}
