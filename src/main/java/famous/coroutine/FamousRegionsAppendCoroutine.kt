/*
 * Adds a page of attractions to the regions list. Localized text and favorite flags are applied to
 * the beans before they are appended to viewModel.favoriteIds. Then a new FamousRegionsUiState
 * with the region name and a toList() copy of that list is published through a compareAndSet retry
 * loop.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean

class FamousRegionsAppendCoroutine(
    private val viewModel: FamousRegionsViewModel,
    private val beans: List<FamousAttractionsBean>,
    private val regionName: String
) {
    public suspend fun run() {
        viewModel.applyLocalizedText(beans)
        viewModel.applyFavoriteStatus(beans)
        val favorites = viewModel.favoriteIds
        favorites.addAll(beans)
        val flow = viewModel.uiState
        while (true) {
            val current = flow.value as FamousRegionsUiState
            // toList() takes a snapshot, so later appends to favoriteIds don't change a state that
            // has already been published.
            val newState = FamousRegionsUiState.copy(current, regionName, false, false, favorites.toList(), false, null, 54)
            if (flow.compareAndSet(current, newState)) {
                break
            }
        }

        return
    }
}
