/*
 * Checks the app database's second DAO and the stored favorite attractions, writing one log entry
 * for each and choosing between two messages by whether the result is null or empty; nothing is
 * returned or kept.
 */
package app.callback3

import log.Logger2
import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.FavoriteActivity
import com.live.earth.map.cam.street.view.db.AppDatabase
import app.maputils.AttractionStorage

class FavoriteLoadTask(private val activity: FavoriteActivity) {
    suspend fun run() {
        val database = AppDatabase.getInstance(activity.selfActivity)
        // The safe call makes a missing DAO count the same as an empty table.
        val visitedWebs = database.getSecondDao()?.getAll()
        if (visitedWebs != null && !visitedWebs.isEmpty()) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val attractions = AttractionStorage.loadFavorites() as Collection<*>?
        if (attractions != null && !attractions.isEmpty()) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
