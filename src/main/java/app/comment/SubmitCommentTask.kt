/*
 * For a loaded user, has viewModel.request run a CommentRequestAction with the comment id and
 * content, and passes its result to a CommentsCallback tagged 0.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel

class SubmitCommentTask(
    private val viewModel: CommentsViewModel,
    private val commentId: Int,
    private val content: String
) {
    suspend operator fun invoke() {
        val user = viewModel.loadUser() ?: return
        val requestFn = suspend { CommentRequestAction(viewModel, user, commentId, content)() }
        val callback = CommentsCallback(viewModel, user, 0)
        viewModel.request(requestFn, { callback.invoke(it) })
    }
}
