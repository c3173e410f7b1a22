package app.callback

import app.logging.Logger2
import app.strings.StringCodec
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity
import kotlinx.coroutines.delay

class RandomStreetViewDelayTask(private val activity: RandomStreetViewActivity) {
    suspend fun perform() {
        delay(1000L)
        activity.hideLoading()
        if (!activity.loggedOnce) {
            activity.loggedOnce = true
            Logger2.write(
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                StringCodec.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
