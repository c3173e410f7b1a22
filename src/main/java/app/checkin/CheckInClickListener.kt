package app.checkin

import android.view.View
import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity
/* set aside until the build holds what it needs (div.util.DivUtils, which the build leaves out until its job is built):
import div.util.DivUtils
*/
import famous.coroutine.CheckInUiState
import famous.coroutine.EventSendJob
import famous.coroutine.FavoriteToggleJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import log.Logger2

class CheckInClickListener(private val activity: CheckInStreetViewActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val logTag = CheckInStreetViewActivity.DEFAULT_VALUE
        when (action) {
            0 -> { // Navigate Back
                activity.onBackPressed()
            }
            1 -> { // Toggle Check-In
                // Toggle check-in state
                val viewModel = activity.viewModel
                val currentState = viewModel.mutableUiState.value
                val famousItem = currentState.famousBean
                if (famousItem != null) {
                    val targetState = viewModel.mutableUiState.value.isVisited
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        famous.coroutine.UpdateFavoriteLambda(
                            viewModel,
                            famousItem,
                            targetState
                        ).invoke()
                    }
                }

                // UI Feedback (Pulse)
                /* set aside until the build holds what it needs (div.util.DivUtils, which the build leaves out until its job is built):
                val imageView = activity.binding.visitedIcon
                DivUtils.animatePulse(imageView)
                */
                
                // Close Overlay
                activity.hideOverlay()
            }
            2 -> { // Toggle Favorite
                // Toggle favorite state
                val viewModel = activity.viewModel
                val currentState = viewModel.mutableUiState.value
                val famousItem = currentState.famousBean
                if (famousItem != null) {
                    val targetState = viewModel.mutableUiState.value.isFavorite
                    viewModel.viewModelScope.launch {
                        FavoriteToggleJob(
                            viewModel,
                            famousItem,
                            targetState
                        ).run()
                    }
                }

                // UI Feedback (Pulse)
                /* set aside until the build holds what it needs (div.util.DivUtils, which the build leaves out until its job is built):
                val imageView = activity.binding.favoriteIcon
                DivUtils.animatePulse(imageView)
                */
                
                // Close Overlay
                activity.hideOverlay()
            }
            3 -> { // Toggle Music
                val viewModel = activity.viewModel
                val currentState = viewModel.mutableUiState.value
                val isCurrentlyPlaying = currentState.isMusicPlaying
                val targetPlayingState = !isCurrentlyPlaying

                // Update UI State atomically
                viewModel.mutableUiState.update { state ->
                    CheckInUiState.`copy$default`(state, false, false, targetPlayingState, 6)
                }

                // Run the toggle job with the previous state
                viewModel.viewModelScope.launch {
                    EventSendJob(
                        targetPlayingState,
                        viewModel,
                        currentState
                    ).run()
                }

                // Log the new playing state
                if (targetPlayingState) {
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(52, 59, 120, -21, 125, -101), byteArrayOf(92, 84, 7, -88, 20, -83, -100, -26)),
                        StringDecoder.decode(byteArrayOf(77, 76, 19, -62, -113, -47, -48), byteArrayOf(35, 45, 114, -122, -33, -43, -88, -120))
                    )
                } else {
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(52, 59, 120, -21, 125, -101), byteArrayOf(92, 84, 7, -88, 20, -83, -100, -26)),
                        StringDecoder.decode(byteArrayOf(125, -35, -27, 48, 94, -7, 70, -17), byteArrayOf(11, -66, -124, 100, 43, -120, 44, -75))
                    )
                }
                
                // Close Overlay
                activity.hideOverlay()
            }
            else -> {
                activity.hideOverlay()
            }
        }
    }
}
