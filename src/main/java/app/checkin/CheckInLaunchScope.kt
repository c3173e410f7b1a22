/*
 * Starts two collectors on the check-in view model: uiState goes to CheckInEventCollector with
 * mode 0, and events go to it with mode 1.
 */
package app.checkin

import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckInLaunchScope(
    private val activity: CheckInStreetViewActivity
) {
    /**
     * Returns once both launches are issued; collection continues until the given scope is
     * cancelled.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            val logTag = CheckInStreetViewActivity.DEFAULT_VALUE
            activity.viewModel.uiState.collect(CheckInEventCollector(activity, 0))
        }
        coroutineScope.launch {
            val logTag = CheckInStreetViewActivity.DEFAULT_VALUE
            activity.viewModel.events.collect(CheckInEventCollector(activity, 1))
        }
    }
}
