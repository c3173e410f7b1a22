/*
 * Resets the error flag and starts a comments fetch for the loaded user, with a page updater and
 * an error handler tagged 0.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel

class ClearAndRequestTask(
    private val viewModel: CommentsViewModel
) {
    suspend operator fun invoke() {
        val user = viewModel.loadUser() ?: return
        val flagKey = CommentsViewModel.flagKey
        viewModel.mutableError.postValue(false)
        // A suspend lambda lets request choose when to fetch, and the paging fields are read only
        // then.
        val requestFn = suspend {
            viewModel.repository.getComments(
                viewModel.pendingPage,
                user.userId,
                viewModel.pageSize,
                viewModel.currentPage,
                user.salt
            )
        }
        val callback = CommentsPageUpdater(viewModel, user)
        val fail = CommentsErrorHandler(viewModel, 0)
        viewModel.request(requestFn, callback, fail)
    }
}
