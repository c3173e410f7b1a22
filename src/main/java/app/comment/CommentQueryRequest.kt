/*
 * Bundles a user with a token so that invoking the object sends them to the repository's user-info
 * update.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.bean.UserBean

class CommentQueryRequest(
    val viewModel: CommentsViewModel,
    val user: UserBean,
    val token: String
) {


    /*
    * 发起更新用户信息请求
    * */

    suspend operator fun invoke() {
        // The arguments are positional: the salt, then the user id, then the token.
        viewModel.repository.updateUserInfo(
            user.salt,
            user.userId,
            token
        )
    }
}
