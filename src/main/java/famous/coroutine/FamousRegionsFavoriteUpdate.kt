/*
 * Applies a favorite change from elsewhere to the regions list. Each bean whose id equals
 * change.famousId gets its favorite flag set to change.addFavorite. A new UI state holding a fresh
 * copy of the list is published only when at least one bean matched.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import com.live.earth.map.cam.street.view.bean.event.EventFavoriteChange

class FamousRegionsFavoriteUpdate(
    private val viewModel: FamousRegionsViewModel,
    private val change: EventFavoriteChange
) {
    suspend fun run() {
        val favorites = viewModel.favoriteIds
        var updated = false
        val iterator = favorites.iterator()
        // The scan does not stop at the first match, so if an id appears more than once, every
        // copy is updated.
        while (iterator.hasNext()) {
            val bean = iterator.next()
            if (bean.id == change.famousId) {
                bean.favorite = change.addFavorite
                updated = true
            }
        }

        // When no bean matched, the UI state is left as it was.
        if (updated) {
            val flow = viewModel.uiState
            while (true) {
                val current = flow.value as FamousRegionsUiState
                val newState = FamousRegionsUiState.copy(current, null, false, false, viewModel.favoriteIds.toList(), false, null, 55)
                if (flow.compareAndSet(current, newState)) {
                    break
                }
            }
        }

        return
    }
}
