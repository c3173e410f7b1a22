/*
 * Sends a reply to a comment from the view model's scope, then passes what request hands back to
 * ReplyCountUpdater.
 */
package app.comment

import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean
import kotlinx.coroutines.launch

fun CommentsViewModel.reply(
    comment: CommentsBean,
    parentId: Int?,
    content: String
) {
    viewModelScope.launch {
        val user = loadUser() ?: return@launch
        // Nothing is sent if no user loads, if the parent id is null, or if it is -1.
        parentId ?: return@launch
        if (parentId == -1) return@launch
        // ReplyCountUpdater is built each time with 0 and the parent id, then invoked with the
        // value given to the second lambda.
        request({
            CommentReplyRequest(
                this@reply,
                content,
                comment,
                user
            )()
        }, { ReplyCountUpdater(comment, this@reply, 0, parentId).invoke(it) })
    }
}
