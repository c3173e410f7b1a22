/*
 * Despite its name, post deletes the given comment from the view model's scope and passes the flag
 * to CommentRequestBlock.
 */
package app.comment

import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean
import kotlinx.coroutines.launch

fun CommentsViewModel.post(comment: CommentsBean?, flag: Int) {
    viewModelScope.launch {
        // Returns early without sending anything if no user loads or the comment is null; loadUser
        // runs even for a null comment.
        val user = loadUser() ?: return@launch
        comment ?: return@launch
        // request receives the delete call and a block built from the same comment and flag.
        request({
            CommentDeleteRequest(
                this@post,
                comment,
                user
            )()
        }, CommentRequestBlock(this@post, comment, flag))
    }
}
