/*
 * Passes a comment's street-view id and comment id, with the user's id and salt, to the
 * repository's deleteComment call, suspending until it returns.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.bean.UserBean

class SubmitCommentCoroutine(
    private val viewModel: CommentDetailViewModel,
    private val comments: CommentsBean,
    private val user: UserBean
) {

    suspend fun submit() {
        viewModel.repository.deleteComment(
            comments.streetViewId,
            comments.id,
            user.userId,
            user.salt
        )
    }
}
