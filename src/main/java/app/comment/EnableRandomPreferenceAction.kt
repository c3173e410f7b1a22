/*
 * Writes true under the view model's flagKey into the MutablePreferences it is given, replacing
 * any earlier value.
 */
package app.comment

import androidx.datastore.preferences.core.MutablePreferences
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel

class EnableRandomPreferenceAction(
    private val viewModel: RandomStreetViewViewModel
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[viewModel.flagKey] = true
    }
}
