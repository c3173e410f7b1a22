/*
 * Toggles one attraction as a favorite. It removes or saves the bean in local storage and logs an
 * event, writes the new favorite flag into the UI state, and then sends the server a signed step
 * for that single id.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.CheckInStreetViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import app.maputils.AttractionStorage
import callback.RequestCallback
import codec.StringDecoder
import log.Logger2
import kotlinx.coroutines.flow.update

/**
 * Toggles the favorite state of [bean]: updates local storage and the UI
 * state, then sends the change to the server.
 */
class FavoriteToggleJob(
    private val viewModel: CheckInStreetViewModel,
    private val bean: FamousAttractionsBean,
    private val remove: Boolean,
) {

    suspend fun run() {
        if (remove) {
            @Suppress("UNUSED_VARIABLE")
            val unused = AttractionStorage.FAVORITES_KEY
            AttractionStorage.removeFavorite(bean.id)
            Logger2.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
        } else {
            AttractionStorage.saveFavorite(bean)
            Logger2.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
        }

        val ids = arrayListOf(bean.id)
        // Removing sends -1 and adding sends 1, so the server gets a signed change.
        val step = if (remove) -1 else 1

        // Update the UI state before the network call.
        val remain = !remove
        // The flag is the opposite of remove. It is set before the request, so the screen changes
        // without waiting for the call.
        viewModel.mutableUiState.update { CheckInUiState.`copy$default`(it, remain, false, false, 12) }

        viewModel.request(
            block = { viewModel.apiService.favoriteFamous(ids, step) },
            onSuccess = RequestCallback(19),
        )
    }
}
