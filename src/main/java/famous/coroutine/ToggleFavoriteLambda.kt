/*
 * Flips an attraction's favorite status. It saves the bean to storage or removes it, updates the
 * bean's own flag and count, and refreshes the regions UI list from the view model's favorite ids.
 * Last, it hands the view model a save request that carries the change as +1 or -1.
 */
package famous.coroutine

import app.dispatch.DispatchFunction
import app.maputils.AttractionStorage
import codec.StringDecoder
import collection.CollectionUtils
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import log.Logger2

class ToggleFavoriteLambda(
    private val viewModel: FamousRegionsViewModel,
    private val bean: FamousAttractionsBean
) {
    suspend fun invoke() {
        val favoritesKey = AttractionStorage.FAVORITES_KEY
        // nowFavorite is the opposite of what storage holds. For example, an attraction that is
        // already stored gives false, so it is removed.
        val nowFavorite = !AttractionStorage.isFavorite(bean.id)
        if (nowFavorite) {
            AttractionStorage.saveFavorite(bean)
            Logger2.logEventWithParam(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            AttractionStorage.removeFavorite(bean.id)
            Logger2.logEventWithParam(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        // delta keeps favoriteCount in step with the toggle: a count of 5 becomes 6 when adding
        // and 4 when removing. The same value reaches SaveFavoriteListLambda as its position.
        val delta = if (nowFavorite) 1 else -1
        bean.isFavorite = nowFavorite
        bean.favoriteCount = bean.favoriteCount + delta
        val uiState = viewModel.uiState
        // retry until the compare-and-set succeeds
        while (true) {
            val value = uiState.value
            // copy keeps every other field of the value just read. If a concurrent write makes
            // compareAndSet fail, the retry builds on that newer value.
            val state = value.copy(list = CollectionUtils.toList(viewModel.favoriteIds))
            if (uiState.compareAndSet(value, state)) break
        }
        val messageBytes = byteArrayOf()
        val keyBytes = byteArrayOf()
        var index = 0
        var keyIndex = 0
        // XOR the bytes with the repeating key
        while (index < 32) {
            if (keyIndex >= 8) {
                keyIndex = 0
            }
            messageBytes[index] = (messageBytes[index].toInt() xor keyBytes[keyIndex].toInt()).toByte()
            index++
            keyIndex++
        }
        Logger2.logEvent(String(messageBytes, Charsets.UTF_8))
        viewModel.request(
            SaveFavoriteListLambda(viewModel, bean, delta),
            DispatchFunction(22),
            DispatchFunction(23),
            false
        )
    }
}
