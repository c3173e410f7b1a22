/*
 * Feeds the famous-regions view model's uiState and events streams into
 * FamousRegionsEventCollector, using mode 0 and mode 1 respectively, while the activity is
 * visible.
 */
package app.checkin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.live.earth.map.cam.street.view.activity.famous.FamousRegionsActivity
import kotlinx.coroutines.launch

class FamousRegionsLifecycleCollector(
    private val activity: FamousRegionsActivity
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle cancels both collectors when the lifecycle drops below STARTED and
        // relaunches them on return. invoke suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                val defaultValue = FamousRegionsActivity.INITIAL_VALUE
                activity.viewModel.uiState.collect(FamousRegionsEventCollector(activity, 0))
            }
            launch {
                val defaultValue = FamousRegionsActivity.INITIAL_VALUE
                activity.viewModel.events.collect(FamousRegionsEventCollector(activity, 1))
            }
        }
    }
}
