/*
 * Starts the screen's observers once the activity reaches STARTED, cancels them when it stops and
 * relaunches them on the next start, until the activity is destroyed.
 */
package app.checkin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity
import kotlinx.coroutines.CoroutineScope

class FamousAttractionsLifecycleTask(private val activity: FamousAttractionsActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(lifecycleBound: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, FamousAttractionsObserveScope(activity))
    }
}
