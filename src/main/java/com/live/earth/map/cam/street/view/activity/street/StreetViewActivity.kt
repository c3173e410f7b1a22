/*
 * Shows a Street View panorama in a WebView next to a Google map, starting from a scenery passed
 * in the launch intent or, without one, a random entry from SceneryLoader. onCreate binds the
 * layout, wires the touch and click listeners, restores a saved screen-capture result and picks
 * the normal or large icon set; initViews then chooses the point, marks it on the map and hands it
 * to loadStreetView. Search results (request 274) and the current location also feed new points
 * into loadStreetView, which posts a delayed handler message that onPause cancels. Requests 1 and
 * 2 drive capture: hide the controls, stretch the panorama to full height and bind or start
 * ScreenRecorderService. isEnlarged and shouldRestoreOverlay record how to undo that layout
 * change.
 */
package com.live.earth.map.cam.street.view.activity.street

import app.callback.ClickActionListener
import app.callback.DispatchHandler
import app.callback.DispatchingTouchListener
import app.callback.ObservingWebViewClient
import app.callback.RecorderServiceConnection
import app.callback.StreetViewHideRunnable
import app.callback.StreetViewListener
import app.database.migration.Analytics
import easymode.EasyModeChecker
import app.maputils.AppHelper
import app.maputils.SceneryLoader
import helpers.ContextUtils
import navigation.ActivityNavigator
import touch.ButtonTouchListener
import com.gyf.immersionbar.ImmersionBar
import app.utils.AppUtils
import codec.StringDecoder
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.AddressResultBean
import com.live.earth.map.cam.street.view.bean.SceneryBean
import com.live.earth.map.cam.street.view.bean.StreetViewDataBean
import com.live.earth.map.cam.street.view.databinding.ActivityStreetViewBinding
import com.live.earth.map.cam.street.view.service.ScreenRecorderService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills helper during super.onCreate, so onCreate can read it later when it picks the icon
 * set.
 */
@AndroidEntryPoint
class StreetViewActivity : Hilt_StreetViewActivity(), GoogleMap.OnCameraMoveListener {
    /**
     * Assigned in onCreate; any method that touches views before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityStreetViewBinding
    /**
     * The point currently shown; it stays null when initViews finds no scenery, and then nothing
     * is loaded.
     */
    var streetViewData: StreetViewDataBean? = null
    /**
     * The last point loaded from search or the current location; request 274 reloads it when the
     * search returns without a usable address.
     */
    @JvmField var lastLatLng: LatLng? = null
    /**
     * Set true only when the launch intent carries scenery JSON; if parsing yields a null scenery,
     * initViews marks and loads nothing.
     */
    var hasScenery = false
    var scenery: SceneryBean? = null
    /**
     * Screen-capture permission Intent from request 1, kept with resultCode across recreation by
     * onSaveInstanceState.
     */
    @JvmField var resultData: Intent? = null
    /**
     * Set only when hideControls had to expand the panorama itself, so a refused request 2
     * collapses it back exactly once.
     */
    var shouldRestoreOverlay = false
    @JvmField var recorderService: ScreenRecorderService? = null
    /**
     * True while the panorama fills the whole height; the back press collapses it before doing
     * anything else.
     */
    @JvmField var isEnlarged = false
    /**
     * Copied from helper.isEasyMode() in onCreate; it chooses the large drawables and the bigger
     * title size.
     */
    var isLargeLayout = false
    var resultCode: Int = 0
    @Inject
    lateinit var helper: EasyModeChecker
    /**
     * Runs on the main looper and receives message 4097, posted 6000 ms after each online load.
     */
    @JvmField val handler = DispatchHandler(this, Looper.getMainLooper(), 0)
    /**
     * One listener instance is shared by the five buttons wired in onCreate.
     */
    val touchListener = ButtonTouchListener(0)

    /**
     * Passed to bindService in request 1.
     */
    val serviceConnection = RecorderServiceConnection(this, 0)

    /**
     * Picks the start point, marks it, moves the camera to zoom 17 and loads the panorama. With no
     * launch scenery and an empty scenery list it returns before the camera move, leaving the
     * WebView blank.
     */
    override fun initViews() {
        map.setOnMapClickListener(StreetViewListener(this))
        if (hasScenery) {
            scenery?.let {
                streetViewData = StreetViewDataBean(
                    it.id,
                    it.getName(this),
                    it.latLng,
                    it.bearing,
                    it.tilt
                )
                markLocation(streetViewData!!.latLng)
            }
        } else {
            // Cast to a mutable list so it can be shuffled in place.
            val sceneries = SceneryLoader.loadSceneryList(this) as MutableList<SceneryBean>?
            if (sceneries.isNullOrEmpty()) {
                return
            }
            // Shuffling and then taking index 0 picks one entry at random; with 10 sceneries each
            // has a 1-in-10 chance.
            sceneries.shuffle()
            val randomScenery = sceneries[0]
            // A random scenery gets an empty id and name and zero bearing and tilt, so only its
            // position is used.
            streetViewData = StreetViewDataBean(
                "",
                "",
                randomScenery.latLng,
                0f,
                0f
            )
            markLocation(
                LatLng(
                    streetViewData!!.latLng.latitude,
                    streetViewData!!.latLng.longitude
                )
            )
        }
        moveCamera(streetViewData?.latLng, 17)
        binding.let {
            // Both settings are applied before loadStreetView so the first page load already runs
            // with scripts and this client.
            it.wvStreetView.settings.javaScriptEnabled = true
            it.wvStreetView.webViewClient = ObservingWebViewClient(this, 0)
            streetViewData?.let { streetData ->
                loadStreetView(streetData.latLng)
            }
        }
    }

    /**
     * Hides the guide overlay and stops its animation; the back press calls this while the overlay
     * is visible.
     */
    fun hideShotLoading() {
        binding.let {
            it.clStreetViewGuide.visibility = GONE
            it.lavStreetViewGuide.cancelAnimation()
        }
    }

    /**
     * Hides the zoom and postcard buttons for every load. Offline, it shows the no-street-view
     * panel and a toast and loads nothing; online, it loads the panorama URL and shows the loading
     * spinner.
     */
    fun loadStreetView(lng: LatLng) {
        binding.let {
            it.ivGetPostcard.visibility = GONE
            it.ivStreetViewZoomIn.visibility = GONE
            if (!ContextUtils.isNetworkAvailable(this)) {
                it.llNoStreetView.visibility = VISIBLE
                it.groupNoStreetView.visibility = GONE
                AppHelper.showToastResource(this, R.string.network_error)
            } else {
                it.llNoStreetView.visibility = GONE
                it.groupNoStreetView.visibility = VISIBLE
                // A pending delayed message from an earlier load is dropped and posted again below
                handler.removeMessages(4097)
                // For example, (48.8584, 2.2945) gives viewpoint=48.8584,2.2945 in the URL.
                val url = "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=${lng.latitude},${lng.longitude}"
                it.wvStreetView.loadUrl(url)
                it.llNoStreetView.visibility = GONE
                binding.let { mBinding ->
                    mBinding.clStreetViewLoading.visibility = VISIBLE
                    AnimationUtils.loadAnimation(this, R.anim.loading_animation)?.let { animation ->
                        mBinding.ivStreetViewLoading.startAnimation(animation)
                    }
                    // Together with removeMessages above and in onPause, this keeps at most one
                    // 4097 message pending.
                    handler.sendEmptyMessageDelayed(4097, 6000L)
                }
            }
        }
    }

    /**
     * Sets the panorama back to 67% of the root height and shows the zoom group. With t true the
     * zoom and postcard buttons come back too; request 274 passes false, leaving them hidden as
     * loadStreetView left them.
     */
    fun collapseLayout(t: Boolean) {
        isEnlarged = false
        val constraintSet = ConstraintSet()
        binding.let {
            constraintSet.clone(it.root)
            constraintSet.constrainPercentHeight(R.id.fl_layout_live_street_view, 0.67f)
            constraintSet.applyTo(it.root)
            it.groupZoomIn.visibility = VISIBLE
            val zoomInResId = if (isLargeLayout) R.drawable.icon_enlarge_large else R.drawable.icon_enlarge
            it.ivStreetViewZoomIn.setImageResource(zoomInResId)
            if (t) {
                it.ivStreetViewZoomIn.visibility = VISIBLE
                it.ivGetPostcard.visibility = VISIBLE
            }
        }
    }

    /**
     * With t true the panorama takes the full height, gets the minify icon, hides the zoom group
     * and logs the expansion; with false it takes 60% and gets the enlarge icon.
     */
    fun setMapExpanded(t: Boolean) {
        val constraintSet = ConstraintSet()
        binding.let {
            constraintSet.clone(it.root)
            constraintSet.constrainPercentHeight(R.id.fl_layout_live_street_view, if (t) 1f else 0.6f)
            constraintSet.applyTo(it.root)
            if (t) {
                val minifyResId = if (isLargeLayout) R.drawable.icon_minify_large else R.drawable.icon_minify
                it.ivStreetViewZoomIn.setImageResource(minifyResId)
            } else {
                val enlargeResId = if (isLargeLayout) R.drawable.icon_enlarge_large else R.drawable.icon_enlarge
                it.ivStreetViewZoomIn.setImageResource(enlargeResId)
            }
            it.groupZoomIn.visibility = if (t) GONE else VISIBLE
            // Updated after the constraints are applied, so the back press sees the new state.
            isEnlarged = t
            if (t) Analytics.logMapExpanded()
        }
    }

    /**
     * Runs before screen capture: the window goes full screen and the buttons turn INVISIBLE,
     * which keeps their space so the layout does not shift.
     */
    fun hideControls() {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.let {
            it.ivStreetViewZoomIn.visibility = INVISIBLE
            it.ivGetPostcard.visibility = INVISIBLE
            it.ivStreetViewRandom.visibility = INVISIBLE
            if (!isEnlarged) {
                // Expands only when not already enlarged and records that it did, so request 2
                // knows whether to collapse on refusal.
                setMapExpanded(true)
                shouldRestoreOverlay = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result of 8209 with data loads the returned address; otherwise a remembered point
            // is reloaded. collapseLayout(false) runs in every case, even when nothing reloads.
            274 -> {
                when {
                    resultCode == 8209 && data != null -> {
                        Analytics.logSearchResultUsed()
                        // Any extra that is not an AddressResultBean is ignored without feedback.
                        val results = data.extras?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val addressResult =
                            if (results is AddressResultBean) results else null
                        addressResult?.let {
                            val location = LatLng(it.lat, it.lon)
                            moveCamera(location, 15)
                            markLocation(location)
                            Analytics.logStreetViewLoaded()
                            loadStreetView(location)
                            lastLatLng = location
                        }
                    }
                    lastLatLng != null -> {
                        Analytics.logStreetViewLoaded()
                        loadStreetView(lastLatLng!!)
                        lastLatLng = lastLatLng
                    }
                }
                collapseLayout(false)
            }
            // Capture permission granted: resultCode and resultData are stored first because the
            // service Intent and onSaveInstanceState read them. BIND_AUTO_CREATE creates the
            // service if it is not running.
            1 -> {
                if (resultCode == RESULT_OK && data != null) {
                    binding.let {
                        it.shotPostcardLoading.visibility = VISIBLE
                        it.shotPostcardLoading.postDelayed(StreetViewHideRunnable(this, 0), 1500)
                    }
                    this.resultCode = resultCode
                    resultData = data
                    hideControls()
                    Intent(this, ScreenRecorderService::class.java).apply {
                        putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), this@StreetViewActivity.resultCode)
                        putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), resultData)
                        bindService(this, serviceConnection, BIND_AUTO_CREATE)
                    }
                }
            }
            // A null data Intent does nothing at all, not even the overlay restore. On RESULT_OK
            // the projection starts only if the service is already connected.
            2 -> {
                data?.let {
                    if (resultCode == RESULT_OK) {
                        hideControls()
                        binding.let {
                            it.shotPostcardLoading.visibility = VISIBLE
                            it.shotPostcardLoading.postDelayed(StreetViewHideRunnable(this, 1), 1500)
                        }
                        recorderService?.startProjection(it)
                    } else {
                        binding.let {
                            it.shotPostcardLoading.visibility = GONE
                            if (shouldRestoreOverlay) {
                                collapseLayout(true)
                                shouldRestoreOverlay = false
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logStreetViewOpened()
        // The layout is inflated without a parent and then set as the content view through the
        // binding root.
        val view = layoutInflater.inflate(R.layout.activity_street_view, null, false)
        ActivityStreetViewBinding.bind(view).apply {
            binding = this
            setContentView(root)
            // The scenery JSON is parsed here; initViews reads scenery and hasScenery.
            intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let {
                scenery = SceneryBean.parseFromJson(it)
                hasScenery = true
            }
            arrayOf(ivBack, ivStreetViewRandom, ivSearch, ivMyLocation, ivStreetViewZoomIn).forEach { view ->
                view?.setOnTouchListener(touchListener)
            }
            // The second argument of each listener tells the buttons apart, so every button gets
            // its own index.
            clStreetViewGuide.setOnTouchListener(DispatchingTouchListener(this@StreetViewActivity, 0))
            ivStreetViewTopShadow.setOnClickListener(ClickActionListener(this@StreetViewActivity, 0))
            ivBack.setOnClickListener(ClickActionListener(this@StreetViewActivity, 1))
            ivStreetViewZoomIn.setOnClickListener(ClickActionListener(this@StreetViewActivity, 2))
            ivStreetViewRandom.setOnClickListener(ClickActionListener(this@StreetViewActivity, 3))
            ivSearch.setOnClickListener(ClickActionListener(this@StreetViewActivity, 4))
            ivMyLocation.setOnClickListener(ClickActionListener(this@StreetViewActivity, 5))
            ivGetPostcard.setOnClickListener(ClickActionListener(this@StreetViewActivity, 6))
        }
        // Present only if resultData was non-null when the state was saved.
        savedInstanceState?.let {
            resultCode = it.getInt(KEY_RESULT_CODE)
            resultData = it.getParcelable(KEY_RESULT_DATA)
        }
        initMap()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            fitsSystemWindows(false)
            statusBarColor(R.color.trans)
            init()
        }

        isLargeLayout = helper.isEasyMode()
        binding.apply {
            // The six views and both drawable arrays line up by position; the random-scenery icon
            // is the same in both sets.
            arrayOf(ivBack, ivSearch, ivStreetViewRandom, ivMyLocation, ivStreetViewZoomIn, ivGetPostcard).let { view ->
                val zoomInResId = if (isLargeLayout) {
                    intArrayOf(
                        R.drawable.ic_back_white_large,
                        R.drawable.icon_search_white_large,
                        R.drawable.ic_street_view_random,
                        R.drawable.ic_earth_camera_location_large,
                        R.drawable.icon_enlarge_large,
                        R.drawable.ic_build_postcard_translate_bg_large
                    )
                } else {
                    intArrayOf(
                        R.drawable.ic_back_white,
                        R.drawable.icon_search_white,
                        R.drawable.ic_street_view_random,
                        R.drawable.ic_earth_camera_location,
                        R.drawable.icon_enlarge,
                        R.drawable.ic_build_postcard_translate_bg
                    )}
                AppUtils.setImageResourcesArray(view, zoomInResId)
            }
            tvPageTitle.textSize = if (isLargeLayout) 21f else 19f
        }
        // Back press order: collapse an enlarged panorama, then close a visible guide overlay, and
        // only then navigate away.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (this@StreetViewActivity.isEnlarged) {
                    collapseLayout(true)
                } else if (binding.clStreetViewGuide.visibility == VISIBLE) {
                    hideShotLoading()
                } else {
                    ActivityNavigator.start(
                        this@StreetViewActivity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        null,
                        StreetViewListener(this@StreetViewActivity)
                    )
                }
            }
        })
    }

    /**
     * Drops the pending 4097 message so it cannot fire while paused; nothing here posts it again
     * on resume.
     */
    override fun onPause() {
        super.onPause()
        handler.removeMessages(4097)
    }

    /**
     * Writes the capture result only when one exists, which matches the null check on restore in
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (resultData != null) {
            outState.run {
                putInt(KEY_RESULT_CODE, resultCode)
                putParcelable(KEY_RESULT_DATA, resultData)
            }
        }
    }

    override fun onCameraMove() {}

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmField
        val KEY_RESULT_CODE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_RESULT_DATA = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun stopLoadingAnimation(activity: StreetViewActivity) {
            activity.binding.let {
                it.ivStreetViewLoading.clearAnimation()
                it.clStreetViewLoading.visibility = GONE
            }
        }

        @JvmStatic
        fun moveToCurrentLocation(activity: StreetViewActivity) {
            activity.currentLocation?.let {
                LatLng(it.latitude, it.longitude).also { newLatLng ->
                    activity.markLocation(newLatLng)
                    Analytics.logStreetViewLoaded()
                    activity.loadStreetView(newLatLng)
                    activity.lastLatLng = newLatLng
                }
            } ?: if (activity.locationManager.isProviderEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                AppHelper.showToastResource(activity, R.string.failed_to_locate_please_turn_on)
            } else {
                activity.showGpsDialog(activity)
            }
        }
    }
}
