/*
 * Hosts a MapView and forwards each activity lifecycle callback to it. onCreate also starts a
 * reactive task that runs on the io worker pool and delivers results on the main thread. When the
 * map is ready, a MapController2 is built, its current strategy's renderers are reset and their
 * handlers cleared, and a MarkerRenderer is installed and started in their place. The controller
 * then listens for camera-idle and marker clicks. Every entry in camDataBeans is added to the
 * cluster algorithm under its write lock, and a final refresh follows.
 */
package com.live.earth.map.cam.street.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialog2.CallbackDispatcher
import app.player.ui.MarkerRenderer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.databinding.ActivityEarthMapTestBinding
import consumers.ConsumerLambda
import mainthread.MainThread
import handlers.ErrorHandlers
import mapcontrol.MapController2
import observers.ConsumerSubscriber
import strategies.MapStrategy
import source.CreateSource
import pools.WorkerPools
import java.util.concurrent.locks.ReentrantReadWriteLock

class EarthMapTestActivity : AppCompatActivity(), OnMapReadyCallback {

    val bindingHolder = lazy {
        ActivityEarthMapTestBinding.inflate(this.layoutInflater)
    }
    
    /**
     * Both lateinit fields are assigned only in onMapReady; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap
    lateinit var mapController: MapController2

    val camDataBeans = ArrayList<WorldCamDataBean>()


    val binding: ActivityEarthMapTestBinding
        get() = bindingHolder.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // The source is built from CallbackDispatcher, runs on WorkerPools.io, is observed on the
        // main-thread scheduler, and passes values to ConsumerLambda(20) and errors to
        // ErrorHandlers.missing.
        CreateSource(CallbackDispatcher(this, 29))
            .subscribeOn(WorkerPools.io)
            .observeOn(MainThread.scheduler())
            .subscribe(ConsumerSubscriber(ConsumerLambda(20), ErrorHandlers.missing))

        binding.mapView.getMapAsync(this)
        // MapView needs its host's lifecycle forwarded, starting with onCreate; the overrides
        // below continue that chain.
        binding.mapView.onCreate(savedInstanceState)
    }


    override fun onMapReady(g: GoogleMap) {
        this.googleMap = g

        mapController = MapController2(this, g)
        val strategy = MarkerRenderer(this, googleMap, mapController)

        // 替换渲染器：清空标记集合，解除旧渲染器的监听后启用新渲染器
        run {
            mapController.secondaryRenderer.reset()
            mapController.primaryRenderer.reset()

            val inner = (mapController.strategy as MapStrategy).controller

            val primary = inner.primaryRenderer

            val secord = inner.secondaryRenderer

            // Clearing the style, handler and listener detaches the old renderers before the new
            // strategy takes over.
            with(primary) {
                themeStyle = null
                leagueHandler = null
                markerEventListener = null
            }
            with(secord) {
                themeStyle = null
                leagueHandler = null
                markerEventListener = null
            }

            mapController.strategy = strategy
            // The new strategy is started only after it is installed on the controller.
            strategy.startInitialization()
        }

        mapController.refresh()

        // Passing mapController directly means it must implement both listener interfaces;
        // camera-idle and marker-click events then drive it.
        googleMap.setOnCameraIdleListener(mapController)
        googleMap.setOnMarkerClickListener(mapController)


        for (item in camDataBeans) {
            val algorithm = mapController.clusterAlgorithm
            val lock = algorithm.lock as ReentrantReadWriteLock
            // The write lock is taken and released once per item, which keeps readers out while
            // each entry is added.
            lock.writeLock().lock()
            try {
                algorithm.delegate.handleCamData(item)
            } finally {
                // Unlocking in finally frees the lock even if handleCamData throws.
                lock.writeLock().unlock()
            }
        }

        // A second refresh makes items added after the first refresh visible.
        mapController.refresh()
    }


    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * The MapView state is saved into the same Bundle that onCreate later passes back to
     * binding.mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
