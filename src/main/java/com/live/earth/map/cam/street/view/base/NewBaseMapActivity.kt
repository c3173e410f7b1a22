/*
 * Forwards each activity lifecycle callback to the subclass's MapView and requests the GoogleMap
 * asynchronously, with this activity as the callback. The lifecycle overrides are final, so
 * subclasses cannot break this forwarding.
 */
package com.live.earth.map.cam.street.view.base

import android.os.Bundle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

abstract class NewBaseMapActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * This is called right after BaseActivity.onCreate, before any subclass code that follows its
     * super call, so the view must already exist by then. It should return the same view on every
     * call.
     */
    abstract fun getMapView(): MapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMapView().onCreate(savedInstanceState)
        getMapView().getMapAsync(this)
    }

    // Map setup is left to subclasses.
    override fun onMapReady(map: GoogleMap) {
    }

    final override fun onStart() {
        super.onStart()
        getMapView().onStart()
    }

    final override fun onResume() {
        super.onResume()
        getMapView().onResume()
    }

    final override fun onPause() {
        super.onPause()
        getMapView().onPause()
    }

    final override fun onStop() {
        super.onStop()
        getMapView().onStop()
    }

    final override fun onDestroy() {
        super.onDestroy()
        getMapView().onDestroy()
    }

}
