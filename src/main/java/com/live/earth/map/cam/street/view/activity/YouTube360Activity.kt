package com.live.earth.map.cam.street.view.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.callback3.YouTube360ClickListener
import app.callback3.YouTube360PlayerListener
import app.callback3.YouTubeOrientationTask
import codec.StringDecoder
import com.gyf.immersionbar.ImmersionBar
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.databinding.ActivityNewYouTubeBinding
import com.live.earth.map.cam.street.view.databinding.LayoutNewYoutubeControllerBinding
/* set aside until the build holds what it needs (common.ScreenHooks, which neither the first commit nor a served library holds, and whose onScreenCreated nothing else calls or tells of):
import common.ScreenHooks
*/
import dagger.hilt.android.AndroidEntryPoint
import easymode.EasyModeChecker
import functions.BackPressedFunction
import app.utils.AppUtils as ViewImageUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.NetworkUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerHost
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

@AndroidEntryPoint
class YouTube360Activity : Hilt_YouTube360Activity() {

    val activityBinding by lazy { ActivityNewYouTubeBinding.inflate(layoutInflater) }
    val controllerBinding by lazy(LazyThreadSafetyMode.NONE) { LayoutNewYoutubeControllerBinding.inflate(layoutInflater) }
    val camData by lazy { intent.getSerializableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WorldCamDataBean? }
    // The controls' tracker of the player's state, the one ProviderFactory's kind 12 gives (the build leaves ProviderFactory out)
    @JvmField val placeholderLazy = lazy { YouTubePlayerTracker() }
    var player: PlayerHost? = null

    @Inject
    lateinit var easyModeChecker: EasyModeChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setContentView(activityBinding.root)
        controllerBinding.tvNewYoutubeTitle.text = camData!!.title
        activityBinding.newYoutubeTitleText.text = camData!!.title
        controllerBinding.ivNewYoutubeBack.setOnClickListener(YouTube360ClickListener(this, 0))
        activityBinding.newYoutubeBackImage.setOnClickListener(YouTube360ClickListener(this, 1))

        /* set aside until the build holds what it needs (an internal of ImmersionBar under its minified name (e), which the served ImmersionBar 3.2.2 does not hold and no registry here serves):
        ImmersionBar.with(this).apply { e();f() }
        */

        val isNetworkConnected = NetworkUtils.isNetworkConnected(this@YouTube360Activity)
        if (isNetworkConnected) {
            activityBinding.youtubeLoadingImage.visibility = View.VISIBLE
            val rotateAnimation = AnimationUtils.loadAnimation(this@YouTube360Activity, R.anim.loading_animation)
            activityBinding.youtubeLoadingImage.startAnimation(rotateAnimation)
            if (player == null) {
                lifecycle.addObserver(activityBinding.youtubePlayerView)
                val playerListener = YouTube360PlayerListener(this@YouTube360Activity, 1)
                val playerOptions = IFramePlayerOptions.Builder().controls(0).build()
                try {
                    activityBinding.youtubePlayerView.initialize(playerListener, playerOptions)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            } else {
                camData?.let {
                    player!!.addListener(
                        YouTube360PlayerListener(this@YouTube360Activity, 0)
                    )
                    player!!.loadOrCueVideo(lifecycle, videoId, 0f)
                }
            }
        } else {
            activityBinding.newYoutubeGroup.visibility = View.VISIBLE
        }

        /* set aside until the build holds what it needs (common.ScreenHooks, which neither the first commit nor a served library holds, and whose onScreenCreated nothing else calls or tells of):
        ScreenHooks.onScreenCreated()
        */

        // Larger text and icons in easy mode
        val easyMode = easyModeChecker.isEasyMode()
        controllerBinding.run {
            tvYoutubeError.textSize = if (easyMode) 18f else 15f
            tvNewYoutubeTitle.textSize = if (easyMode) 21f else 18f
            tvCamera360PlayerTips.textSize = if (easyMode) 18f else 15f
        }

        if (easyMode) {
            ViewImageUtils.setImageResources(
                activityBinding.newYoutubeBackImage to R.drawable.ic_back_white_large,
                activityBinding.youtubeLoadingImage to R.drawable.ic_youtube_loading_large,
                controllerBinding.ivYoutubeErrorIcon to R.drawable.ic_youtube_error_large,
                controllerBinding.ivNewYoutubeBack to R.drawable.ic_back_white_large
            )
        } else {
            ViewImageUtils.setImageResources(
                activityBinding.newYoutubeBackImage to R.drawable.ic_back_white,
                activityBinding.youtubeLoadingImage to R.drawable.ic_youtube_loading,
                controllerBinding.ivYoutubeErrorIcon to R.drawable.ic_youtube_error,
                controllerBinding.ivNewYoutubeBack to R.drawable.ic_back_white
            )
        }

        lifecycleScope.launch { YouTubeOrientationTask(this@YouTube360Activity)() }

        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressedFunction(this, 14))
    }


    override fun onDestroy() {
        super.onDestroy()
        activityBinding.youtubePlayerView.release()
    }

    // Video id taken from the video URL, empty when it cannot be found
    val videoId: String
        get() {
            val bean = camData
            var id = ""
            if (bean != null) {
                val videoUrl = bean.videoUrl
                // The hidden separators fall back to the URL's own: the query's "=" before the id, "&" after it
                val separator = StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "=")
                val end = StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "&")
                if (videoUrl != null && videoUrl.contains(separator, false)) {
                    val list = camData?.videoUrl?.split(separator)
                    if (list?.size!! > 1) {
                        if (list!![1].contains(end, false)) {
                            id = list[1].substring(0, list[1].indexOf(end))
                        } else {
                            id = list[1]
                        }
                    }
                }
            }
            return id
        }

    companion object {
        const val DEFAULT_INT = 0
        const val initialIndex = 0

        @JvmStatic
        fun hideLoading(activity: YouTube360Activity) {
            activity.activityBinding.youtubeLoadingImage.clearAnimation()
            activity.activityBinding.youtubeLoadingImage.visibility = View.GONE
        }
    }
}
