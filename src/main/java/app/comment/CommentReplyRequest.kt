/*
 * Sends a reply of type 1 to the comment's author on behalf of the current user.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.bean.UserBean

/*
* 发送回复
* */

class CommentReplyRequest(
    val viewModel: CommentsViewModel,
    val content: String,
    val comment: CommentsBean,
    val user: UserBean
) {

    /**
     * The comment's own id is passed as both the parent comment id and the comment id, and invoke
     * returns whatever replyToComment returns.
     */
    suspend operator fun invoke() = viewModel.repository.replyToComment(
        content = content,
        streetViewId = comment.streetViewId,
        parentCommentId = comment.id,
        targetUserId = comment.userBean.userId,
        type = 1,
        commentId = comment.id,
        userId = user.userId,
        m = user.salt
    )
}
