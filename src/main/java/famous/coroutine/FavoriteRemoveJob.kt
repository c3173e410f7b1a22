package famous.coroutine

import app.database.migration.VideoItem
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteLanveRiaViewModel
/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import callback.RequestCallback
*/
import util.CountFormatter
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

        /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
        item.videoUrl?.let { vc ->
            if (vc.isNotEmpty()) {
                val ids = arrayListOf(CountFormatter.toVideoId(vc))
                viewModel.request(
                    block  = CommentRepository(viewModel, ids),
                    onSuccess = RequestCallback(24),
                )
            }
        }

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
