package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel

/**
 * A helper class that encapsulates the coroutine creation and loading logic
 * for comment details.
 */
class LoadCommentDetailCoroutine(
    private val viewModel: CommentDetailViewModel,
    private val commentId: Int
) {

    suspend fun load() {
        viewModel.user = CommentDetailViewModel.loadUser(viewModel)
        if (viewModel.user != null) {
            viewModel.request(
                { CommentRepliesFetch(viewModel, commentId).fetch() },
                CommentRepliesHandler(viewModel)
            )
        }
    }
}
