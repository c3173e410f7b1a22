/*
 * Sends FamousEvent.Done on the view model's event channel, then writes two log entries. The
 * entries only follow once send has returned, since send suspends until the channel accepts the
 * event.
 */
package famous.coroutine

import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAttractionsViewModel
import log.Logger2

class FamousDoneSender(private val viewModel: FamousAttractionsViewModel) {
    suspend fun run() {
        viewModel.eventChannel.send(FamousEvent.Done)
        Logger2.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        Logger2.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
