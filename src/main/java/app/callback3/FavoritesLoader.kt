/*
 * Reads the stored favorite attractions, adds each one's id to the activity's favoriteIds, then
 * switches to the main dispatcher to give the list to the activity's adapter and show the empty
 * view if the adapter holds nothing. load is a suspend function, so it must be called from a
 * coroutine.
 */
package app.callback3

import com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity
import app.maputils.AttractionStorage
import codec.StringDecoder
import log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the stored favorite attractions and shows them in [activity].
 */
public class FavoritesLoader public constructor(activity: FamousFavoriteActivity) {
  public suspend fun load(): Unit {
    val list = AttractionStorage.loadFavorites()
    // A null list adds no ids but is still handed to the adapter below.
    list?.forEach { item ->
      activity.favoriteIds.add(item.getId())
    }
    withContext(Dispatchers.Main) {
      activity.adapter.u(list)
      // Checks the adapter's data after the update rather than the loaded list; visibility 0 means
      // shown.
      if (activity.adapter.data.isEmpty()) {
        activity.binding.emptyView.setVisibility(0)
        Logger2.logParam(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      } else {
        Logger2.logParam(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      }
    }
  }

  @JvmField
  public val activity: FamousFavoriteActivity

  init {
    this.activity = activity
  }

}
