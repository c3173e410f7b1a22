/*
 * Fetches favorite attraction data for the given ids through the view model's API service. The
 * cast throws if apiService.target is not an ApiService.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAllViewModel
import com.live.earth.map.cam.street.view.network.ApiService
import com.live.earth.map.cam.street.view.network.FamousFavoriteListRequest

suspend fun FamousAllViewModel.famousAllFavoriteList(idList: ArrayList<String>) =
    (apiService.target as ApiService).getFamousFavoriteList(
        FamousFavoriteListRequest(idList)
    )
