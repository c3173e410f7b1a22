/*
 * Rebuilds the check-in screen state for one attraction. It reads whether storage marks the
 * attraction as a favorite and whether the repository holds any row matching its id. It then
 * publishes a new CheckInUiState from those flags together with the caller's isFavorite, source
 * and index.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.CheckInStreetViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import app.maputils.AttractionStorage

class RefreshFavoriteStateLambda(
    private val bean: FamousAttractionsBean,
    private val viewModel: CheckInStreetViewModel,
    private val isFavorite: Boolean,
    private val source: String,
    private val index: Int
) {
    suspend fun invoke() {
        val favoritesKey = AttractionStorage.FAVORITES_KEY
        val favorite = AttractionStorage.isFavorite(bean.id)
        val list = viewModel.repository.getByQuery(bean.id)
        val messageBytes = byteArrayOf()
        val keyBytes = byteArrayOf()
        var byteIndex = 0
        var keyIndex = 0
        // XOR the bytes with the repeating key; the result is not used
        while (byteIndex < messageBytes.size) {
            if (keyIndex >= 8) {
                keyIndex = 0
            }
            messageBytes[byteIndex] = (messageBytes[byteIndex].toInt() xor keyBytes[keyIndex].toInt()).toByte()
            byteIndex++
            keyIndex++
        }
        String(messageBytes, Charsets.UTF_8)
        // The attraction counts as visited when the query returns at least one row, and as not
        // visited when the list is empty.
        val visited = !list.isEmpty()
        val uiState = viewModel.mutableUiState
        // retry until the compare-and-set succeeds
        while (true) {
            val value = uiState.value
            val state = CheckInUiState.create(bean, favorite, visited, isFavorite, source, index)
            if (uiState.compareAndSet(value, state)) break
        }
    }
}
