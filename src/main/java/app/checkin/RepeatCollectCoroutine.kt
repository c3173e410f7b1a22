/*
 * Runs both collectors only while the activity is at least STARTED, cancels them when it stops,
 * and launches fresh ones on each restart.
 */
package app.checkin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity

class RepeatCollectCoroutine(
    private val activity: FamousDetailActivity,
) {

    suspend fun collectRepeatedly() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LaunchCollectorsCoroutine(activity).launchAll(this)
        }
    }

}
