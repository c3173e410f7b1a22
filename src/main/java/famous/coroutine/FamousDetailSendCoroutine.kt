/*
 * Sends a ShowCheckInDialog for the bean with the current image from the view model's UI state,
 * then passes two strings decoded by StringDecoder to Logger2.logEvent.
 */
package famous.coroutine

import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import log.Logger2

class FamousDetailSendCoroutine(
    private val viewModel: FamousDetailViewModel,
    private val bean: FamousAttractionsBean
) {
    suspend fun run() {
        viewModel.eventChannel.send(
            ShowCheckInDialog(bean, viewModel.mutableUiState.value.currentImage)
        )

        Logger2.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        return
    }
}
