/*
 * Produces location updates into a channel. It first polls until coarse or fine location
 * permission is granted. It then reads the last known location and registers an observer that
 * forwards updates to the producer scope. Finally it suspends until the channel closes, at which
 * point the cleanup task runs.
 */
package app.location

import animation.AnimatorTask
import config.Config
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.dialog2.CallbackDispatcher
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.maps.MapboxLogger
import div.util.DivUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay

internal class LocationUpdatesProducer(
    private val context: Context,
    private val locationProvider: DeviceLocationProvider,
    private val stateHolder: Config,
) {

    suspend fun run(producerScope: ProducerScope<Any?>) {
        // Wait for a location permission, doubling the delay up to 5 seconds
        var retryDelayMs = 500L
        // Either permission is enough to leave the loop. While neither is granted it keeps
        // polling, and the cancellable delay lets scope cancellation end the wait.
        while (
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            MapboxLogger.logW(
                "MapboxLocationProvider",
                "Missing location permission, location component will not take effect before location permission is granted.",
            )
            delay(retryDelayMs)
            // For example, 4000 doubled is 8000, which is capped at 5000. From then on every retry
            // waits 5000 ms.
            retryDelayMs = DivUtils.minLong(retryDelayMs * 2, 5000L)
        }

        val cancelOnAdd = CallbackDispatcher(producerScope, 21)
        // The last location is read before the observer is registered and is handed to it along
        // with the producer scope.
        val lastKnown = locationProvider.getLastLocation(cancelOnAdd)
        val locationObserver = ChannelLocationObserver(lastKnown, producerScope)

        locationProvider.addLocationObserver(locationObserver)

        // awaitClose runs this task when the channel is closed or the producer is cancelled. The
        // task gets the provider and this same observer instance.
        val cleanup = AnimatorTask(19, locationProvider, locationObserver)
        producerScope.awaitClose(cleanup)
    }
}
