/*
 * Compares the theme version from the API with the one stored in preferences under searchKey. When
 * they match it posts an empty video list, and when they differ it stores the remote version.
 */
package app.dordevik.task

import androidx.datastore.preferences.core.edit
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.bean.response.ThemeVersionBean
import com.live.earth.map.cam.street.view.network.ApiService
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CheckThemeVersion(
    private val viewModel: DordeVikViewModel,
    private val widgetId: String
) {
    suspend fun run() {
        // Any exception from the request or the data store is caught and ignored, so a failure
        // posts nothing.
        try {
            val remoteValue: ThemeVersionBean =
                (viewModel.repository.apiService as ApiService).getThemeVersion()
            val localValue = viewModel.dataStore.data.map { it[viewModel.searchKey] }.firstOrNull()
            // This runs before the comparison, so the widget id is added on both branches.
            viewModel.addToCollection(widgetId)
            if (remoteValue.version == localValue) {
                viewModel.videosLiveData.postValue(emptyList<Any>())
            } else {
                // Store the newer remote version locally
                viewModel.dataStore.edit { prefs ->
                    prefs[viewModel.searchKey] = remoteValue.version
                }
            }
        } catch (e: Exception) {
        }
    }
}
