/*
 * Collects the view model's uiState flow into a NavigationCollector built with 0, suspending for
 * as long as the collection runs.
 */
package app.checkin

import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity
import kotlinx.coroutines.CoroutineScope

class FamousAttractionsEventCollector(private val activity: FamousAttractionsActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(asyncEventCollector: CoroutineScope) {
        activity.viewModel.uiState.collect(NavigationCollector(activity, 0))
    }
}
