/*
 * Wraps one repository call that fetches a random street view for a user, identified by its userId
 * and salt.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.UserBean

class FetchUserInfo(private val viewModel: RandomStreetViewViewModel, private val user: UserBean) {
    suspend operator fun invoke(): RandomStreetResponse {
        return viewModel.repository.getRandomStreetView(user.userId, user.salt)
    }
}
