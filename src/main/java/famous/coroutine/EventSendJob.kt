package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.CheckInStreetViewModel
import com.live.earth.map.cam.street.view.activity.famous.vm.MusicService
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
            StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), MusicService.ACTION_PLAY)
        } else {
            StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), MusicService.ACTION_PAUSE)
        }
        viewModel.eventChannel.send(ContextAvailableListener(message, state.musicResId))
    }
}
