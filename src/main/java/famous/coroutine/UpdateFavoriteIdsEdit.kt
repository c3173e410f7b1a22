/*
 * Appends an attraction id to the separator-joined favorite ids string kept in preferences, first
 * asking the UI to show a dialog.
 */
package famous.coroutine

import androidx.datastore.preferences.core.MutablePreferences
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean

suspend fun FamousDetailViewModel.updateFavoriteIds(
    bean: FamousAttractionsBean,
    preferences: MutablePreferences
) {
    // A missing key starts an empty list, while an empty stored string splits into one empty
    // entry.
    val favorites: MutableList<String> = preferences[preferencesKey]
        ?.split(SEPARATOR)
        ?.toMutableList()
        ?: mutableListOf()
    // A duplicate returns early, with no dialog event and no write; stored "a,b" with id "b" stays
    // as it is.
    if (bean.id in favorites) return
    // send may suspend until the channel accepts the event, holding the edit open meanwhile.
    eventChannel.send(ShowVisitedAskDialog(bean))
    val data = favorites + bean.id
    preferences[preferencesKey] =
        data.joinToString(SEPARATOR)
}

/** The ids' separator: its one hidden byte falls back to a comma here. */
private const val SEPARATOR = ","

