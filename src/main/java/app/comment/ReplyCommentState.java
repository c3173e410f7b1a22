/*
 * Immutable value pairing a position with a reply, with equality, hashing and text all built from
 * both fields.
 */
package app.comment;

import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean;

public final class ReplyCommentState {
    public final int position;
    public final CommentsRepliesBean reply;

    public ReplyCommentState(int i, CommentsRepliesBean commentsRepliesBean) {
        this.position = i;
        this.reply = commentsRepliesBean;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyCommentState)) {
            return false;
        }
        ReplyCommentState replyCommentState = (ReplyCommentState) obj;
        if (this.position != replyCommentState.position) {
            return false;
        }
        // Objects.equals treats two null replies as equal, so two states with the same position
        // and null replies compare equal.
        return java.util.Objects.equals(this.reply, replyCommentState.reply);
    }

    public final int hashCode() {
        // The hash is 31 times the position plus the reply's hash, or plus 0 for a null reply;
        // position 2 with a null reply gives 62.
        int i = this.position * 31;
        CommentsRepliesBean commentsRepliesBean = this.reply;
        return i + (commentsRepliesBean == null ? 0 : commentsRepliesBean.hashCode());
    }

    public final String toString() {
        return "ReplyCommentState(position=" + this.position + ", reply=" + this.reply + ")";
    }
}
