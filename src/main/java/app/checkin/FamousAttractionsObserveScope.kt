/*
 * Launches the two flow collectors as sibling coroutines in the lifecycle-bound scope, so both run
 * at once and both are cancelled together when that scope ends.
 */
package app.checkin

import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FamousAttractionsObserveScope(private val activity: FamousAttractionsActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(observeDataInScope: CoroutineScope) {
        observeDataInScope.launch(block = FamousAttractionsEventCollector(activity))
        observeDataInScope.launch(block = FamousAttractionsStateCollector(activity))
    }
}
