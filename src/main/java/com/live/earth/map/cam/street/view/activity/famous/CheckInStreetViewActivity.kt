/*
 * Runs the check-in street-view screen: onCreate inflates the binding, styles the status bar,
 * wires each control to a listener told apart by an integer, launches a lifecycle task in
 * lifecycleScope, logs a decoded text and warns with a toast when music volume is low. The
 * companion's showGuide and hideGuide reach views through the activity's binding. Back closes the
 * guide overlay before finishing, onResume syncs the view model's music flag with
 * FamousMusicState, and onPause drops queued handler messages.
 */
package com.live.earth.map.cam.street.view.activity.famous

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import app.callback.DispatchHandler
import app.callback.DispatchingTouchListener

import app.checkin.CheckInClickListener
import app.checkin.CheckInStreetViewLifecycleTask
import app.checkin.FamousMusicState

import codec.StringDecoder
import famous.coroutine.CheckInUiState

import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.vm.CheckInStreetViewModel
import com.live.earth.map.cam.street.view.databinding.ActivityCheckInStreetViewBinding

import com.gyf.immersionbar.ImmersionBar

import java.nio.charset.StandardCharsets

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import log.Logger2

import app.util2.PrefsHelper

class CheckInStreetViewActivity : Hilt_CheckInStreetViewActivity() {
    companion object {
        @JvmStatic
        fun showGuide(activity: CheckInStreetViewActivity) {
            // the hidden preference key falls back to its name here
            val shouldShow = !PrefsHelper.getBoolean(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { GUIDE_SHOWN_KEY }, false)
            // The flag defaults to false, so the guide shows on first run; writing true right
            // after makes later calls skip it.
            if (shouldShow) {
                activity.binding.guideOverlay.visibility = View.VISIBLE
                activity.binding.guideAnimation.playAnimation()
                PrefsHelper.putBoolean(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { GUIDE_SHOWN_KEY }, true)
            }
        }

        @JvmStatic
        fun hideGuide(activity: CheckInStreetViewActivity) {
            // Clears the hint icon's animation and hides the hint layout; the guide overlay is
            // hidden by hideOverlay instead.
            activity.binding.hintIcon.run {
                clearAnimation()
            }
            activity.binding.hintLayout.run {
                visibility = View.GONE
            }
        }

        const val DEFAULT_VALUE = 0

        /** Whether the first-run guide was shown (its preference key is a hidden string). */
        const val GUIDE_SHOWN_KEY = "checkInGuideShown"
    }

    /**
     * Inflated on first access, which setContentView in onCreate triggers.
     */
    val binding: ActivityCheckInStreetViewBinding by lazy {
        ActivityCheckInStreetViewBinding.inflate(layoutInflater)
    }

    val viewModel: CheckInStreetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            fitsSystemWindows(false)
            statusBarColor(R.color.trans)
            init()
        }
        binding.topBar.visibility = View.VISIBLE
        // Each control gets a listener built with this activity and its own index from 0 to 4; the
        // overlay's touch listener and the handler both take 9.
        binding.backButton.setOnClickListener(CheckInClickListener(this, 0))
        binding.musicButton.setOnClickListener(CheckInClickListener(this, 1))
        binding.infoButton.setOnClickListener(CheckInClickListener(this, 2))
        binding.confirmButton.setOnClickListener(CheckInClickListener(this, 3))
        binding.helpButton.setOnClickListener(CheckInClickListener(this, 4))
        binding.guideOverlay.setOnTouchListener(DispatchingTouchListener(this, 9))
        lifecycleScope.launch {
          CheckInStreetViewLifecycleTask(this@CheckInStreetViewActivity).invoke(this)
        }

        // Decodes the logged text in place by repeating an 8-byte key over it
        val encoded = byteArrayOf()
        val key = byteArrayOf()
        var index = 0
        var keyIndex = 0
        while (index < encoded.size) {
            // Wraps the key position back to 0 after 8 bytes, so the ninth byte of text uses key
            // byte 0 again.
            if (keyIndex >= 8) {
                keyIndex = 0
            }
            encoded[index] = (encoded[index].toInt() xor key[keyIndex].toInt()).toByte()
            index++
            keyIndex++
        }
        Logger2.debug(String(encoded, StandardCharsets.UTF_8))

        (getSystemService(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { Context.AUDIO_SERVICE }
        ) as AudioManager).let {
            val current = it.getStreamVolume(AudioManager.STREAM_MUSIC)
            val max = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Warns below ten percent in integer math: with max 15, current 1 gives 6 and shows
            // the toast, current 2 gives 13 and does not; max > 0 keeps the division from failing.
            if (max > 0 && (current * 100 / max) < 10) {
                Toast.makeText(
                    this,
                    getString(com.live.earth.map.cam.street.view.R.string.voice_alert),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    @Suppress("override_deprecate")
    override fun onBackPressed() {
        // The result code is set before the overlay check, so it is set even when this press only
        // hides the guide.
        if (!viewModel.uiState.value.isVisited) {
            setResult(8210)
        }
        if (binding.guideOverlay.visibility == View.VISIBLE) {
            hideOverlay()
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops queued messages with messageWhat so none are handled while paused.
        handler.removeMessages(messageWhat)
    }

    override fun onResume() {
        super.onResume()
        val isPlaying = FamousMusicState.isPlaying
        viewModel.run {
            // Updates the state only when its music flag differs from FamousMusicState, so the
            // screen matches the shared playback flag after returning.
            if (mutableUiState.value.isMusicPlaying != isPlaying) {
                mutableUiState.update {
                    CheckInUiState.`copy$default`(it, false, false, isPlaying, 6)
                }
            }
        }
    }

    fun hideOverlay() {
        binding.guideOverlay.run {
            visibility = View.GONE
        }
        binding.guideAnimation.cancelAnimation()
    }

    @JvmField
    val messageWhat = 0x2001

    @JvmField
    val handler = DispatchHandler(
            this,
            Looper.getMainLooper(),
           9
        )
}
