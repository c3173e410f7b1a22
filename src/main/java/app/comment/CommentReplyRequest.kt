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
     * The reply targets the comment's author; comment.id is passed twice, in two separate argument
     * slots.
     */
    suspend operator fun invoke() = viewModel.repository.replyToComment(
        content,
        comment.streetViewId,
        comment.id,
        comment.userBean.userId,
        1,
        comment.id,
        user.userId,
        user.salt
    )
}
