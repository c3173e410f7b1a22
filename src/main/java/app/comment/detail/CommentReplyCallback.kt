package app.comment.detail

import callback.CoroutineBlock
import app.comment.SubmitCommentTask
import app.comment.reply
/* set aside until the build holds what it needs (app/comment/ObserveFlagTask, left out under (c): it takes a load result where this hands the comment, is run by invoke, and posts a flag to a loading state that the built comments dialog reads as its spinner):
import app.comment.ObserveFlagTask
import app.comment.CommentReplyLambda
*/
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog
import com.live.earth.map.cam.street.view.bean.CommentsBean
import codec.StringDecoder
import log.Logger2
import kotlinx.coroutines.launch

class CommentReplyCallback(
    private val comment: CommentsBean?,
    private val dialog: CommentsListDialog,
    private val position: Int?
) : CoroutineBlock {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val text = p1 as String
        CommentsListDialog.Companion.also {
            val listDialog = dialog
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // A new comment when there is no parent comment, otherwise a reply
            if (comment == null) {
                val viewModel = listDialog.commentsViewModel
                val targetId = listDialog.sourceId
                viewModel.viewModelScope.launch {
                    SubmitCommentTask(viewModel, targetId, text).invoke()
                }
            } else {
                val viewModel = listDialog.commentsViewModel
                viewModel.viewModelScope.launch {
                    viewModel.reply(comment, position, text)
                }
            }
            /* set aside until the build holds what it needs (app/comment/ObserveFlagTask, left out under (c): it takes a load result where this hands the comment, is run by invoke, and posts a flag to a loading state that the built comments dialog reads as its spinner):
            val viewModel = listDialog.commentsViewModel
            viewModel.viewModelScope.launch {
                ObserveFlagTask(viewModel, comment).run()
            }
            */
        }
        return Unit
    }
}
