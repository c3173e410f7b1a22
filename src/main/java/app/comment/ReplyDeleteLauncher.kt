/*
 * Loads the current user, and only when both the user and the reply exist, passes a
 * DeleteCommentReplyTask and a ResultHandler to viewModel.request.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean

class ReplyDeleteLauncher(
    private val viewModel: CommentDetailViewModel,
    private val reply: CommentsRepliesBean?
) {
    suspend fun run() {
        val user = viewModel.loadUser()
        user?.let {
            if (reply != null) {
                viewModel.request(
                    DeleteCommentReplyTask(viewModel, reply, it),
                    ResultHandler(
                        0,
                        viewModel,
                        reply
                    )
                )
            }
        }
    }
}
