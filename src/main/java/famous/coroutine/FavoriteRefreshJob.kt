/*
 * Reads all cached favorites on the IO dispatcher and shows the empty state when there are none.
 * Otherwise it turns each item's video URL into an id and requests operational data for the whole
 * list through the view model, passing the cached items to both result callbacks.
 */
package famous.coroutine

import app.database.migration.VideoItem
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteLanveRiaViewModel
import com.live.earth.map.cam.street.view.network.OperatorRequest
import util.CountFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the cached favorite [VideoItem]s and requests their operational
 * data from the network, showing the empty state when there are none.
 */
class FavoriteRefreshJob(
    private val viewModel: FavoriteLanveRiaViewModel,
) {

    suspend fun run() {
        val cache = withContext(Dispatchers.IO) { viewModel.cameraRepository.getAll() }
        // A null result and an empty result both stop here, so no request is ever sent with an
        // empty id list.
        if (cache.isNullOrEmpty()) {
            viewModel.mutableData.value = ListUiState.Empty
            return
        }

        val ids = cache.map { CountFormatter.toVideoId(it.videoUrl) }
        viewModel.request(
            block = { fetchOperationalData(ArrayList(ids)) },
            onSuccess = RefreshResultCallback(cache, viewModel),
            onFailure = RefreshResultCallback(viewModel, cache),
        )
    }

    private suspend fun fetchOperationalData(ids: ArrayList<String>) =
        viewModel.favoriteRepository.apiService.getOperationalData(OperatorRequest(ids))
}
