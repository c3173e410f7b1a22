/*
 * Looks up a street name for the activity's current location in the calling coroutine, then passes
 * it to UpdateAddressTextTask on the main dispatcher.
 */
package app.callback3

import app.maputils.AppHelper
import com.live.earth.map.cam.street.view.activity.SatelliteMapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAddressTask(private val activity: SatelliteMapActivity) {
    suspend operator fun invoke() {
        val address = AppHelper.getStreetName(activity, activity.currentLocation.latitude, activity.currentLocation.longitude)
        // The switch to Main is needed because the next task writes to views.
        withContext(Dispatchers.Main) {
            UpdateAddressTextTask(activity, address)()
        }
    }
}
