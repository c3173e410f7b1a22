/*
 * Plays one live camera stream full-screen in landscape through the android-youtube-player
 * library, using a custom controller layout instead of the player's own UI. onCreate takes a
 * WorldCamDataBean from the intent, shows its title in two places and, when the network is
 * available, shows a spinning loading image and initializes the player view. The player listener
 * loads the video id derived from the bean's URL, hides the loading image once playback reaches
 * PLAYING and reloads the same video when it ENDS. Without a network a fallback group is shown
 * instead. Text sizes and icons come in two sets chosen by EasyModeChecker, and the player view is
 * released in onDestroy.
 */
package com.live.earth.map.cam.street.view.activity

import app.database.migration.Analytics
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import codec.StringDecoder
import com.gyf.immersionbar.ImmersionBar
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.databinding.ActivityNewYouTubeBinding
import com.live.earth.map.cam.street.view.databinding.LayoutNewYoutubeControllerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import dagger.hilt.android.AndroidEntryPoint
import helpers.ContextUtils
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import settings.EasyModeChecker
import app.utils.AppUtils
import java.nio.charset.StandardCharsets
import javax.inject.Inject

@AndroidEntryPoint
class NewYouTubeActivity : Hilt_NewYouTubeActivity() {

    /**
     * Lazy, so the layout is inflated on first use; onCreate first touches it at setContentView.
     */
    private val activityBinding: ActivityNewYouTubeBinding by lazy {
        ActivityNewYouTubeBinding.inflate(layoutInflater)
    }
    /**
     * inflateCustomPlayerUi swaps the player's default UI for the controller layout, so this
     * binding must be created once only; it is first touched in onCreate at the title assignment,
     * on the main thread.
     */
    private val controllerBinding: LayoutNewYoutubeControllerBinding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutNewYoutubeControllerBinding.bind(
            activityBinding.youtubePlayerView.inflateCustomPlayerUi(R.layout.layout_new_youtube_controller)
        )
    }
    /**
     * Null until the listener's onReady stores the ready player.
     */
    private var youTubePlayer: YouTubePlayer? = null

    /**
     * A missing "data" extra or one of another type gives null here, but onCreate uses it with !!.
     */
    private val worldCamBean: WorldCamDataBean? by lazy {
        intent.extras?.get("data") as? WorldCamDataBean
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Inject
    lateinit var themeManager: EasyModeChecker

    /**
     * Recomputed on every access from the bean's videoUrl; it returns an empty string when the
     * bean or URL is null, the URL lacks the marker, or the split yields fewer than two parts.
     */
    private val videoId: String
        get() {
            var videoIdString = ""
            if (worldCamBean != null) {
                val url: String? = worldCamBean?.videoUrl
                if (url != null && url.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                    val parts: List<String>? = worldCamBean?.videoUrl?.split(*arrayOf<String>())
                    if (parts!!.size > 1) {
                        if (parts[1].contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                            // Keeps the second segment only up to the first occurrence of the
                            // marker, dropping whatever follows it.
                            videoIdString = parts[1].substring(
                                0,
                                parts[1].indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            )
                        } else {
                            videoIdString = parts[1]
                        }
                    }
                }
            }
            return videoIdString
        }

    companion object {
        const val INITIAL_ZERO = 0

        /**
         * Clears the rotation animation before hiding it, so the spinner stops rather than
         * animating invisibly.
         */
        @JvmStatic
        fun hideLoadingView(activityInstance: NewYouTubeActivity) {
            activityInstance.activityBinding.youtubeLoadingImage.clearAnimation()
            activityInstance.activityBinding.youtubeLoadingImage.visibility = View.GONE
        }
    }

    /**
     * Logs the back press and then leaves through ActivityNavigator to a destination built from a
     * byte array.
     */
    override fun onBackPressed() {
        Analytics.trackBackPressed()
        // Decode the key handed to the navigator
        val encoded = byteArrayOf()
        val key = byteArrayOf()
        val length = encoded.size
        val keyLength = key.size
        var i = 0
        var k = 0
        // XOR with a repeating key: byte i is combined with key[i mod keyLength], so with a 3-byte
        // key byte 4 uses key[1]. The array is changed in place.
        while (i < length) {
            if (k >= keyLength) {
                k = 0
            }
            encoded[i] = (encoded[i].toInt() xor key[k].toInt()).toByte()
            i++
            k++
        }
        val charset = StandardCharsets.UTF_8
        // finish() runs in the navigator's callback, so this activity closes only when that
        // callback is invoked.
        ActivityNavigator.navigate(this, String(encoded, charset), null) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate for the splash screen to be attached.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        setContentView(activityBinding.root)

        // This first access of controllerBinding inflates the custom player UI.
        controllerBinding.titleText.text = worldCamBean!!.title
        activityBinding.newYoutubeTitleText.text = worldCamBean!!.title

        // Both back buttons go through onBackPressed, so they get the same analytics and
        // navigation.
        controllerBinding.backImage.setOnClickListener {
            onBackPressed()
        }

        activityBinding.newYoutubeBackImage.setOnClickListener {
            onBackPressed()
        }

        val immersionBar = ImmersionBar.with(this)
        immersionBar.e()
        immersionBar.f()

        // The loading image stays visible and spinning until a listener sees PLAYING.
        if (ContextUtils.isNetworkAvailable(this)) {
            activityBinding.youtubeLoadingImage.visibility = View.VISIBLE

            val rotateAnimation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.loading_animation)
            activityBinding.youtubeLoadingImage.startAnimation(rotateAnimation)

            if (youTubePlayer == null) {
                // The player view observes the activity lifecycle, so it receives the activity's
                // lifecycle events.
                lifecycle.addObserver(activityBinding.youtubePlayerView)

                val playerListener = object : AbstractYouTubePlayerListener() {
                    // Stores the ready player so later code can reach it, then starts the video at
                    // 0 seconds.
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        this@NewYouTubeActivity.youTubePlayer = youTubePlayer

                        youTubePlayer.loadVideo(videoId, 0f)
                    }

                    override fun onStateChange(
                        youTubePlayer: YouTubePlayer,
                        state: PlayerConstants.PlayerState
                    ) {
                        if (state == PlayerConstants.PlayerState.PLAYING) {
                            hideLoadingView(this@NewYouTubeActivity)
                        }

                        // Restarting on ENDED makes the stream loop from the start.
                        if (state == PlayerConstants.PlayerState.ENDED) {
                            youTubePlayer.loadVideo(videoId, 0f)
                        }

                        super.onStateChange(youTubePlayer, state)
                    }
                }
                // controls(0) hides the IFrame's built-in controls, leaving only the custom
                // controller.
                val playerOptions = IFramePlayerOptions.Builder(applicationContext).controls(0).build()
                // An IllegalStateException from initialize is only printed, so the loading image
                // keeps spinning and nothing plays.
                try {
                    activityBinding.youtubePlayerView.initialize(playerListener, playerOptions)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            } else if (worldCamBean != null) {
                youTubePlayer!!.addListener(object : AbstractYouTubePlayerListener() {
                    override fun onStateChange(
                        youTubePlayer: YouTubePlayer,
                        state: PlayerConstants.PlayerState
                    ) {
                        if (state == PlayerConstants.PlayerState.PLAYING) {
                            hideLoadingView(this@NewYouTubeActivity)
                        }

                        if (state == PlayerConstants.PlayerState.ENDED) {
                            youTubePlayer.loadVideo(videoId, 0f)
                        }

                        super.onStateChange(youTubePlayer, state)
                    }
                })

                // loadOrCueVideo loads the video when the lifecycle is resumed and only cues it
                // otherwise.
                youTubePlayer!!.loadOrCueVideo(lifecycle, videoId, 0f)
            }

        } else {
            // The loading image is left as the layout defines it; only the fallback group is made
            // visible.
            activityBinding.newYoutubeGroup.visibility = View.VISIBLE
        }

        Analytics.trackPageCreated()

        // Easy mode adds 3 sp to each text (15 becomes 18 for status and error, 18 becomes 21 for
        // the title) and uses the large icon variants.
        val easyMode = themeManager.isEasyMode()
        controllerBinding.statusText.textSize = if (easyMode) 18.0f else 15.0f
        controllerBinding.titleText.textSize = if (easyMode) 21.0f else 18.0f
        controllerBinding.errorText.textSize = if (easyMode) 18.0f else 15.0f

        AppUtils.setImageResources(
            Pair(activityBinding.newYoutubeBackImage, if (easyMode) R.drawable.ic_back_white_large else R.drawable.ic_back_white),
            Pair(activityBinding.youtubeLoadingImage, if (easyMode) R.drawable.ic_youtube_loading_large else R.drawable.ic_youtube_loading),
            Pair(controllerBinding.errorIcon, if (easyMode) R.drawable.ic_youtube_error_large else R.drawable.ic_youtube_error),
            Pair(controllerBinding.backImage, if (easyMode) R.drawable.ic_back_white_large else R.drawable.ic_back_white)
        )

        lifecycleScope.launch {
            // The block runs each time the activity reaches RESUMED, so landscape is set again
            // after every resume, not only at creation.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing after super.onDestroy frees the player's web content together with the
        // activity.
        activityBinding.youtubePlayerView.release()
    }
}
