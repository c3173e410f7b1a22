package app.comment

import androidx.datastore.preferences.core.Preferences
import com.live.earth.map.cam.street.view.activity.earthmap.EarthMapViewModel
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
/* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.geojson.Point and the location provider's consumer, app.location.LocationSource), which no registry here serves):
import com.mapbox.geojson.Point
*/
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import app.mainvm.task.LanveRiaRepository
/* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.geojson.Point and the location provider's consumer, app.location.LocationSource), which no registry here serves):
import app.location.LocationHolder
import app.location.LocationSource
*/
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlowCollector(
    private val tag: Int,
    private val collector: Any,
    private val source: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> (collector as FlowCollector<Boolean>).emit(
                (value as Preferences)[(source as RandomStreetViewViewModel).flagKey] ?: false
            )

            /* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.geojson.Point and the location provider's consumer, app.location.LocationSource), which no registry here serves):
            1 -> {
                val points = arrayOf(value as Point)
                ((collector as LocationSource) as LocationHolder).locationListener
                    ?.onLocationsUpdated(points, null)
            }
            */

            2 -> (collector as FlowCollector<Int>).emit(
                (value as Preferences)[(source as EarthMapViewModel).sortKey] ?: 2
            )

            3 -> (collector as FlowCollector<String?>).emit(
                (value as Preferences)[(source as LanveRiaRepository).versionKey]
            )

            else -> (collector as FlowCollector<String?>).emit(
                (value as Preferences)[(source as DordeVikViewModel).preferencesKey]
            )
        }
    }
}
