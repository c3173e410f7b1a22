/*
 * Sends a Search event carrying the given keyword on the view model's event channel, then logs
 * once after send returns.
 */
package famous.coroutine

import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAttractionsViewModel
import log.Logger2

class FamousSearchSender(
    private val viewModel: FamousAttractionsViewModel,
    private val keyword: String,
) {
    suspend fun run() {
        viewModel.eventChannel.send(FamousEvent.Search(keyword))
        Logger2.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
