/*
 * Carries a comment-list action for a reply added under an existing comment. It pairs the list
 * position with the comment bean, and two actions with the same position and an equal bean compare
 * equal. ReplyCountUpdater builds one after raising the bean's reply count by one, then hands it
 * to CommentsViewModel.dispatch.
 */
package app.comment;

import com.live.earth.map.cam.street.view.bean.CommentsBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class AddReply implements CommentAction {
    public final int position;
    public final CommentsBean bean;

    /**
     * Kotlin's parameter check rejects a null bean before any field is set. The name given to that
     * check is built at run time from the two byte arrays.
     */
    public AddReply(int data, CommentsBean bean) {
        byte[] encoded = {74, -98, 98, 56, -43, -126, -20, -83, 95, -111};
        byte[] mask = {62, -1, 16, 95, -80, -10, -82, -56};
        // XOR each byte with the repeating mask
        for (int i = 0, m = 0; i < encoded.length; i++, m++) {
            if (m >= mask.length) {
                m = 0;
            }
            encoded[i] ^= mask[m];
        }
        Intrinsics.checkNotNullParameter(bean, new String(encoded, StandardCharsets.UTF_8));
        this.position = data;
        this.bean = bean;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddReply)) {
            return false;
        }
        AddReply addReply = (AddReply) obj;
        if (this.position != addReply.position) {
            return false;
        }
        return Intrinsics.areEqual(this.bean, addReply.bean);
    }

    @Override
    public final int hashCode() {
        // The position is weighted by 31 and added to the bean's hash, so position 2 with a bean
        // hash of 10 gives 72. Equal actions always share a hash because equals compares the same
        // two fields.
        return this.bean.hashCode() + (this.position * 31);
    }

    @Override
    public final String toString() {
        return "AddReply(position=" + this.position + ", targetBean=" + this.bean + ")";
    }
}
