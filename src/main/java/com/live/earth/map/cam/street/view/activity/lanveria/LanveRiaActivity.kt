/*
 * Shows live cameras on a map, with thumbnail markers and a bottom pager of the same cameras. A
 * view model supplies the data: its camList feeds the pager's bottomCams, and its status can wipe
 * the markers. showVisibleMarkers turns the cameras inside the viewport into markers through
 * loadMarkerImage. allCams, visibleCams, loadedPositions and markerList are shared between marker
 * creation and that status reset. onCreate must set the theme before super.onCreate and assign
 * binding before any view work. Choosing a pager page selects a camera and centres the map on it,
 * and playSelectedVideo then either opens the player or, for non-pro users, a subscription screen
 * chosen by a play counter.
 */
package com.live.earth.map.cam.street.view.activity.lanveria

/* set aside until the build holds what it needs (an internal of several SDKs, R8-merged under minified interfaces (app.widget.ads.MultiTypeHandler, H1.b_2, pb.e, ...), which no registry here serves):
import ads.AdShowListener
import app.widget.ads.MultiTypeHandler
*/
import app.database.migration.Analytics
import billing.BillingHelper
import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity
import app.util3.AppUtils
import app.dialog2.FeedbackSuccessDialog
import filter.CategoryType
import log.Logger2
import app.callbacks.MapInfoWindowAdapter
import app.player.ui.MarkerLoadTarget
import markerview.MarkerViewCache
import navigation.ActivityNavigator
import subscribe.CommentsFlowCollector
import app.subscribe.PlanType
import subscribe.SubscribeCategory
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util2.PrefsHelper
import app.util2.ThreadDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.FavoriteActivity
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity
import com.live.earth.map.cam.street.view.adapter.LanveRiaListFilterAdapter
import com.live.earth.map.cam.street.view.adapter.LanveRiaViewPagerAdapter
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.databinding.ActivityLanveRiaBinding
import com.live.earth.map.cam.street.view.dialog.LanveRiaGuideDialogFragment
import com.live.earth.map.cam.street.view.dialog.MapTypeDialog
import app.callback2.CallbackDispatcher
import com.live.earth.map.cam.street.view.vm.EarthCameraViewModel
import com.live.earth.map.cam.street.view.vm.fetchCams
import com.live.earth.map.cam.street.view.vm.loadCams
import com.live.earth.map.cam.street.view.vm.observeStatus
import app.callback3.CameraIdleHandler
import app.lanveria.ui.LanveRiaMapListener
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import android.animation.AnimatorSet
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets

/**
 * Hilt injects into this activity through its Hilt_ superclass. The activity is also the click
 * listener for its buttons, and onClick dispatches by view id.
 */
@AndroidEntryPoint
class LanveRiaActivity : Hilt_LanveRiaActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate right after setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLanveRiaBinding
    /**
     * Set by the pager's onPageSelected and read by playSelectedVideo; while it is null, playing
     * shows the get_live_data_fail toast instead.
     */
    @JvmField
    var selectedCam: WorldCamDataBean? = null

    /**
     * Turns the current marker to the new azimuth; does nothing while there is no current marker.
     */
    override fun onAzimuthChanged(azimuth: Float) {
        currentMarker?.rotation = azimuth
    }

    companion object {
        /** The guide's hidden "shown" key falls back to this name. */
        const val GUIDE_SHOWN_KEY = "earth_camera_guide_shown"

        /**
         * updateFilterButtons treats a theme filterKey equal to this value the same as a null key
         * and clears the theme text selection.
         */
        @JvmField
        val themeFilterKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Compared with the region filterKey in updateFilterButtons, with the same effect on the
         * region text.
         */
        val regionFilterKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // 对字节数组按8字节密钥循环异或后按UTF-8解码
        private fun xorDecode(data: ByteArray, key: ByteArray, length: Int): String {
            // Works in place, so the caller's array is changed. length caps how many bytes are
            // XORed, but the whole array is decoded, so bytes past length keep their value; with
            // length 3 and 5 bytes, bytes 0 to 2 use key[0] to key[2] and bytes 3 and 4 pass
            // through. The key needs as many bytes as the smaller of the processed count and 8, or
            // key[k] throws.
            var i = 0
            var k = 0
            while (i < minOf(length, data.size)) {
                // Wraps the key index, so with 10 bytes the ninth byte (index 8) reuses key[0].
                if (k >= 8) {
                    k = 0
                }
                data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
                i++
                k++
            }
            return String(data, StandardCharsets.UTF_8)
        }
    }

    /**
     * The full camera set that showVisibleMarkers scans for positions inside the visible bounds.
     */
    val allCams = ArrayList<WorldCamDataBean>()
    /**
     * Cameras already found in the viewport. showVisibleMarkers rescans only while this is empty,
     * and the status observer empties it when clearFlag is set.
     */
    val visibleCams = ArrayList<WorldCamDataBean>()
    /**
     * Markers on the map; the status observer removes each one from the map and clears the list on
     * clearFlag.
     */
    @JvmField
    val markerList = ArrayList<Marker>()
    private val regionList = ArrayList<ThemeOrRegionsBean>()
    /**
     * Positions whose thumbnail load has started. LatLng compares by value, so two cameras at
     * identical coordinates get only one load.
     */
    @JvmField
    val loadedPositions = HashSet<LatLng>()


    /**
     * The pager adapter is given this same list, so it is refilled in place and followed by
     * notifyDataSetChanged. Entries may be null.
     */
    val bottomCams = ArrayList<WorldCamDataBean?>()
    lateinit var pagerAdapter: LanveRiaViewPagerAdapter
    @JvmField
    var pendingLoad = false
    var pageSelected = false
    var firstLoad = true
    @JvmField
    var mapEnabled = false


    val viewModel: EarthCameraViewModel by viewModels()

    /**
     * Passed to MapTypeDialog as the current selection.
     */
    @JvmField
    var mapType = 1

    @JvmField
    var lastZoom: Int? = null
    /**
     * Keeps bounceAnimator from being started more than once by showVisibleMarkers.
     */
    @JvmField
    var animationStarted = false
    /**
     * Started in showVisibleMarkers; onDestroy cancels it and pulseAnimator.
     */
    val bounceAnimator = AnimatorSet()
    @JvmField
    val pulseAnimator = AnimatorSet()

    /**
     * Created on the first matching activity result and reused after that.
     */
    private var feedbackDialog: FeedbackSuccessDialog? = null

    /**
     * Starts fetching cameras on the IO dispatcher in viewModelScope, so the fetch is bound to the
     * view model, not the activity. It then wires every map callback: click, marker, info-window
     * and move-start each get their own LanveRiaMapListener, and camera idle goes to
     * CameraIdleHandler.
     */
    override fun initViews() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            fetchCams(viewModel)
        }
        // Centres on the last known location at zoom 15; skipped while currentLocation is null.
        currentLocation?.let {
            moveCamera(LatLng(it.latitude, it.longitude), 15)
        }
        map.setOnInfoWindowCloseListener { _ ->
        }
        map.setOnMapClickListener(LanveRiaMapListener(this, 1))
        // Lets the user zoom all the way out.
        map.minZoomPreference = 0f

        map.setInfoWindowAdapter(MapInfoWindowAdapter(this))

        map.setOnMarkerClickListener(LanveRiaMapListener(this, 1))

        map.setOnInfoWindowClickListener(LanveRiaMapListener(this, 1))

        map.setOnCameraMoveStartedListener(LanveRiaMapListener(this, 1))

        map.setOnCameraIdleListener(CameraIdleHandler(this, 1))

    }


    /**
     * Only ever clears selection: each text loses it when its filter key is null or equals the
     * companion's key, and nothing here sets it back on. Both filter shapes then get a new colour
     * and a null o, and b() reapplies the builder.
     */
    fun updateFilterButtons() {
        //地区按钮
        if (viewModel.regionLive.value?.filterKey == null || viewModel.regionLive.value?.filterKey == regionFilterKey) {
            binding.tvLanveRiaRegion.isSelected = false
        }
        //主题按钮
        if (viewModel.themeLive.value?.filterKey == null || viewModel.themeLive.value?.filterKey == themeFilterKey) {
            binding.tvLanveRiaTheme.isSelected = false
        }

        val regionShapeBuilder = binding.shapeViewLanveRiaRegion.shapeDrawableBuilder
        // An empty decoded string gives white; any other text goes through Color.parseColor, which
        // throws IllegalArgumentException on an unrecognised colour.
        regionShapeBuilder.e = StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) Color.WHITE else Color.parseColor(it) }
        regionShapeBuilder.o = null
        regionShapeBuilder.b()  // 重新应用样式
        val themeShapeBuilder = binding.shapeViewLanveRiaTheme.shapeDrawableBuilder
        themeShapeBuilder.e = StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) Color.WHITE else Color.parseColor(it) }
        themeShapeBuilder.o = null
        themeShapeBuilder.b()  // 重新应用样式
    }

    /* set aside until the build holds what it needs (LanveRiaListFilterAdapter built with an item lambda, which neither class of that name takes; the chip list it feeds is handed cams, not themes (README)):
    private val listAdapter: LanveRiaListFilterAdapter by lazy {
        LanveRiaListFilterAdapter { item ->
        }
    }
    */

    fun loadMarkerImage(cam: WorldCamDataBean, position: LatLng) {
        // The position is recorded before the load finishes, so a repeat call during loading is
        // ignored. It stays recorded whatever the outcome, until a status with clearFlag clears
        // the set.
        if (loadedPositions.contains(position)) return
        loadedPositions.add(position)
        // 加载缩略图并生成地图标记
        var centerTransform =
            RoundedCorners(ThreadDispatcher.dpToPx(this, 4f))
        // Loads against applicationContext, so the request follows the application's lifecycle,
        // not this activity's. The thumbnail gets 4 dp rounded corners and is handed to
        // MarkerLoadTarget with a 95 by 86 dp size and the camera it belongs to.
        Glide.with(applicationContext)
            .asBitmap()
            .load(cam.pictureUrl)
            .apply(RequestOptions().transform(centerTransform))
            .into(
                MarkerLoadTarget(
                    this@LanveRiaActivity,
                    position,
                    cam,
                    ThreadDispatcher.dpToPx(this, 95f),
                    ThreadDispatcher.dpToPx(this, 86f),
                )

            )
    }

    /**
     * Toggles the filter group. Tapping the category already shown hides the group and the shadow
     * and refreshes the buttons. Tapping another category, or tapping while the group is hidden,
     * shows them and highlights that category. Example: group visible on WITHOUT_LIMIT, tap
     * WITHOUT_LIMIT, group hides; tap NO_LIMIT, it stays open with region highlighted.
     */
    fun selectCategory(category: CategoryType, items: ArrayList<WorldCamDataBean>) {
        val recyclerFilter = binding.groupLanveRiaFilter
        // Reads the selection before the view model is told about the new category, so this
        // comparison must stay ahead of the call below.
        val isNew =
            recyclerFilter.visibility == View.GONE || viewModel.selectedCategory.value != category
        viewModel.selectCategory(category)
        recyclerFilter.visibility = if (isNew) View.VISIBLE else View.GONE
        binding.earthMapShadow.visibility = if (isNew) View.VISIBLE else View.GONE
        if (!isNew) {
            updateFilterButtons()
            return
        }
        when (category) {
            // Highlights the theme icon and text, clears the region ones, and restyles both shapes
            // with the same colour rule as updateFilterButtons.
            CategoryType.WITHOUT_LIMIT -> {
                /* set aside until the build holds what it needs (listAdapter, set aside above: submitList, which BRVAH 3 lacks, hands cams to an adapter of themes):
                listAdapter.submitList(items)
                */

                binding.ivLanveRiaTheme.isSelected = true
                binding.ivLanveRiaRegion.isSelected = false
                binding.tvLanveRiaTheme.isSelected = true
                binding.tvLanveRiaRegion.isSelected = false

                val themeShapeBuilder = binding.shapeViewLanveRiaTheme.shapeDrawableBuilder
                themeShapeBuilder.e = StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) Color.WHITE else Color.parseColor(it) }
                themeShapeBuilder.o = null
                themeShapeBuilder.b()  // 重新应用样式
                val regionShapeBuilder = binding.shapeViewLanveRiaRegion.shapeDrawableBuilder
                regionShapeBuilder.e = StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) Color.WHITE else Color.parseColor(it) }
                regionShapeBuilder.o = null
                regionShapeBuilder.b()  // 重新应用样式

            }

            // The mirror of the case above, with region highlighted and theme cleared.
            CategoryType.NO_LIMIT -> {
                /* set aside until the build holds what it needs (listAdapter, set aside above: submitList, which BRVAH 3 lacks, hands cams to an adapter of themes):
                listAdapter.submitList(items)
                */

                binding.ivLanveRiaTheme.isSelected = false
                binding.ivLanveRiaRegion.isSelected = true
                binding.tvLanveRiaTheme.isSelected = false
                binding.tvLanveRiaRegion.isSelected = true
                val regionShapeBuilder = binding.shapeViewLanveRiaRegion.shapeDrawableBuilder
                regionShapeBuilder.e = StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) Color.WHITE else Color.parseColor(it) }
                regionShapeBuilder.o = null
                regionShapeBuilder.b()  // 重新应用样式
                val themeShapeBuilder = binding.shapeViewLanveRiaTheme.shapeDrawableBuilder
                themeShapeBuilder.e = StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) Color.WHITE else Color.parseColor(it) }
                themeShapeBuilder.o = null
                themeShapeBuilder.b()  // 重新应用样式

            }
        }
    }

    /**
     * Scans only when visibleCams is empty, so once some cameras are found, camera moves add none
     * until a clearFlag status empties it. The first non-empty result also starts bounceAnimator,
     * which happens once per activity.
     */
    fun showVisibleMarkers() {
        if (visibleCams.isEmpty()) {
            // Bounds come from the map's current projection, so the result depends on where the
            // camera is at call time.
            val bounds = map.projection.visibleRegion.latLngBounds
            (allCams).forEach { cam ->
                val position = LatLng(cam.lat, cam.lng)
                if (bounds.contains(position)) {
                    visibleCams.add(cam)
                    if (!loadedPositions.contains(position)) {
                        loadMarkerImage(cam, position)
                    }
                }
            }
        }
        if (visibleCams.isNotEmpty() && !animationStarted) {
            bounceAnimator.start()  // 根据条件决定是否启动动画
            animationStarted = true
        }
    }

    /**
     * Non-pro users increment a per-category play counter before each attempt, and the rule stored
     * under the new count decides whether to open the subscription screen instead. Example: stored
     * 2 gives 3, and rules[LIVE_CAMERA][3], if present and a camera is selected, opens the
     * subscription screen and returns. The count grows on every call, including those that end
     * there.
     */
    fun playSelectedVideo() {
        val allRules = CommentsFlowCollector.rules
        val category = SubscribeCategory.LIVE_CAMERA
        BillingHelper.getInstance()
        val isPro = BillingHelper.isPro()
        val rule: PlanType? = if (!isPro) {
            // 从SharedPreferences获取视频已播放次数
            val key = category.key
            // Increments the count read through PrefsHelper.
            val nextVideoCount = PrefsHelper.getInt(this, key) + 1
            val editor = getSharedPreferences(packageName, MODE_PRIVATE).edit()
            editor.putInt(key, nextVideoCount)
            // commit writes synchronously, so the next call reads the new count.
            editor.commit()
            // 保存新的计数值
            allRules[category]?.get(nextVideoCount)
        } else {
            // Pro users get no rule and go straight to the player.
            null
        }
        val cam = selectedCam
        if (rule != null && cam != null) {
            SubscribeNewActivity.launch(
                this@LanveRiaActivity,
                rule,
                true,
                cam,
                subscribeLauncher
            )
            return
        }
        Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val cameraTitle = selectedCam?.title

        // Both a camera and its title are needed to open the player; otherwise a failure toast is
        // shown.
        if (selectedCam != null && cameraTitle != null) {
            Logger2.logEvent(
                xorDecode(byteArrayOf(), byteArrayOf(), 23), cameraTitle
            )

            val intent = Intent(this, YouTubePlayerNewActivity::class.java)
            // The extra key falls back to YouTubePlayerNewActivity.VIDEO_EXTRA when the decoded
            // key is empty.
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { YouTubePlayerNewActivity.VIDEO_EXTRA }, selectedCam)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                1
            )
            startActivity(intent)
        } else {
            Toast.makeText(this, R.string.get_live_data_fail, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reacts only to request code 4097 with result 32769: it shows the feedback-success dialog,
     * creating it once and reusing it after that.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4097 -> {
                when (resultCode) {
                    32769 -> {
                        if (feedbackDialog == null) {
                            feedbackDialog = FeedbackSuccessDialog(this@LanveRiaActivity)
                        }
                        feedbackDialog!!.showDialog()
                    }
                }
            }
        }
    }

    override fun isMyLocationScreen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be chosen before super.onCreate and before inflation so the layout is
        // built with it; the saved boolean picks Elder over Normal.
        val themeMode = PrefsHelper.getBoolean(this, xorDecode(byteArrayOf(), byteArrayOf(), 20), false)
        setTheme(
            if (themeMode) R.style.Theme_LanveRia_Elder else R.style.Theme_LanveRia_Normal
        )
        super.onCreate(savedInstanceState)

        val viewBinding = ActivityLanveRiaBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        binding = viewBinding

        // Exactly one of the elder and young function groups is visible, chosen by
        // viewModel.isElder.
        binding.groupLanveRiaFunctionElder.visibility = if (viewModel.isElder) View.VISIBLE else View.GONE
        binding.groupLanveRiaFunctionYoung.visibility = if (viewModel.isElder) View.GONE else View.VISIBLE


        // Each of these views is routed to onClick, which tells them apart by id.
        binding.ivMapStyle.setOnClickListener(this)
        binding.llLanveRiaFunctionElder.setOnClickListener(this)
        binding.ivLanveRiaBackA.setOnClickListener(this)
        binding.ivLocate.setOnClickListener(this)
        binding.ivLanveRiaMyLocation.setOnClickListener(this)
        binding.ivLanveRiaList.setOnClickListener(this)
        binding.ivLanveRiaFavorite.setOnClickListener(this)
        binding.ivScaleUp.setOnClickListener(this)
        binding.ivScaleDown.setOnClickListener(this)
        // The theme shape's listener calls setRegionMode and the region shape's below calls
        // setThemeMode, and both then refresh the buttons.
        binding.shapeViewLanveRiaTheme.setOnClickListener {
            viewModel.setRegionMode()
            updateFilterButtons()
        }

        binding.shapeViewLanveRiaRegion.setOnClickListener {
            viewModel.setThemeMode()
            updateFilterButtons()
        }
        Logger2.logEvent(xorDecode(byteArrayOf(), byteArrayOf(), 25))

        // 预先创建地图标记使用的视图
        if (MarkerViewCache.instance == null) {
            MarkerViewCache.instance = MarkerViewCache(23, false)
        }
        val markerCache = MarkerViewCache.instance!!
        val markerView = LayoutInflater.from(this).inflate(R.layout.layout_map_marker_view, null)
        markerCache.markerView = markerView
        markerCache.thumbView = markerView.findViewById<ImageView>(R.id.iv_marker_video_thumb)

        // The guide shows only while the flag is false, and the flag is written right after
        // show(), so leaving the guide early still counts as seen. The key falls back to
        // GUIDE_SHOWN_KEY when empty.
        if (!PrefsHelper.getBoolean(applicationContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { GUIDE_SHOWN_KEY }, false)) {
            val guideDialog = LanveRiaGuideDialogFragment()
            guideDialog.guideCallback = { }
            guideDialog.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            PrefsHelper.putBoolean(applicationContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { GUIDE_SHOWN_KEY }, true)
        }
        // setOnClickListener makes a view clickable, so these lines must come after those calls;
        // the shapes ignore taps until clickable is turned back on.
        binding.shapeViewLanveRiaTheme.isClickable = false
        binding.shapeViewLanveRiaRegion.isClickable = false

        // Transparent status bar with dark icons, and the content is not inset by system windows.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.trans)
        immersionBar.fitsSystemWindows(false)
        immersionBar.init()

        val pageMarginPx = ThreadDispatcher.dpToPx(8f)
        binding.vpLanveRia.pageMargin = pageMarginPx
        // 适当的缓存更省内存
        binding.vpLanveRia.offscreenPageLimit = 3

        // Shares bottomCams by reference, so the camList observer's in-place refill is what the
        // pager shows.
        pagerAdapter = LanveRiaViewPagerAdapter(bottomCams, this@LanveRiaActivity, LanveRiaMapListener(this, 1))
        binding.vpLanveRia.adapter = pagerAdapter
        binding.vpLanveRia.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Marks that a page was chosen, selects its camera and centres the map on it, keeping
            // the current zoom truncated to an Int (14.7 becomes 14).
            override fun onPageSelected(position: Int) {
                pageSelected = true

                Analytics.probeStep3()

                // A null entry leaves selectedCam null and the map still.
                selectedCam = bottomCams[position]
                selectedCam?.let {
                    moveCamera(
                        LatLng(it.lat, it.lng),
                        map.cameraPosition.zoom.toInt()
                    )
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }

        })
        // post runs after layout, so the pager width is known; with width 1080 every page is
        // shifted by 540 px. The margin ends at pageMarginPx, since the second assignment replaces
        // the first.
        binding.vpLanveRia.post {
            val offsetPx = binding.vpLanveRia.width / 2
            binding.vpLanveRia.setPageMargin(
                pageMarginPx - ThreadDispatcher.dpToPx(
                    this@LanveRiaActivity,
                    10f
                )
            )
            binding.vpLanveRia.pageMargin = pageMarginPx
            binding.vpLanveRia.setPageTransformer(true) { page, _ ->
                page.translationX = offsetPx.toFloat()
            }
        }

        val lm = LinearLayoutManager(this)
        binding.rvLanveRiaFilter.layoutManager = lm
        /* set aside until the build holds what it needs (listAdapter, set aside above: submitList, which BRVAH 3 lacks, hands cams to an adapter of themes):
        binding.rvLanveRiaFilter.adapter = listAdapter
        */

        viewModel.camList.observe(this) {
            // A null list leaves bottomCams unchanged, but the adapter is still notified.
            it?.let{
                bottomCams.clear()
                bottomCams.addAll(it)
            }
            pagerAdapter.notifyDataSetChanged()
        }
        viewModel.status.observe(this) { status ->
            val (clearFlag, showViewPager, showEmptyLayout, showErrLayout) = status
            // Removes every marker from the map and resets visibleCams and loadedPositions, so the
            // next showVisibleMarkers rescans and reloads the thumbnails.
            if (clearFlag) {
                markerList.forEach { it.remove() }
                markerList.clear()
                visibleCams.clear()
                loadedPositions.clear()
            }
            binding.vpLanveRia.visibility = if (showViewPager) View.VISIBLE else View.GONE
            binding.viewLanveRiaLine.visibility = if (showViewPager) View.VISIBLE else View.GONE
        }
        // Both collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch { loadCams(this@LanveRiaActivity) }
        lifecycleScope.launch { observeStatus(this@LanveRiaActivity) }


        viewModel.message.observe(this) { msg ->
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

        initMap()

        // Back always finishes this activity.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        currentLocation = getBestLastLocation()
    }

    /**
     * Registered in a property initializer, i.e. during construction, which meets the rule that
     * launchers be registered before the activity is started. Its result is ignored.
     */
    private val subscribeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivLanveRiaList -> {
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val intent = Intent(this, LanveRiaListFilterActivity::class.java)
                startActivity(intent)
            }
            R.id.ivLanveRiaBackA -> {
                onBackPressed()
            }
            R.id.ivLanveRiaFavorite -> {
                val intentHistory = Intent(this, FavoriteActivity::class.java)
                startActivity(intentHistory)
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            /* set aside until the build holds what it needs (an internal of an ad SDK (the native ad's view id bottom_message_area, app.widget.ads.MultiTypeHandler's showAd), which no registry here serves):
            R.id.bottom_message_area -> {
                val cta = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val adListener = AdShowListener { }
                if (!isDestroyed && !isFinishing) {
                    val clickCount = ActivityNavigator.clickCount
                    // 每两次点击展示一次广告
                    if (clickCount % 2 == 0) {
                        if (!isDestroyed && !isFinishing && MultiTypeHandler.getInstance().isAdReady()) {
                            ActivityNavigator.clickCount++
                        }
                        MultiTypeHandler.getInstance().showAd(this, cta, adListener)
                    } else {
                        ActivityNavigator.clickCount = clickCount + 1
                        adListener.onAdFinished(false)
                    }
                }
            }
            */

            R.id.ivLanveRiaMyLocation,
            R.id.iv_locate,
                -> {
                // Logs the tap, then centres on the best last-known location at zoom 15. Without
                // the permission it first asks through a non-cancelable dialog, which is shown
                // only while the activity is not finishing.
                Logger2.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                // Re-reads the location on each run; when it is still null, the camera does not
                // move.
                val locateAction = {
                    currentLocation = getBestLastLocation()
                    currentLocation?.let { moveCamera(LatLng(it.latitude, it.longitude), 15) }
                }
                val permission = xorDecode(byteArrayOf(), byteArrayOf(), 39)
                val isPermitted =
                    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                if (!isPermitted && !isFinishing) {
                    AlertDialog.Builder(this)
                        .setMessage(R.string.get_location_permission_content)
                        .setPositiveButton(R.string.allow) { _, _ ->
                            requestLocation(5)
                            // Runs right after requesting, so it uses whatever location is already
                            // known at that moment.
                            locateAction()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(false).run {
                            if (!isFinishing) {
                                show()
                            }
                        }
                } else {
                    requestLocation(5)

                    locateAction()
                }
            }

            // Animated zoom by two levels, e.g. 10 to 12; the scale-down branch goes 10 to 8.
            R.id.iv_scale_up -> {
                Analytics.probeStep1()
                map?.animateCamera(CameraUpdateFactory.zoomBy(2f))
            }

            R.id.iv_scale_down -> {
                Analytics.probeStep1()
                map?.animateCamera(CameraUpdateFactory.zoomBy(-2f))
            }

            R.id.iv_map_style,
            R.id.llLanveRiaFunctionElder,
                -> {
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Opens the map-type picker with mapType as the current choice; the style button
                // and the elder function row share this branch.
                val mapTypeDialog =
                    MapTypeDialog.newInstance(mapType, CallbackDispatcher(this, 4))
                mapTypeDialog.setCallback {
                }
                mapTypeDialog.show(supportFragmentManager, null)
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops both animators from running on views of a destroyed activity.
        pulseAnimator.cancel()
        bounceAnimator.cancel()
        MarkerViewCache.instance?.let {
            // The context check leaves alone a marker view that a newer instance of this activity
            // has already stored.
            if (it.markerView?.context == this) {
                it.markerView = null
                it.thumbView = null
            }
        }
    }
}
