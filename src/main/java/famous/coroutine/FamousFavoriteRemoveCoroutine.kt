/*
 * Removes an attraction from favorites. It deletes the entry from local storage and broadcasts an
 * EventFavoriteChange with addFavorite false over EventBus. It then reports the removal through
 * the repository, drops the bean from the view model's items and publishes a fresh copy.
 */
package famous.coroutine

import app.maputils.AttractionStorage
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteFamousViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.bean.event.EventFavoriteChange
import org.greenrobot.eventbus.EventBus

suspend fun FamousAttractionsBean.removeFamousFavorite(
    viewModel: FavoriteFamousViewModel
) {
    // Remove from favorites
    AttractionStorage.removeFavorite(id)
    
    // Send favorite change event
    val event = EventFavoriteChange().apply {
        famousId = id
        addFavorite = false
    }
    EventBus.getDefault().post(event)
    
    // Report the removal through the repository
    viewModel.run {
        request({
            // The success callback is empty, so the response is not used.
            repository.favoriteFamous(arrayListOf(id), -1)
        }, { })
        
        // Update local UI
        items.remove(this@removeFamousFavorite)
        // A new ArrayList is assigned so observers get a separate list, not the mutated items.
        data.value = ArrayList(items)
    }
}
