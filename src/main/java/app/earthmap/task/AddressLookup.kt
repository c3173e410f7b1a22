/*
 * Turns a coordinate into a street name plus a reverse-geocode string, each empty when its lookup
 * returns null.
 */
package app.earthmap.task

import app.maputils.AppHelper
import com.google.android.gms.maps.model.LatLng
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity

class AddressLookup(private val activity: NewEarthMapActivity, private val latLng: LatLng) {
    fun lookup(): Pair<CharSequence, String> {
        val lat = latLng.latitude
        val lng = latLng.longitude
        val streetName = AppHelper.getStreetName(activity, lat, lng) ?: ""
        // The second lookup runs only after a street name is found; otherwise both halves stay
        // empty.
        val reverseGeocodeInfo = if (streetName.isNotEmpty()) {
            AppHelper.reverseGeocode(activity, latLng.latitude, latLng.longitude) ?: ""
        } else {
            ""
        }
        return Pair(
            streetName,
            reverseGeocodeInfo
        )
    }
}
