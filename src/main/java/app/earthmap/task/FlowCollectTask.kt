/*
 * Collects the view model's dataFlow into an ActivityStateCollector bound to the activity, so
 * perform suspends until the flow completes or is cancelled.
 */
package app.earthmap.task

import app.callback.ActivityStateCollector
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity

class FlowCollectTask(private val activity: NewEarthMapActivity) {

    suspend fun perform() {

        val flow = activity.viewModel.dataFlow
        val collector = ActivityStateCollector<Int?>(activity, 2)

        flow.collect(collector)
    }
}
