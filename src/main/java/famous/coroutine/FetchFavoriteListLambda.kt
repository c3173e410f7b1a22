/*
 * Builds a favorite-list request from the view model's shared items list and sends it through the
 * repository target as an ApiService. The call's result is returned unchanged.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousWonderViewModel
import com.live.earth.map.cam.street.view.network.ApiService
import com.live.earth.map.cam.street.view.network.FamousFavoriteListRequest

class FetchFavoriteListLambda(
    private val viewModel: FamousWonderViewModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = viewModel.repository
        val ids = viewModel.items
        @Suppress("UNCHECKED_CAST")
        val request = FamousFavoriteListRequest(ids as List<String>)
        // The cast throws ClassCastException when repository.target is not an ApiService.
        return (repository.target as ApiService).getFamousFavoriteList(request)
    }
}
