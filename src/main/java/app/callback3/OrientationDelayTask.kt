/*
 * Suspends for 300 ms, then lets the activity follow the device sensor in any orientation.
 */
package app.callback3

import android.content.pm.ActivityInfo
import com.live.earth.map.cam.street.view.activity.NewYouTubeActivity
import kotlinx.coroutines.delay

class OrientationDelayTask(private val activity: NewYouTubeActivity) {
    suspend operator fun invoke() {
        delay(300L)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }
}
