/*
 * Writes the given integer under the view model's sortKey, replacing any earlier value.
 * PreferenceSaveTask calls it inside a DataStore edit block.
 */
package app.earthmap.task

import androidx.datastore.preferences.core.MutablePreferences
import com.live.earth.map.cam.street.view.activity.earthmap.EarthMapViewModel

class PreferenceWriter(private val viewModel: EarthMapViewModel, private val value: Int) {

    fun write(preferences: MutablePreferences) {
        preferences[viewModel.sortKey] = value
    }
}
