/*
 * Collects the view model's events flow into a NavigationCollector built with 1, the same
 * collector type the uiState path builds with 0.
 */
package app.checkin

import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity
import kotlinx.coroutines.CoroutineScope

class FamousAttractionsStateCollector(private val activity: FamousAttractionsActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(asyncStateCollector: CoroutineScope) {
        activity.viewModel.events.collect(NavigationCollector(activity, 1))
    }
}
