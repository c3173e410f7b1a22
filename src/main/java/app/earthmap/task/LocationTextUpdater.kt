/*
 * Fetches a coordinate's address texts on the IO dispatcher, then stores them on the activity and
 * shows them.
 */
package app.earthmap.task

import com.google.android.gms.maps.model.LatLng
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationTextUpdater(private val activity: NewEarthMapActivity, private val latLng: LatLng) {
    suspend fun update() {
        val pair = withContext(Dispatchers.IO) {
            AddressLookup(activity, latLng).lookup()
        }
        // Everything below runs on the caller's dispatcher, which must be allowed to touch views.
        activity.address = pair.first as String
        activity.locationName = pair.second
        if (activity.address.isNotEmpty()) {
            activity.binding.tvAddress.text = activity.address
        } else {
            // Shows a fallback such as 48.85,2.35 when no street name came back.
            activity.binding.tvAddress.text = "${latLng.latitude},${latLng.longitude}"
        }
        if (activity.locationName.isNotEmpty()) {
            activity.binding.tvLocationName.text = activity.locationName
        }
    }
}
