/*
 * Fetches comments for the loaded user like ClearAndRequestTask, but leaves the error state as it
 * is and routes results to handlers tagged 1.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel

class ReportCommentTask(
    private val viewModel: CommentsViewModel
) {
    suspend operator fun invoke() {
        // Without a user, the task ends before any request is made.
        val user = viewModel.loadUser() ?: return
        val requestFn = suspend {
            viewModel.repository.getComments(
                viewModel.pendingPage,
                user.userId,
                viewModel.pageSize,
                viewModel.currentPage,
                user.salt
            )
        }
        val callback = CommentsCallback(viewModel, user, 1)
        val failCallback = CommentsErrorHandler(viewModel, 1)
        viewModel.request(requestFn, callback, failCallback)
    }
}
