/*
 * Waits 300 ms, then lets the YouTube360 screen rotate with the sensor in all four orientations.
 */
package app.callback3

import android.content.pm.ActivityInfo
import com.live.earth.map.cam.street.view.activity.YouTube360Activity
import kotlinx.coroutines.delay

class YouTubeOrientationTask(private val activity: YouTube360Activity) {

    suspend operator fun invoke() {
        delay(300)
        activity.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }
}
