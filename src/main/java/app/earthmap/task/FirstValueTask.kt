/*
 * Reads the first value emitted by the view model's dataFlow, stores it as the activity's
 * storedMode, then passes it to updateState.
 */
package app.earthmap.task

import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity
import kotlinx.coroutines.flow.first

class FirstValueTask(private val activity: NewEarthMapActivity) {

    suspend fun perform() {
        val value = activity.viewModel.dataFlow.first()
        activity.storedMode = value
        NewEarthMapActivity.updateState(activity, activity.storedMode)
    }
}
