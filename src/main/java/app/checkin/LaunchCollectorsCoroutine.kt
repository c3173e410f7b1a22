/*
 * Starts the UI-state and event collectors as two sibling coroutines in the given scope, and
 * returns right after launching them.
 */
package app.checkin

import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCollectorsCoroutine(
    private val activity: FamousDetailActivity,
) {

    suspend fun launchAll(scope: CoroutineScope) {
        scope.launch { StateCollectCoroutine(activity).collectState() }
        scope.launch { BannerCollectCoroutine(activity).collectBanner() }
    }

}
