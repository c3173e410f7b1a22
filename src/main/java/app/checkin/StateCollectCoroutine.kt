/*
 * Collects the view model's UI state flow into FamousDetailFlowCollector in state mode, so each
 * emitted state is rendered.
 */
package app.checkin

import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity

class StateCollectCoroutine(
    private val activity: FamousDetailActivity,
) {

    suspend fun collectState() {
        activity.viewModel.uiState.collect(FamousDetailFlowCollector(activity, 0))
    }

}
