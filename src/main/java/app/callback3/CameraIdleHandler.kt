package app.callback3

import android.location.Location
import android.os.Handler
import android.os.Looper
import app.database.migration.Analytics
/* set aside until the build holds what it needs (app.lanveria.ui.LanveRiaAnimTask, which the build leaves out (it needs views and a view-model flag that the built LanveRia screen lacks: bottomBar, expandedPanel, actionPanel, isExpanded)):
import app.lanveria.ui.LanveRiaAnimTask
*/
import app.lanveria.ui.MarkerTag
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.SatelliteMapActivity
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CameraIdleHandler(private val activity: BaseGoogleMapActivity, private val type: Int) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        when (type) {
            0 -> {
                val activity = activity as SatelliteMapActivity
                val binding = activity.binding
                if (activity.movedToCurrentLocation) {
                    binding.ivCurrentLocation.setImageResource(R.drawable.ic_satellite_map_current_location)
                } else {
                    binding.ivCurrentLocation.setImageResource(R.drawable.ic_satellite_map_back_current_location)
                }
                activity.movedToCurrentLocation = false
                val centrePoint = activity.map?.cameraPosition?.target
                if (centrePoint != null) {
                    activity.currentLocation?.apply {
                        this.latitude = centrePoint.latitude
                        this.longitude = centrePoint.longitude
                    }
                }
                MainScope().launch(Dispatchers.IO) {
                    FetchAddressTask(activity)()
                }
            }
            else -> {
                val activity = activity as LanveRiaActivity
                if (activity.lastZoom == 1)
                    activity.selectedCam = null
                val visibleRegion = activity.map.projection.visibleRegion
                val latLngBounds = visibleRegion.latLngBounds
                val iterator = activity.markerList.iterator()
                val markerLatLngListLoaded = activity.loadedPositions

                while(iterator.hasNext()){
                    val marker=iterator.next()
                    val position = marker.position
                    if(activity.selectedCam==null&&marker.isInfoWindowShown)
                        marker.hideInfoWindow()
                    if (!latLngBounds.contains(position)) {
                        marker.remove()
                        val tagData=marker.tag
                        if(tagData is MarkerTag){
                            val markerTag=marker.tag as MarkerTag
                            markerTag.bitmap?.let {
                                if(!it.isRecycled){
                                    it.recycle()
                                }
                            }
                            /* set aside until the build holds what it needs (the list of shown cams' beans that the first commit's LanveRiaActivity held as regionList/markerList (the built screen keeps markers in markerList and beans in visibleCams, which it rebuilds below), which neither the first commit nor a served library holds):
                            activity.viewModel.removeBean(activity.regionList, markerTag.bean)
                            */
                        }
                        marker.tag = null
                        markerLatLngListLoaded.remove(position)
                        iterator.remove()
                    }else{
                        if(activity.selectedCam!=null&&
                            position.latitude==activity.selectedCam!!.lat&&
                            position.longitude==activity.selectedCam!!.lng&&
                            !marker.isInfoWindowShown){
                            marker.setInfoWindowAnchor(0.5f, 1.1f)
                            marker.showInfoWindow()
                            activity.showVisibleMarkers()
                            Analytics.trackMarkerShown()
                            Analytics.trackMarkerSelected()
                        }
                    }
                }

                activity.visibleCams.clear()
                activity.allCams.forEach { bean ->
                    val latLng = LatLng(bean.lat, bean.lng)
                    if (latLngBounds.contains(latLng)) {
                        activity.visibleCams.add(bean)
                        if (activity.loadedPositions.contains(latLng).not()) {
                            activity.loadMarkerImage(bean, latLng)
                        }
                    }
                }

                /* set aside until the build holds what it needs (app.lanveria.ui.LanveRiaAnimTask, which the build leaves out (it needs views and a view-model flag that the built LanveRia screen lacks: bottomBar, expandedPanel, actionPanel, isExpanded)):
                if (activity.mapEnabled)
                    Handler(Looper.getMainLooper()).post(LanveRiaAnimTask(activity, 1))
                */

                if(activity.lastZoom==1){
                    if(activity.markerList.isEmpty()) return
                    // nearest marker to the current location, otherwise a random one
                    val selectedMarker: Marker? = if(activity.currentLocation!=null){
                        val currentCenterLatLng = LatLng(activity.currentLocation.latitude, activity.currentLocation.longitude)
                        activity.markerList.minByOrNull { latLng ->
                            val floatArray = FloatArray(1)
                            Location.distanceBetween(currentCenterLatLng.latitude, currentCenterLatLng.longitude,
                                latLng.position.latitude, latLng.position.longitude, floatArray)
                            floatArray[0]
                        }
                    }else activity.markerList.randomOrNull()
                    val tag = selectedMarker?.tag
                    activity.selectedCam = (tag as? MarkerTag)?.bean
                    selectedMarker?.setInfoWindowAnchor(0.5f, 1.1f)
                    selectedMarker?.showInfoWindow()
                    activity.showVisibleMarkers()
                }

                if (!activity.pageSelected) {
                    activity.bottomCams.clear()
                    val selectedCam = activity.selectedCam
                    // the selected cam is moved to the front of the visible cams
                    activity.viewModel.removeBean(activity.visibleCams, selectedCam)
                    if (selectedCam != null) activity.visibleCams.add(0, selectedCam)
                    activity.bottomCams.addAll(activity.visibleCams)
                    activity.pagerAdapter.notifyDataSetChanged()
                    if(activity.bottomCams.isNotEmpty())
                        activity.binding.vpLanveRia.setCurrentItem(0)
                }
                activity.pageSelected = false
            }
        }
    }


}
