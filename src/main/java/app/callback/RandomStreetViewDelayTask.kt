/*
 * Waits one second, hides the activity's group, then logs once per street view. The loggedOnce
 * flag guards the log and is reset by ActivityStateCollector on each Success.
 */
package app.callback

import codec.StringDecoder
import log.Logger2
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity
import kotlinx.coroutines.delay

class RandomStreetViewDelayTask(private val activity: RandomStreetViewActivity) {
    suspend fun perform() {
        delay(1000L)
        RandomStreetViewActivity.hideGroup(activity)
        if (!activity.loggedOnce) {
            activity.loggedOnce = true
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
