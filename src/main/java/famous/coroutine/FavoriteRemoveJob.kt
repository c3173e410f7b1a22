package famous.coroutine

import app.database.migration.VideoItem
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteLanveRiaViewModel
import callback.RequestCallback
import util.ToggleSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes a single [VideoItem] from the favorites cache, sends a request
 * for it, then updates the `mutableData` state accordingly.
 */
class FavoriteRemoveJob(
    private val viewModel: FavoriteLanveRiaViewModel,
    private val item: VideoItem,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) { viewModel.cameraRepository.deleteById(item.videoUrl) }

        item.videoUrl?.let { vc ->
            if (vc.isNotEmpty()) {
                val ids = arrayListOf(ToggleSignal.toVideoKey(vc))
                viewModel.request(
                    block  = { viewModel.upOperationalData(ids) },
                    onSuccess = RequestCallback(24),
                )
            }
        }

        /* set aside until the build holds what it needs (FavoriteLanveRiaViewModel.mutableData and ListUiState, a list state that neither the first commit nor a served library holds (the built view model keeps the cams in data, updated below)):
        val current = viewModel.mutableData.value
        if (current is ListUiState.Loaded) {
            val updatedList = current.items
            updatedList.remove(item)
            viewModel.mutableData.value =
                if (updatedList.isEmpty()) {
                    ListUiState.Empty
                } else {
                    ListUiState.Loaded(updatedList)
                }
        }
        */
        viewModel.data.value = viewModel.data.value?.filter { it !== item }?.toMutableList()
    }
}
