/*
 * Posts a comment through the view model's repository and returns the resulting CommentsBean; each
 * instance holds the arguments for one request and sends it when invoked.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.bean.UserBean

class CommentRequestAction(
    private val viewModel: CommentsViewModel,
    private val user: UserBean,
    private val commentId: Int,
    private val content: String,
) {
    suspend operator fun invoke(): CommentsBean {
        // commentId is sent as streetViewId, and the user's salt is passed as m.
        return viewModel.repository.addComment(
            streetViewId = commentId,
            content = content,
            userId = user.userId,
            m = user.salt
        )
    }
}
