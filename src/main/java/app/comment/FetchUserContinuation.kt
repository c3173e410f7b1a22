/*
 * Records the value it is resumed with, sets the flag bit, then returns the view model's loaded
 * user, which may be null.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.bean.UserBean
import com.squareup.moshi.JsonAdapter

private class FetchUserContinuation(
    private val viewModel: CommentsViewModel
) {
    var adapter: JsonAdapter<*>? = null
    var result: Any? = null
    var flags: Int = 0

    suspend operator fun invoke(result: Any?): UserBean? {
        this.result = result
        // The sign bit marks a resumed call
        this.flags = this.flags or Integer.MIN_VALUE
        return viewModel.loadUser()
    }
}
