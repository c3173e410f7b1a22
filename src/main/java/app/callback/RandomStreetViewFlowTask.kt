/*
 * Collects the view model's state flow into a type 0 ActivityStateCollector, suspending until the
 * flow completes or the coroutine is cancelled.
 */
package app.callback

import app.comment.UiEvent
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity

class RandomStreetViewFlowTask(private val activity: RandomStreetViewActivity) {
    suspend fun perform() {
        activity.viewModel.state.collect(
            ActivityStateCollector<Any>(activity, 0)
        )
    }
}
