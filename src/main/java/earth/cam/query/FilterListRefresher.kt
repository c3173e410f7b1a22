/*
 * Refreshes the filter screen state held in LanveRiaListFilterViewModel. refresh reloads both
 * option lists from the repository, resets paging to the first page and calls loadPage. loadPage
 * runs a CameraPageFetcher in the view model's scope with the current country and city selections
 * and the page settings, then publishes the result through mutableFilterState. pageIndex, loading
 * and hasMore live on the view model, and loadPage reads pageIndex when it starts.
 */
package earth.cam.query

import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.lanveria.vm.LanveRiaListFilterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * 重新加载筛选项并刷新摄像头列表
 */
class FilterListRefresher(
    private val viewModel: LanveRiaListFilterViewModel
) {

    /**
     * 触发列表刷新
     */
    suspend fun refresh() {
        viewModel.filterOptions.clear()
        viewModel.filterOptions.addAll(viewModel.repository.loadThemeList(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { THEME_ASSET }))
        viewModel.selectedItems.clear()
        viewModel.selectedItems.addAll(viewModel.repository.loadThemeList(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { REGION_ASSET }))

        // These are reset before loadPage so that it reads page 0 and replaces the list.
        viewModel.pageIndex = 0
        viewModel.loading = false
        viewModel.hasMore = true
        loadPage()
    }

    /** Reads the view model's page of the chosen filters: the first page replaces the list, a later one joins it. */
    fun loadPage() {
        viewModel.viewModelScope.launch {
            val fetcher = CameraPageFetcher(
                dependencies = viewModel.repository,
                primaryFilter = viewModel.mutableSelectedCountry.value,
                secondaryFilter = viewModel.mutableSelectedCity.value,
                pageIndex = viewModel.pageIndex,
                pageSize = viewModel.pageSize
            )
            val list = withContext(Dispatchers.IO) { fetcher.fetch() }

            viewModel.loading = false
            // A short page marks the end: 12 rows with pageSize 20 set hasMore to false.
            if (list.size < viewModel.pageSize) viewModel.hasMore = false

            if (viewModel.pageIndex == 0) {
                viewModel.mutableFilterState.value = list
            } else {
                // Later pages are appended into a new list, so mutableFilterState receives a new
                // value.
                val merged = viewModel.mutableFilterState.value.orEmpty().toMutableList()
                merged.addAll(list)
                viewModel.mutableFilterState.value = merged
            }
        }
    }

    companion object {
        /** The hidden asset names of the theme and region lists fall back to these. */
        const val THEME_ASSET = "camera_themes.json"
        const val REGION_ASSET = "camera_regions.json"
    }
}
