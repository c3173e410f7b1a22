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
import common.ScreenHooks
import dagger.hilt.android.AndroidEntryPoint
import easymode.EasyModeChecker
import functions.BackPressedFunction
import images.ViewImageUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.NetworkUtils
import player.PlayerHost
import playeroptions.RequestTarget
import playerutils.PlayerUtils
import app.ui.ViewStateDispatcher
import app.lifecycle.bridge.ProviderFactory

@AndroidEntryPoint
class YouTube360Activity : BaseActivity() {

    private val activityBinding by lazy { ActivityNewYouTubeBinding.inflate(layoutInflater) }
    private val controllerBinding by lazy(LazyThreadSafetyMode.NONE) { LayoutNewYoutubeControllerBinding.bind(activityBinding.root) }
    private val camData by lazy { intent.getParcelableExtra<WorldCamDataBean>(StringDecoder.getString(byteArrayOf(), byteArrayOf())) }
    private val placeholderLazy by lazy(ProviderFactory(12))
    var player: PlayerHost? = null

    @Inject
    lateinit var easyModeChecker: EasyModeChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setContentView(activityBinding.root)
        controllerBinding.titleText.text = camData!!.title
        activityBinding.newYoutubeTitleText.text = camData!!.title
        controllerBinding.backImage.setOnClickListener(YouTube360ClickListener(this, 0))
        activityBinding.newYoutubeBackImage.setOnClickListener(YouTube360ClickListener(this, 1))

        ImmersionBar.with(this).apply { e();f() }

        val isNetworkConnected = NetworkUtils.isNetworkConnected(this@YouTube360Activity)
        if (isNetworkConnected) {
            activityBinding.youtubeLoadingImage.visibility = View.VISIBLE
            val rotateAnimation = AnimationUtils.loadAnimation(this@YouTube360Activity, R.anim.loading_animation)
            activityBinding.youtubeLoadingImage.startAnimation(rotateAnimation)
            if (player == null) {
                lifecycle.addObserver(activityBinding.youtubePlayerView)
                val playerListener = YouTube360PlayerListener(this@YouTube360Activity, 1)
                val playerOptions = RequestTarget(applicationContext, 11).apply {
                    setOption(0, "controls")
                }.build()
                try {
                    activityBinding.youtubePlayerView.a(playerListener, playerOptions)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            } else {
                camData?.let {
                    (player!! as ViewStateDispatcher).addListener(
                        YouTube360PlayerListener(this@YouTube360Activity, 0)
                    )
                    PlayerUtils.loadVideo(player!!, lifecycle, videoId)
                }
            }
        } else {
            activityBinding.noNetworkLayout.visibility = View.VISIBLE
        }

        ScreenHooks.onScreenCreated()

        // Larger text and icons in easy mode
        val easyMode = easyModeChecker.isEasyMode()
        controllerBinding.run {
            errorText.textSize = if (easyMode) 18f else 15f
            titleText.textSize = if (easyMode) 21f else 18f
            tipsText.textSize = if (easyMode) 18f else 15f
        }

        if (easyMode) {
            ViewImageUtils.setImageResources(
                activityBinding.newYoutubeBackImage to R.drawable.ic_back_white_large,
                activityBinding.youtubeLoadingImage to R.drawable.ic_youtube_loading_large,
                controllerBinding.errorIcon to R.drawable.ic_youtube_error_large,
                controllerBinding.backImage to R.drawable.ic_back_white_large
            )
        } else {
            ViewImageUtils.setImageResources(
                activityBinding.newYoutubeBackImage to R.drawable.ic_back_white,
                activityBinding.youtubeLoadingImage to R.drawable.ic_youtube_loading,
                controllerBinding.errorIcon to R.drawable.ic_youtube_error,
                controllerBinding.backImage to R.drawable.ic_back_white
            )
        }

        lifecycleScope.launch(block = YouTubeOrientationTask(this@YouTube360Activity, null))

        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressedFunction(this, 14))
    }


    override fun onDestroy() {
        super.onDestroy()
        activityBinding.youtubePlayerView.b()
    }

    // Video id taken from the video URL, empty when it cannot be found
    val videoId: String
        get() {
            val bean = camData
            var id = ""
            if (bean != null) {
                val videoUrl = bean.videoUrl
                if (videoUrl != null && videoUrl.contains(StringDecoder.getString(byteArrayOf(), byteArrayOf()), false)) {
                    val list = camData?.videoUrl?.split(*arrayOf<String>())
                    if (list?.size!! > 1) {
                        if (list!![1].contains(StringDecoder.getString(byteArrayOf(), byteArrayOf()), false)) {
                            id = list[1].substring(0, list[1].indexOf(StringDecoder.getString(byteArrayOf(), byteArrayOf())))
                        } else {
                            id = list[1]
                        }
                    }
                }
            }
            return id
        }

    companion object {
        fun hideLoading(activity: YouTube360Activity) {
            activity.activityBinding.youtubeLoadingImage.clearAnimation()
            activity.activityBinding.youtubeLoadingImage.visibility = View.GONE
        }
    }
}
