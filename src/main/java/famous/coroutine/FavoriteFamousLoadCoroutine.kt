/*
 * Shows locally stored favorites at once, then requests fresher data for the same ids and passes
 * the response to updateFavoriteList. A null or empty store posts EmptyState and skips the network
 * request.
 */
package famous.coroutine

import app.maputils.AttractionStorage
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteFamousViewModel
import com.live.earth.map.cam.street.view.network.ApiService
import com.live.earth.map.cam.street.view.network.FamousFavoriteListRequest

suspend fun FavoriteFamousViewModel.loadFavoriteFamous() {
    // Load favorite items
    val favoriteBeans = AttractionStorage.loadFavorites()
    
    if (favoriteBeans.isNullOrEmpty()) {
        mutableData.postValue(EmptyState)
        return
    }
    
    // Update local list and UI
    items.run {
        clear()
        addAll(favoriteBeans)
        mutableData.postValue(SuccessResult(this))
    }
    
    // Request updated data for the favorite ids
    val favoriteIds = ArrayList(favoriteBeans.map { it.id })
    request({
        (repository.apiService as ApiService).getFamousFavoriteList(FamousFavoriteListRequest(favoriteIds))
    }, { updateFavoriteList(it) })
}
