/*
 * Holds a comment and a user so that invoking the object asks the repository to delete that
 * comment.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.bean.UserBean

class CommentDeleteRequest(
    val viewModel: CommentsViewModel,
    val comment: CommentsBean,
    val user: UserBean
) {

    /*
    * 删除评论
    * */
    suspend operator fun invoke() {
        // The comment supplies the street view id and comment id, and the user supplies the id and
        // salt.
        viewModel.repository.deleteComment(
            streetViewId = comment.streetViewId,
            commentId = comment.id,
            userId = user.userId,
            m = user.salt
        )
    }
}
