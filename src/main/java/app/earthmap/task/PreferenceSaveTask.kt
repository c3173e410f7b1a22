/*
 * Saves an integer into the view model's DataStore by running a PreferenceWriter inside an edit
 * transaction, suspending until the write is committed.
 */
package app.earthmap.task

import androidx.datastore.preferences.core.edit
import com.live.earth.map.cam.street.view.activity.earthmap.EarthMapViewModel

class PreferenceSaveTask(private val viewModel: EarthMapViewModel, private val value: Int) {

    suspend fun perform() {
        viewModel.dataStore.edit { PreferenceWriter(viewModel, value).write(it) }
    }
}
