/*
 * Applies a favorite-count change event to a fragment's famous list: each adapter item whose id
 * matches the event gains or loses one favorite, and then its row is redrawn.
 */
package app.famous

import com.live.earth.map.cam.street.view.activity.famous.fragment.BaseFamousFragment
import com.live.earth.map.cam.street.view.bean.event.EventFavoriteChange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteChangeHandler(
    private val fragment: BaseFamousFragment,
    private val change: EventFavoriteChange
) {

    suspend fun invoke() {
        for (famous in fragment.adapter.data) {
            if (change.famousId == famous.id) {
                if (change.addFavorite) {
                    famous.favoriteCount += 1
                } else {
                    famous.favoriteCount -= 1
                }
                // The row is refreshed on the main thread
                withContext(Dispatchers.Main) {
                    // indexOf finds the matching item's row. The loop does not stop at the first
                    // match, so items that share an id each get their own update.
                    fragment.adapter.notifyItemChanged(fragment.adapter.data.indexOf(famous))
                }
            }
        }
    }
}
