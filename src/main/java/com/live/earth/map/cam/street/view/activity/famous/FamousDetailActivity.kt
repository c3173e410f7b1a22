/*
 * Shows one attraction's detail screen and drives background music by sending intents to
 * MusicService through startService. onCreate wires five click listeners, and when ContextUtils
 * reports the context is not ready it dims and disables the favorite and third actions. It also
 * shows a toast when music volume is under 10 percent and restarts playback if the view model's
 * state says music is playing. onResume copies the shared FamousMusicState.isPlaying flag into the
 * view model on every resume except the first. onDestroy always sends a stop intent.
 */
package com.live.earth.map.cam.street.view.activity.famous

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.callback3.DelegatingCallback
import app.ui.BindingFactory
import com.live.earth.map.cam.street.view.databinding.ActivityFamousDetailBinding
import app.checkin.FamousDetailClickListener
import app.checkin.FamousMusicState
import app.checkin.RepeatCollectCoroutine
import com.gyf.immersionbar.ImmersionBar
import app.ui.ViewStateDispatcher
import codec.StringDecoder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.activity.famous.vm.MusicService
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import log.Logger2
import util.ContextUtils
import java.nio.charset.StandardCharsets

class FamousDetailActivity : Hilt_FamousDetailActivity() {

    companion object {
        const val defaultTab = 0
    }

    @Suppress("UNCHECKED_CAST")
    val binding by lazy(initializer = BindingFactory(
        this,
        21
    ) as () -> ActivityFamousDetailBinding)
    val viewModel by viewModels<FamousDetailViewModel>()

    /**
     * Stays true until the first onResume completes, so that first resume does not overwrite the
     * state prepared in onCreate.
     */
    private var skipNextResume = true

    /**
     * Registered as a property initializer, which satisfies the requirement that
     * registerForActivityResult be called before the activity reaches the started state.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DelegatingCallback(this, 17)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        // Builds a log line by XOR-ing bytes in place with a key index that wraps back to 0 after
        // 8, then reads the result as UTF-8.
        val logBytes = byteArrayOf()
        val logKey = byteArrayOf()
        var logIndex = 0
        var logKeyIndex = 0
        while (logIndex < logBytes.size) {
            if (logKeyIndex >= 8) {
                logKeyIndex = 0
            }
            logBytes[logIndex] = (logBytes[logIndex].toInt() xor logKey[logKeyIndex].toInt()).toByte()
            logIndex++
            logKeyIndex++
        }
        Logger2.log(String(logBytes, StandardCharsets.UTF_8))
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            init()
        }
        binding.firstAction.setOnClickListener(FamousDetailClickListener(this, 0))
        binding.favoriteButton.setOnClickListener(FamousDetailClickListener(this, 1))
        binding.thirdAction.setOnClickListener(FamousDetailClickListener(this, 2))
        binding.fourthAction.setOnClickListener(FamousDetailClickListener(this, 3))
        binding.fifthAction.setOnClickListener(FamousDetailClickListener(this, 4))
        // Listeners are attached above first, so this branch blocks them with setClickable(false)
        // instead of removing them. It also shows the tip, dims two views to 30 percent alpha and
        // hides two others with INVISIBLE, which keeps their layout space.
        if (!ContextUtils.isContextReady(this)) {
            binding.favoriteButton.setImageResource(R.drawable.ic_famous_detail_favorite_disable)
            binding.unavailableTip.setVisibility(View.VISIBLE)
            binding.dimmedPrimary.setAlpha(0.3f)
            binding.dimmedSecondary.setAlpha(0.3f)
            binding.thirdAction.setClickable(false)
            binding.favoriteButton.setClickable(false)
            binding.hiddenPrimary.setVisibility(View.INVISIBLE)
            binding.hiddenSecondary.setVisibility(View.INVISIBLE)
        }
        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch { RepeatCollectCoroutine(this@FamousDetailActivity).collectRepeatedly() }

        val audioManager = getSystemService(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { Context.AUDIO_SERVICE }
        ) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Integer percentage of STREAM_MUSIC volume. For example, 1 of 15 gives 100/15 = 6, which
        // is under 10 and shows the toast; 2 of 15 gives 13 and shows nothing. A maxVolume of 0
        // gives 0, but the check below also requires maxVolume > 0, so no toast appears.
        val volumePercentage = if (maxVolume > 0) {
            (currentVolume * 100 / maxVolume)
        } else {
            0
        }
        if (maxVolume > 0 && volumePercentage < 10) {
            val message = getString(
                R.string.voice_alert
            )
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText((this as Context), (message as CharSequence), 0).show()
        }

        // Reads the state once at creation. If music is marked as playing and musicInfo is
        // non-null, playback restarts using the pair's second element as the track index; a null
        // musicInfo skips the restart.
        val famousDetailUiState = viewModel.uiState.value
        if (famousDetailUiState.isMusicPlaying) {
            famousDetailUiState.musicInfo?.let {
                startMusic(
                    it.second,
                    StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), MusicService.ACTION_PLAY)
                )
            }
        }
        onBackPressedDispatcher.addCallback(owner = this, onBackPressed = ViewStateDispatcher(this, 18))
    }

    override fun onDestroy() {
        super.onDestroy()
        stopMusic()
    }

    override fun onResume() {
        super.onResume()
        // From the second resume on, the view model's isMusicPlaying is brought in line with
        // FamousMusicState.isPlaying, and it is only updated when the two differ.
        if (!skipNextResume) {
            val playing = FamousMusicState.isPlaying
            if (viewModel.mutableUiState.value.isMusicPlaying != playing) {
                viewModel.mutableUiState.update {
                    it.copy(isMusicPlaying = playing)
                }
            }
        }
        skipNextResume = false
    }

    /**
     * Sends the given action with musicIndex as an int extra, under a key built by the same XOR
     * routine except that here the key index wraps at the key's own length. startService hands the
     * intent to a running service or creates the service first.
     */
    fun startMusic(musicIndex: Int, action: String) {
        val intent = Intent(this@FamousDetailActivity, MusicService::class.java).apply {
            setAction(action)
            val extraBytes = byteArrayOf()
            val extraKey = byteArrayOf()
            var index = 0
            var keyIndex = 0
            while (index < extraBytes.size) {
                if (keyIndex >= extraKey.size) {
                    keyIndex = 0
                }
                extraBytes[index] = (extraBytes[index].toInt() xor extraKey[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            putExtra(
                String(extraBytes, StandardCharsets.UTF_8),
                musicIndex
            )
        }
        startService(intent)
    }

    /**
     * Stops music by sending an intent through startService, not by calling stopService. Its
     * action comes from StringDecoder.or with MusicService.ACTION_STOP as the second argument.
     */
    fun stopMusic() {
        val intent = Intent(this@FamousDetailActivity, MusicService::class.java).apply {
            val actionBytes = byteArrayOf()
            val actionKey = byteArrayOf()
            var index = 0
            var keyIndex = 0
            while (index < actionBytes.size) {
                if (keyIndex >= actionKey.size) {
                    keyIndex = 0
                }
                actionBytes[index] = (actionBytes[index].toInt() xor actionKey[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            setAction(
                StringDecoder.or(String(actionBytes, StandardCharsets.UTF_8), MusicService.ACTION_STOP)
            )
        }
        startService(intent)
    }
}
