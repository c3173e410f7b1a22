/*
 * Toggles one attraction's favorite state and spreads the change to local storage, the detail
 * screen, other listeners and the server. isFavorite chooses the direction: it gives a delta of -1
 * or +1 for the count and chooses between removing the favorite and saving it in
 * AttractionStorage. addFavorite alone is written into the new UI state and the
 * EventFavoriteChange. The UI state is replaced through a compareAndSet loop, the event goes out
 * on the default EventBus, and the server save runs in a separately launched coroutine. Logging
 * comes last.
 */
package famous.coroutine

import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.bean.event.EventFavoriteChange
import log.Logger2
import org.greenrobot.eventbus.EventBus
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import app.maputils.AttractionStorage

class FamousFavoriteToggleCoroutine(
    private val isFavorite: Boolean,
    private val bean: FamousAttractionsBean,
    private val viewModel: FamousDetailViewModel,
    private val addFavorite: Boolean
) {
    suspend fun run() {
        // The same delta changes the local count and is sent to the server; with isFavorite true
        // and favoriteCount 10, the bean drops to 9 and requestSaveBeans receives the bean's id
        // with -1.
        val delta: Int = if (isFavorite) -1 else 1
        bean.favoriteCount = bean.favoriteCount + delta
        if (isFavorite) {
            AttractionStorage.removeFavorite(bean.id)
        } else {
            AttractionStorage.saveFavorite(bean)
        }

        val flow = viewModel.mutableUiState
        // If another writer replaces the state between the read and compareAndSet, the copy is
        // rebuilt from the newer value, so that concurrent update is kept rather than overwritten.
        while (true) {
            val current = flow.value as FamousDetailUiState
            val next = current.copy(
                isFavorite = addFavorite,
                favoriteCountString = bean.favoriteCount.toString() + " " + viewModel.appContext.getString(R.string.like)
            )
            if (flow.compareAndSet(current, next)) {
                break
            }
        }

        var event = EventFavoriteChange()
        event.famousId = bean.id
        event.addFavorite = addFavorite
        EventBus.getDefault().post(event)
        val ids = arrayListOf(bean.id)
        // Launched in viewModelScope, so run goes on without waiting for the network call, and the
        // call is cancelled together with the view model.
        viewModel.viewModelScope.launch {
            viewModel.requestSaveBeans(ids, delta)
        }

        // XOR-decode the message bytes with the repeating key
        val messageBytes = byteArrayOf()
        val messageKey = byteArrayOf()
        var index = 0
        var keyIndex = 0
        while (index < messageBytes.size) {
            if (keyIndex >= 8) {
                keyIndex = 0
            }
            messageBytes[index] = (messageBytes[index].toInt() xor messageKey[keyIndex].toInt()).toByte()
            index++
            keyIndex++
        }
        Logger2.log(String(messageBytes, StandardCharsets.UTF_8))
        // A positive delta means a favorite was added, so this chooses which of the two events is
        // logged.
        if (delta > 0) {
            Logger2.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            Logger2.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        return
    }
}
