/*
 * Handles clicks on the famous-place detail screen, and the constructor's action code picks the
 * behaviour: 0 goes back, 1 toggles the favorite, 2 opens the check-in street view, 3 toggles
 * music, and any other code is passed to the view model. Branches read the view model's UI state
 * at click time. They either change that state directly or hand the work to a coroutine in
 * viewModelScope, which outlives the click and is cancelled with the view model. Several branches
 * also log events through Logger2.
 */
package app.checkin

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.animation.AnimationEndAction
import util.ContextUtils
import codec.StringDecoder
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity
import com.live.earth.map.cam.street.view.activity.famous.vm.CheckInStreetViewModel
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity
import famous.coroutine.FamousDetailMessageSender
import famous.coroutine.FamousFavoriteToggleCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import log.Logger2
import java.nio.charset.StandardCharsets

class FamousDetailClickListener(
    private val activity: FamousDetailActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // When ContextUtils.isContextReady reports false, both the toggle and the button
                // animation are skipped.
                if (ContextUtils.isContextReady(activity)) {
                    val viewModel = activity.viewModel
                    val currentBean = viewModel.mutableUiState.value.famousBean
                    if (currentBean != null) {

                        // The flag is read once, so the coroutine gets the old value and its
                        // negation as a matching pair even if the state changes before it runs on
                        // Dispatchers.IO.
                        val isFavorite = viewModel.mutableUiState.value.isFavorite
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO
                        ) { FamousFavoriteToggleCoroutine(isFavorite, currentBean, viewModel, !isFavorite).run() }

                    }
                    // The scale-up to 1.2x over 100 ms runs even when no bean is loaded.
                    // AnimationEndAction gets the button and code 21 for the moment the scale-up
                    // ends.
                    activity.binding.favoriteButton.animate().scaleX(1.2f).scaleY(1.2f)
                        .setDuration(100)
                        .withEndAction(
                            AnimationEndAction(
                                activity.binding.favoriteButton,
                                21
                            )
                        )
                        .start()
                }
            }


            2 -> {
                // This branch reads the read-only uiState, and nothing is launched or logged until
                // a bean has loaded.
                val famousBean = activity.viewModel.uiState.value.famousBean
                if (famousBean != null) {
                    // The bean is sent as a fastjson string, so the receiving screen must parse it
                    // back into the same type.
                    val checkInStreetViewIntent = Intent(
                        activity,
                        CheckInStreetViewActivity::class.java
                    )
                    // the hidden extra names fall back to the names that CheckInStreetViewModel reads
                    checkInStreetViewIntent.putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { CheckInStreetViewModel.FAMOUS_BEAN_KEY },
                        JSON.toJSONString(famousBean)
                    )
                    // Music extras are added only when a track is set: the pair's first value goes
                    // under the name key and its second under the resource-id key.
                    val pendingMusicInfo = activity.viewModel.uiState.value.musicInfo
                    if (pendingMusicInfo != null) {
                        checkInStreetViewIntent.putExtra(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { CheckInStreetViewModel.MUSIC_NAME_KEY },
                            pendingMusicInfo.first
                        )
                        checkInStreetViewIntent.putExtra(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { CheckInStreetViewModel.MUSIC_RES_ID_KEY },
                            pendingMusicInfo.second
                        )
                    }
                    activity.activityLauncher.launch(checkInStreetViewIntent)
                    val famousId = famousBean.id
                    // XOR-decode the string with a repeating key
                    val bytes = byteArrayOf()
                    val key = byteArrayOf()
                    var i = 0
                    var k = 0
                    // Byte i is XORed with key[i mod 8], because k wraps back to 0 after 7. For
                    // example, byte 9 uses key[1], so only key indices 0 to 7 are ever read.
                    while (i < bytes.size) {
                        if (k >= 8) {
                            k = 0
                        }
                        bytes[i] = (bytes[i].toInt() xor key[k].toInt()).toByte()
                        i++
                        k++
                    }
                    // The XORed bytes are read as UTF-8 and logged together with the bean's id.
                    Logger2.logEvent(String(bytes, StandardCharsets.UTF_8), famousId)
                    Logger2.logEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }


            3 -> {
                val viewModel = activity.viewModel
                val mutableUiState = viewModel.mutableUiState
                val currentMusicInfo = mutableUiState.value.musicInfo
                // Without a track, the click changes nothing.
                if (currentMusicInfo != null) {
                    // The new playing flag is computed once and then used for the state, for the
                    // sender and for choosing which event to log.
                    val targetIsPlaying = !mutableUiState.value.isMusicPlaying
                    // The state is updated before the sender is launched, so the state collector
                    // can show the new music icon right away.
                    mutableUiState.update {
                        it.copy(
                            isMusicPlaying = targetIsPlaying,
                        )
                    }
                    // FamousDetailMessageSender runs on viewModelScope's own dispatcher rather
                    // than IO, and it receives the flag and track captured above.
                    viewModel.viewModelScope.launch { FamousDetailMessageSender(targetIsPlaying, viewModel, currentMusicInfo).run() }
                    // Starting and stopping playback each log their own event.
                    if (targetIsPlaying) {
                        Logger2.logEvent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    } else {
                        Logger2.logEvent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }


            else -> {
                activity.viewModel.onActionClick()
            }
        }
    }

}
