/*
 * Starts the user session by giving the view model's request helper a block that loads or
 * registers the user, together with two RandomStreetCallback instances built with codes 0 and 1.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.UserBean
import com.squareup.moshi.JsonAdapter

class InitUserSession(
    private val viewModel: RandomStreetViewViewModel,
    private val userAdapter: JsonAdapter<UserBean>
) {
    suspend operator fun invoke() {
        // 读取本地保存的用户，没有则发送userRegister请求注册
        viewModel.request(
            { LoadOrRegisterUser(viewModel, userAdapter).invoke() },
            RandomStreetCallback(viewModel, 0),
            RandomStreetCallback(viewModel, 1),
        )
    }
}
