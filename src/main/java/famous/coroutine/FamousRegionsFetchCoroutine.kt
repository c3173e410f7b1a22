/*
 * Loads one page of attractions for a region and returns the total count together with that page's
 * beans. The first request uses the view model's page, pageSize and language. The page then gets
 * localized text and favorite flags, and a second request fetches favorite counts for its ids.
 * Only that second call is guarded.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.network.ApiService
import com.live.earth.map.cam.street.view.network.FamousFavoriteListRequest
import com.live.earth.map.cam.street.view.network.FamousRequest
import java.util.ArrayList

class FamousRegionsFetchCoroutine(
    private val viewModel: FamousRegionsViewModel,
    private val regionName: String
) {
    public suspend fun run(): Pair<Int, List<FamousAttractionsBean>> {
        val request = FamousRequest(
            viewModel.page,
            viewModel.pageSize,
            regionName,
            viewModel.language
        )
        val await = (viewModel.repository.target as ApiService).getFamousDataList(request)
        var list = await.list
        // A null list from the server is treated as an empty page, so the later steps and the
        // returned Pair never see null.
        if (list == null) {
            list = emptyList()
        }

        viewModel.applyLocalizedText(list)
        viewModel.applyFavoriteStatus(list)
        // An empty page skips the favorite-count request, since there would be no ids to send.
        if (list.isNotEmpty()) {
            try {
                val ids = ArrayList<String>(list.size)
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    ids.add(iterator.next().id)
                }

                val result = (viewModel.repository.target as ApiService).getFamousFavoriteList(
                    FamousFavoriteListRequest(ids)
                )
                viewModel.applyFavoriteCounts(list, result)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        return Pair(await.totalCount, list)
    }
}
