/*
 * Collects the view model's event flow into a FamousDetailFlowCollector in its event mode, and
 * suspends while that collection runs.
 */
package app.checkin

import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity

class BannerCollectCoroutine(
    private val activity: FamousDetailActivity,
) {

    suspend fun collectBanner() {
        activity.viewModel.events.collect(FamousDetailFlowCollector(activity, 1))
    }

}
