/*
 * Sets the loading state, waits for a user, then requests a random street view for that user,
 * handled by ResultHandler and a code-2 RandomStreetCallback.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class RequestWithUser(private val viewModel: RandomStreetViewViewModel) {
    suspend operator fun invoke() {
        // This is set before the wait, so the loading state stays in place while no user has
        // arrived.
        viewModel.mutableState.value = LoadingState
        val user = viewModel.mutableUser.filterNotNull().first() // 保证user一定收集到值 收集到值就往下走 如果没收集到值就一直等

        viewModel.request(
            { FetchUserInfo(viewModel, user).invoke() },
            ResultHandler(1, viewModel, user),
            RandomStreetCallback(viewModel, 2),
        )
    }
}
