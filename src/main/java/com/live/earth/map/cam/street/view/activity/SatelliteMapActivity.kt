package com.live.earth.map.cam.street.view.activity

import android.location.Location
import android.os.Bundle
import android.view.View
import app.callback3.CameraIdleHandler
import app.callback3.SatelliteMapListener
import com.google.android.gms.maps.GoogleMap
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity
import com.live.earth.map.cam.street.view.databinding.ActivitySatelliteMapBinding
import navigation.ActivityNavigator

/**
 * The satellite map: a Google map in satellite type whose compass turns with the camera (SatelliteMapListener),
 * whose centre's address and coordinates show when the camera stops (CameraIdleHandler case 0), with my location
 * and back (through the back interstitial, SatelliteMapListener.onComplete).
 */
class SatelliteMapActivity : BaseGoogleMapActivity(), View.OnClickListener {

    lateinit var binding: ActivitySatelliteMapBinding

    // Set when the camera goes to my location, so that the location button shows that it is there.
    var movedToCurrentLocation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySatelliteMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(this)
        binding.ivCurrentLocation.setOnClickListener(this)
        initMap()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        googleMap.setOnCameraMoveListener(SatelliteMapListener(this))
        googleMap.setOnCameraIdleListener(CameraIdleHandler(this, 0))
    }

    /** The map has loaded: the centre is where the camera is, until my location is found. */
    override fun initViews() {
        val target = map.cameraPosition.target
        currentLocation = Location("").apply {
            latitude = target.latitude
            longitude = target.longitude
        }
        moveToMyLocation()
    }

    // The address task reads the centre from currentLocation, so a failed fix keeps the centre it had.
    private fun moveToMyLocation() {
        val centre = currentLocation
        movedToCurrentLocation = true
        requestLocationIfGranted(null, true)
        if (currentLocation == null) {
            currentLocation = centre
            movedToCurrentLocation = false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivCurrentLocation -> moveToMyLocation()
            R.id.ivBack -> onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        ActivityNavigator.start(this, "", null, SatelliteMapListener(this))
    }

    companion object {
        const val DEFAULT_INT = 0

        /** The back interstitial is over, shown or not. */
        @JvmStatic
        fun handleAdFinished(activity: SatelliteMapActivity) {
            activity.finish()
        }
    }
}
