package filterui

import app.callback.ActivityStateCollector
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

/** The cam list's collector: each list of cams that the view model reads goes to the grid (ActivityStateCollector 1). */
class FamousNameRequest(
    private val activity: LanveRiaListFilterActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.filterState.filterNotNull().collect(ActivityStateCollector(activity, 1))
    }
}
