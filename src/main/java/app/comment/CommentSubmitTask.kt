/*
 * Loads the current user, and only when both the user and the comment exist, passes a submit task
 * and a replies handler tagged 1 to viewModel.request; otherwise it does nothing.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean

class CommentSubmitTask(
    private val viewModel: CommentDetailViewModel,
    private val comment: CommentsBean?
) {
    suspend fun run() {
        val user = viewModel.loadUser()
        user?.let {
            if (comment != null) {
                viewModel.request(
                    SubmitCommentCoroutine(viewModel, comment, it),
                    CommentRepliesHandler(viewModel, 1)
                )
            }
        }
    }
}
