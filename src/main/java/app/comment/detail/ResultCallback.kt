package app.comment.detail

import callback.CoroutineBlock
/* set aside until the build holds what it needs (app.comment.CommentNameSync, which the first commit lacks, for case 2, a result listener of the replies dialog that nothing registers (a reply's count and a renamed user reach the list through CommentsDialogFlowCollector)):
import app.comment.CommentNameSync
*/
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog
import android.content.Context
import android.media.MediaScannerConnection
/* set aside until the build holds what it needs (app.comment.CommentNameSync, which the first commit lacks, for case 2):
import android.os.Bundle
*/
import android.text.TextUtils
import app.dialog2.VisitDialog
/* set aside until the build holds what it needs (app.comment.CommentNameSync, which the first commit lacks, for case 2):
import app.util2.StringDecoder
*/
import app.maputils.AppHelper as ViewHelper
import app.callbacks3.MediaScanListener
import kotlinx.coroutines.launch

class ResultCallback(
    private val owner: Any,
    private val caseId: Int
) : CoroutineBlock {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseId) {
            0 -> {
                val text = p1 as String
                val flag = p2 as Boolean
                CommentsListDialog.Companion.also {
                    val dialog = owner as CommentsListDialog
                    dialog.commentsViewModel.updateComments(text, dialog.adapter.data, flag)
                }
            }

            1 -> {
                val text = p1 as String
                val flag = p2 as Boolean
                CommentsListDialog.Companion.also {
                    val dialog = owner as CommentsListDialog
                    dialog.commentsViewModel.updateComments(text, dialog.adapter.data, flag)
                }
            }

            /* set aside until the build holds what it needs (app.comment.CommentNameSync, which the first commit lacks, for case 2, a result listener of the replies dialog that nothing registers (a reply's count and a renamed user reach the list through CommentsDialogFlowCollector)):
            2 -> {
                val text = p1 as String
                val result = p2 as Bundle
                CommentsListDialog.Companion.also {
                    val dialog = owner as CommentsListDialog
                    val refresh = result.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val replyCount = result.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (refresh) {
                        val viewModel = dialog.commentsViewModel
                        val items = dialog.commentsAdapter.k
                        viewModel.viewModelScope.launch {
                            CommentNameSync(viewModel, items).run()
                        }
                    }
                    // Update the reply count of the selected comment if it is still in the list
                    val index = dialog.selectedIndex
                    if (index != -1 && index <= dialog.commentsAdapter.k.size - 1) {
                        dialog.commentsAdapter.k[dialog.selectedIndex].replyCount = replyCount
                        dialog.commentsAdapter.notifyItemChanged(dialog.selectedIndex)
                    }
                }
            }
            */

            else -> {
                val p1 = p1 as String?
                val p2 = p2 as Throwable?
                (owner as VisitDialog).also { visitDialog: VisitDialog ->
                    val context = visitDialog.context as Context
                    if (!TextUtils.isEmpty(p1)) {
                        try {
                            MediaScannerConnection.scanFile(
                                context,
                                arrayOf(p1),
                                null,
                                MediaScanListener(context)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        visitDialog.onSaveFinished()
                        ViewHelper.showToast(
                            context,
                            context.getString(R.string.saved_path_hint) + p1
                        )
                    } else {
                        p2?.printStackTrace()
                    }
                }
            }
        }
        return Unit
    }

}
