package com.live.earth.map.cam.street.view.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ads.ConsentPreDrawListener
import app.callback3.SplashCompletionListener
import app.callback3.SplashFinishTask
import app.callback3.SplashNoopTask
import app.callback3.SplashPreparedListener
import app.callback3.SplashProgressRunnable
import codec.StringDecoder
import com.live.earth.map.cam.street.view.base.BaseActivity
import com.live.earth.map.cam.street.view.databinding.ActivitySplashBinding
import host.FamousSignal

/**
 * Launcher screen: a progress number ticks up while the consent check and the loading run, then
 * the splash hands over to the paywall or the main screen (CallbackDispatcher.onSplashFinished).
 */
class SplashActivity : BaseActivity(), FamousSignal {
    lateinit var binding: ActivitySplashBinding

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val progressRunnable = SplashProgressRunnable(this)

    // The progress text ticks every 100 ms: tickCount steps of progressStep, then targetProgress.
    @JvmField
    val tickCount = 30

    @JvmField
    val progressStep = 3

    @JvmField
    val targetProgress = 100

    // Shown when the loading finishes before the ticks run out.
    @JvmField
    val progress = 100

    // Passed on to MainActivity; it comes with the launching intent.
    var launchData: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The hidden extra name falls back to the one CallbackDispatcher hands the launch data on under.
        launchData = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "notificationType" })

        // The splash video is not among this build's resources, so the view gets no source. Once
        // prepared it starts, and it starts again at its end.
        binding.videoView.setOnPreparedListener(SplashPreparedListener(this))
        binding.videoView.setOnCompletionListener(SplashCompletionListener(this))

        handler.post(progressRunnable)

        val rootView = window.decorView.rootView
        rootView.viewTreeObserver.addOnPreDrawListener(ConsentPreDrawListener(rootView, this))

        // The database is opened off the main thread; SplashNoopTask is its empty completion step.
        Thread {
            SplashFinishTask(this).run()
            SplashNoopTask().run()
        }.start()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
