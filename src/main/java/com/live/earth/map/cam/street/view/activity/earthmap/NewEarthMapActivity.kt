package com.live.earth.map.cam.street.view.activity.earthmap

import android.content.Intent
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callback2.CallbackDispatcher
import app.earthmap.task.FirstValueTask
import app.earthmap.task.FlowCollectTask
import app.earthmap.task.LocationTextUpdater
import app.earthmap.task.MapEventListener
import com.google.android.gms.maps.model.LatLng
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.databinding.ActivityNewEarthMapBinding
import com.live.earth.map.cam.street.view.dialog.MapTypeDialog
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import kotlinx.coroutines.launch
import navigation.ActivityNavigator

/**
 * The earth map: a Mapbox map in the map mode stored in DataStore (EarthMapViewModel; 1 map, 2 satellite,
 * 3 terrain, 4 night, as MapTypeDialog numbers them), the target point with its address and place name
 * (LocationTextUpdater), my location, the map type dialog, street view, the postcard, the place search and back
 * (MapEventListener).
 */
class NewEarthMapActivity : Hilt_NewEarthMapActivity(), View.OnClickListener {

    lateinit var binding: ActivityNewEarthMapBinding
    lateinit var viewModel: EarthMapViewModel

    // The mode read when the screen opens, the one chosen in the dialog, and the one the map shows.
    var storedMode: Int? = null
    var mapType = 0
    var selectedIndex = 0

    var targetLatLng: LatLng? = null
    // Where the target point's marker stands, once there is one.
    var marker: Point? = null
    var address = ""
    var locationName = ""

    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MapEventListener(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewEarthMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[EarthMapViewModel::class.java]
        for (view in listOf(binding.ivBack, binding.ivCurrentLocation, binding.tvMapType, binding.tvStreetView,
                binding.tvPostcard, binding.tvSearch)) {
            view.setOnClickListener(this)
        }
        lifecycleScope.launch { FirstValueTask(this@NewEarthMapActivity).perform() }
        lifecycleScope.launch { FlowCollectTask(this@NewEarthMapActivity).perform() }
    }

    // The earth map is the Mapbox view; this screen has no Google map to wait for.
    override fun initViews() {
    }

    /** Shows the map in the given mode. */
    fun applySelection(mode: Int) {
        val style = when (mode) {
            1 -> Style.MAPBOX_STREETS
            3 -> Style.OUTDOORS
            4 -> Style.DARK
            else -> Style.SATELLITE_STREETS
        }
        binding.mapView.getMapboxMap().loadStyle(style)
    }

    fun moveTo(latLng: LatLng) {
        binding.mapView.getMapboxMap().setCamera(
            CameraOptions.Builder().center(Point.fromLngLat(latLng.longitude, latLng.latitude)).build()
        )
    }

    /** Puts the marker on the target point, brings the map there and looks up its address and name. */
    fun refreshMarker() {
        val latLng = targetLatLng ?: return
        if (marker == null) {
            binding.mapView.getMapboxMap().setCamera(CameraOptions.Builder().zoom(TARGET_ZOOM).build())
        }
        moveTo(latLng)
        marker = Point.fromLngLat(latLng.longitude, latLng.latitude)
        lifecycleScope.launch { LocationTextUpdater(this@NewEarthMapActivity, latLng).update() }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivCurrentLocation -> {
                val listener = MapEventListener(this, 2)
                requestLocationIfGranted(listener, true)
                if (currentLocation != null) {
                    listener.perform()
                    binding.ivCurrentLocation.setImageResource(R.drawable.ic_satellite_map_current_location)
                }
            }
            R.id.tvMapType -> {
                // Any kind but 4 (the cam map) is the earth map's choice in CallbackDispatcher.onValueSelected.
                val dialog = MapTypeDialog()
                dialog.styleListener = CallbackDispatcher(this, 5)
                dialog.arguments = Bundle().apply { putInt(MapTypeDialog.ARG_MAP_TYPE, selectedIndex) }
                dialog.show(supportFragmentManager, null)
            }
            R.id.tvStreetView -> ActivityNavigator.start(this, "", null, MapEventListener(this, 0))
            R.id.tvPostcard -> binding.mapView.snapshot(MapEventListener(this, 1))
            R.id.tvSearch -> {
                searchLauncher.launch(Intent(this, SearchResultActivity::class.java))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        ActivityNavigator.start(this, "", null, MapEventListener(this, 1))
    }

    companion object {
        // The first target point and zoom, as the earlier earth map (activity/EarthMapActivity) had them.
        private val START_POINT = LatLng(40.689612735840825, -74.04482871294022)
        private const val TARGET_ZOOM = 18.0

        /** Opens the map in the stored mode at the first target point. */
        @JvmStatic
        fun updateState(activity: NewEarthMapActivity, mode: Int?) {
            activity.selectedIndex = mode ?: 2
            activity.applySelection(activity.selectedIndex)
            if (activity.targetLatLng == null) {
                activity.targetLatLng = START_POINT
            }
            activity.refreshMarker()
        }
    }
}
