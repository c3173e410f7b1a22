/*
 * Plays one video, taken from the launching intent, in an embedded YouTube player with custom
 * controls, and lists more videos below it in a two-column grid. onCreate wires
 * YoutubePlayerViewModel's videos, error, detail and loading LiveData to PlayerNewObserver
 * instances. Then, only when a video was passed, it sets up the player, asks the view model for
 * detail, the list and the source's video, and fills in the title and view count. Text sizes,
 * icons, typefaces and button heights come in a large and a normal set, picked by
 * viewModel.isAllowed. A back press first collapses shown controls; a later one may report the
 * watch before leaving.
 */
package com.live.earth.map.cam.street.view.activity.player

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.callback3.DelegatingCallback
import click.ViewClickAdapter
import codec.StringDecoder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel
import com.live.earth.map.cam.street.view.adapter.NearbyItemDecoration
import com.live.earth.map.cam.street.view.adapter.VideoPlayerListAdapter
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import com.live.earth.map.cam.street.view.databinding.ActivityYouTubePlayerBinding
import com.live.earth.map.cam.street.view.databinding.LayoutAdsPlayerBinding
import com.live.earth.map.cam.street.view.databinding.WidgetPlayerControlBinding
import app.player.ui.StreetViewPlayerControls
import app.database.migration.Analytics
import app.database.migration.VideoItem
import app.callback.DispatchingTouchListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import app.player.PlayerNewActivityBase
import player.PlayerNewListener
import app.player.PlayerNewLocationClick
import app.player.PlayerNewObserver
import com.gyf.immersionbar.ImmersionBar
import app.utils.AppUtils
import app.util2.AdLoader
import app.util2.ThreadDispatcher

class YouTubePlayerNewActivity : PlayerNewActivityBase() {

    lateinit var binding: ActivityYouTubePlayerBinding
    lateinit var adapter: VideoPlayerListAdapter
    @JvmField
    var video: YoutubeVideoBean? = null

    /**
     * While null, initPlayerControls treats the player as not yet set up; once set,
     * initPlayerControls reloads the current video through it instead.
     */
    var playerHelper: YouTubePlayer? = null
    lateinit var controlsBinding: WidgetPlayerControlBinding
    var playerController: StreetViewPlayerControls? = null

    lateinit var viewModel: YoutubePlayerViewModel
    @JvmField
    var operatorCount = VideoOperatorCountBean()
    /**
     * Set by bindVideoInfo: true only for a WorldCamDataBean, or for a VideoItem whose longitude
     * is not -333.0.
     */
    var showControls = false
    @JvmField
    var sourceId: String? = null
    @JvmField
    var lastPlayTime = -1L

    override fun onBackPressed() {
        // While the custom controls are shown, back restores the player to full width and content
        // height and hides the controls, consuming the press so the activity stays open.
        if (playerController?.controlsShown == true) {
            binding.youtubePlayer.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            playerController?.controlsShown = false
            return
        }

        // A watch is reported only when a play time was recorded and more than 60,000 ms (1000 *
        // 60) have passed: a play time 90 seconds ago reports, while one 30 seconds ago, or
        // exactly 60,000 ms ago, does not.
        if (lastPlayTime != -1L && System.currentTimeMillis() - lastPlayTime > 1000 * 60) {
            viewModel.reportWatched()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.trackPageView()

        binding = ActivityYouTubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before the observers below are attached and before isAllowed
        // is read for sizing.
        viewModel = ViewModelProvider(this)[YoutubePlayerViewModel::class.java]

        ImmersionBar.with(this).run {
            fitsSystemWindows(true)
            statusBarColor(R.color.black)
            statusBarDarkFont(false)
            init()
        }
        viewModel.videos.observe(this, PlayerNewObserver(this, 0))
        viewModel.error.observe(this, PlayerNewObserver(this, 1))
        viewModel.detail.observe(this, PlayerNewObserver(this, 2))
        viewModel.loading.observe(this, PlayerNewObserver(this, 3))

        // Inflated before the video block because initPlayerControls and bindVideoInfo both touch
        // its views.
        controlsBinding = WidgetPlayerControlBinding.inflate(layoutInflater)
        binding.videoList.run {
            // Two columns, matching the span count of 2 given to the decoration along with its 6
            // dp spacings.
            layoutManager = GridLayoutManager(this@YouTubePlayerNewActivity, 2)
            addItemDecoration(NearbyItemDecoration(2, ThreadDispatcher.dpToPx(6f), ThreadDispatcher.dpToPx(6f)))
        }
        adapter = VideoPlayerListAdapter(this, viewModel.isAllowed)
        sourceId = intent.getStringExtra(EXTRA_SOURCE_ID)
        // The cast yields null when the extra is missing; then none of the player setup below
        // runs, and the list gets no adapter.
        video = intent.getSerializableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { VIDEO_EXTRA }) as YoutubeVideoBean?
        video?.let {
            initPlayerControls()
            viewModel.fetchVideoDetail(it)
            viewModel.fetchVideoList()
            bindVideoInfo()
            viewModel.requestVideo(sourceId)
            adapter.clickListener = DelegatingCallback(this@YouTubePlayerNewActivity, 25)
            binding.videoList.adapter = adapter
        }

        binding.locationLayout.setOnClickListener(PlayerNewLocationClick(this, 0))
        controlsBinding.toggleButton.setOnClickListener(PlayerNewLocationClick(this, 1))
        binding.favoriteLayout.setOnClickListener(ViewClickAdapter(this, 9))
        initLocation()

        controlsBinding.run {
            // Views and drawables are paired by position, so both arrays must keep the same
            // seven-entry order; the last view reuses the street-view drawable.
            AppUtils.setImageResourcesArray(
                arrayOf(
                    backIcon,
                    fullScreenIcon,
                    smallScreenIcon,
                    playIcon,
                    streetViewIcon,
                    locationIcon,
                    streetViewIconAlt
                ), if (viewModel.isAllowed)
                    intArrayOf(
                        R.drawable.ic_back_white_large,
                        R.drawable.full_screen_large,
                        R.drawable.small_screen_large,
                        R.drawable.ic_player_play_large,
                        R.drawable.ic_street_view_large,
                        R.drawable.ic_player_location_large,
                        R.drawable.ic_street_view_large
                    )
                else intArrayOf(
                    R.drawable.ic_back_white,
                    R.drawable.full_screen,
                    R.drawable.small_screen,
                    R.drawable.ic_player_play,
                    R.drawable.ic_street_view,
                    R.drawable.ic_player_location,
                    R.drawable.ic_street_view
                )
            )
            streetViewText.textSize = if (viewModel.isAllowed) 15f else 12f
            streetViewButton.setBackgroundResource(
                if (viewModel.isAllowed) R.drawable.shape_bg_street_view_large
                else R.drawable.ripple_player_street_view
            )
        }

        // Same isAllowed switch as the controls: with isAllowed, for example, the title is 18
        // instead of 16, and the recommend header is 18 instead of 14.
        binding.titleText.textSize = if (viewModel.isAllowed) 18f else 16f
        binding.favoriteText.textSize = if (viewModel.isAllowed) 15f else 14f
        binding.locationText.textSize = if (viewModel.isAllowed) 15f else 14f
        binding.recommendText.textSize = if (viewModel.isAllowed) 18f else 14f

        if (viewModel.isAllowed) {
            AppUtils.applyTypefaceMain(this@YouTubePlayerNewActivity, binding.titleText, binding.recommendText)
            AppUtils.applyTypefaceBold(
                this@YouTubePlayerNewActivity,
                binding.favoriteText,
                binding.locationText
            )
            // Favorite and location rows are 44 dp high in the large set and 36 dp in the normal
            // one.
            AppUtils.setViewHeights(
                ThreadDispatcher.dpToPx(44f),
                binding.favoriteLayout,
                binding.locationLayout
            )

            binding.locationLayout.shapeDrawableBuilder.run {
                solidColor = resources.getColor(R.color.blue_0b84)
                strokeColor = null
                build()
            }
        } else {
            AppUtils.applyTypefaceAlt(this@YouTubePlayerNewActivity, binding.titleText, binding.recommendText)
            AppUtils.applyTypefaceDefault(
                this@YouTubePlayerNewActivity,
                binding.favoriteText,
                binding.locationText
            )
            AppUtils.setViewHeights(
                ThreadDispatcher.dpToPx(36f),
                binding.favoriteLayout,
                binding.locationLayout
            )
            binding.locationLayout.shapeDrawableBuilder.run {
                solidColor = resources.getColor(R.color.blue_4079)
                strokeColor = null
                build()
            }
        }
        binding.watchNumText.textSize = if (viewModel.isAllowed) 15f else 13f

        // Takes the location button's current background, so this runs after the shape settings
        // above. When the decoded colour string is empty the ripple is light gray; otherwise the
        // string is parsed as a colour.
        AppUtils.applyRippleBackground(
            binding.locationLayout,
            ColorStateList.valueOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) Color.LTGRAY else Color.parseColor(it) }),
            binding.locationLayout.background,
            ThreadDispatcher.dpToPx(36f)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages on the controls' hide handler and then the handler itself, so no
        // queued hide runs after the activity is destroyed.
        playerController?.run {
            hideHandler!!.removeCallbacksAndMessages(null)
            hideHandler = null
        }
    }

    override fun initLocation() {
        // Loads a banner ad into the ad root and banner layouts, giving it a freshly inflated
        // LayoutAdsPlayerBinding.
        AdLoader.loadBanner(
            this@YouTubePlayerNewActivity,
            binding.adsRootLayout,
            binding.adsBannerLayout,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            LayoutAdsPlayerBinding.inflate(layoutInflater)
        )
    }

    fun bindVideoInfo() {
        // A WorldCamDataBean always shows the location row and the street-view button. A VideoItem
        // shows them unless its longitude is exactly -333.0. Any other type, or no video, hides
        // them.
        when (video) {
            is WorldCamDataBean -> {
                binding.locationLayout.visibility = View.VISIBLE
                controlsBinding.streetViewButton.visibility = View.VISIBLE
                showControls = true
            }

            is VideoItem -> {
                if ((video as VideoItem).longitude == -333.0) {
                    binding.locationLayout.visibility = View.GONE
                    controlsBinding.streetViewButton.visibility = View.GONE
                    showControls = false
                } else {
                    binding.locationLayout.visibility = View.VISIBLE
                    controlsBinding.streetViewButton.visibility = View.VISIBLE
                    showControls = true
                }
            }

            else -> {
                binding.locationLayout.visibility = View.GONE
                controlsBinding.streetViewButton.visibility = View.GONE
                showControls = false
            }
        }

        // Visibility is set even without a video; the text fields are filled only when one exists.
        if (video == null) return

        binding.watchNumText.text = "${video?.watchNum} ${getString(R.string.views)}"
        // Only an empty, non-null title is replaced by the no-name string; any other title, null
        // included, is set unchanged.
        if (video?.title != null && video?.title!!.isEmpty()) {
            binding.titleText.text = getString(R.string.no_name)
        } else {
            binding.titleText.text = video?.title
        }
    }

    fun initPlayerControls() {
        // On the first path, the player view is tied to the activity lifecycle and initialized
        // with YouTube's own controls off (controls(0)), so the custom widget is used. The touch
        // area is then routed to a DispatchingTouchListener. An IllegalStateException from
        // initialize goes to analytics instead of ending the activity.
        if (playerHelper == null) {
            lifecycle.addObserver(binding.youtubePlayer)
            val listener = PlayerNewListener(this@YouTubePlayerNewActivity)
            val options = IFramePlayerOptions.Builder().controls(0).build()
            try {
                binding.youtubePlayer.initialize(listener, options)
            } catch (e: IllegalStateException) {
                Analytics.trackPlayerInitError()
            }

            controlsBinding.touchArea.setOnTouchListener(
                DispatchingTouchListener(this@YouTubePlayerNewActivity, 10))
        } else {
            // Later calls reuse the player: loadOrCueVideo starts the current video from 0 seconds
            // when the lifecycle is resumed, and only cues it otherwise.
            Analytics.trackResume()
            video?.let { playerHelper?.loadOrCueVideo(lifecycle, it.videoId, 0f) }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        // The extras' keys are hidden strings that decode to nothing: the video and the source id fall back to these names.
        const val VIDEO_EXTRA = "video"
        const val EXTRA_SOURCE_ID = "sourceId"

        @JvmStatic
        fun toggleFavorite(context: YouTubePlayerNewActivity) {
            val selected = context.binding.favoriteIcon.isSelected
            context.viewModel.updateFavorite(selected)
        }
    }
}
