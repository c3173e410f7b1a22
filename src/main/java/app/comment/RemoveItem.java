/*
 * Comment-list action for removing the comment at a list position; RemoveItemInvoker dispatches
 * it. Two actions are equal only when both the bean and the position match.
 */
package app.comment;

import com.live.earth.map.cam.street.view.bean.CommentsBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItem implements CommentAction {
    public final CommentsBean bean;
    public final int position;

    /**
     * A null bean is accepted and stored. Equals still handles it, but hashCode would then throw
     * NullPointerException.
     */
    public RemoveItem(int data, CommentsBean bean) {
        byte[] encoded = {59, 2, -51, -110};
        byte[] mask = {82, 118, -88, -1, 36, 72, 13, -79};
        // XOR each byte with the repeating mask; the decoded text is not used
        for (int i = 0, m = 0; i < encoded.length; i++, m++) {
            if (m >= mask.length) {
                m = 0;
            }
            encoded[i] ^= mask[m];
        }
        new String(encoded, StandardCharsets.UTF_8);
        this.bean = bean;
        this.position = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveItem)) {
            return false;
        }
        RemoveItem removeItem = (RemoveItem) obj;
        CommentsBean commentsBean = removeItem.bean;
        return Intrinsics.areEqual(this.bean, commentsBean) && this.position == removeItem.position;
    }

    @Override
    public final int hashCode() {
        // The bean's hash is weighted by 31 and the position added, the reverse of AddReply's
        // weighting. A bean hash of 10 at position 2 gives 312.
        return (this.bean.hashCode() * 31) + this.position;
    }

    @Override
    public final String toString() {
        return "RemoveItem(item=" + this.bean + ", position=" + this.position + ")";
    }
}
