/*
 * Adds an attraction to the stored favorite ids by running updateFavoriteIds inside one DataStore
 * edit, so the read and the write are applied together.
 */
package famous.coroutine

import androidx.datastore.preferences.core.edit
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean

suspend fun FamousDetailViewModel.saveFavorite(bean: FamousAttractionsBean) {
    dataStore.edit { preferences ->
        updateFavoriteIds(bean, preferences)
    }
}
