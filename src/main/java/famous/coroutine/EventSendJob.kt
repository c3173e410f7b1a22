package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.CheckInStreetViewModel
import codec.StringDecoder

/**
 * Sends a [ContextAvailableListener] event with a message chosen by
 * [isAdd] to the view model's event channel.
 */
class EventSendJob(
    private val isAdd: Boolean,
    private val viewModel: CheckInStreetViewModel,
    private val state: CheckInUiState,
) {

    suspend fun run() {
        val message = if (isAdd) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        viewModel.eventChannel.send(ContextAvailableListener(message, state.musicResId))
    }
}
