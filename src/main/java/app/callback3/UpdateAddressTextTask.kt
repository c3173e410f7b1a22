/*
 * Writes the address and the formatted current coordinates into the activity's text views;
 * FetchAddressTask runs it on the main dispatcher.
 */
package app.callback3

import app.location.formatCoordinates
import com.live.earth.map.cam.street.view.activity.SatelliteMapActivity

class UpdateAddressTextTask(private val activity: SatelliteMapActivity, private val address: String?){
    operator fun invoke() {
        activity.binding.tvAddress.text = address
        activity.binding.tvCoordinates.text = formatCoordinates(
            activity.currentLocation.latitude,
            activity.currentLocation.longitude
        )
        // A null or empty address is replaced by raw coordinates, for example "12.5 , 40.1".
        if(address==null||address.isEmpty()) activity.binding.tvAddress.text = "${activity.currentLocation.latitude} , ${activity.currentLocation.longitude}"
    }
}
