package app.comment.detail

import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog

/** The confirmed delete of CommentDetailDialog's own comment (CommentDetailClickListener 1): the server deletes it. */
class Expression(private val dialog: CommentDetailDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.viewModel.deleteComment()
    }
}
