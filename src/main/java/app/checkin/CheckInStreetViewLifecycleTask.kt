/*
 * Ties the check-in screen's launch scope to the activity's lifecycle through repeatOnLifecycle.
 */
package app.checkin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity
import kotlinx.coroutines.CoroutineScope

class CheckInStreetViewLifecycleTask(private val activity: CheckInStreetViewActivity) {
    suspend operator fun invoke(repeatOnLifecycle: CoroutineScope) {
        // The block is cancelled on stop and run again on each start; this call suspends until the
        // activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { CheckInLaunchScope(activity).invoke(this) }
    }

}
