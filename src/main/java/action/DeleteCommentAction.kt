package action

import app.comment.post
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog
import com.live.earth.map.cam.street.view.bean.CommentsBean

/** The confirmed delete of a comment of the list: the server deletes it, then the list drops it. */
class DeleteCommentAction(
    private val dialog: CommentsListDialog,
    private val comment: CommentsBean,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        dialog.commentsViewModel.post(comment, position)
    }
}
