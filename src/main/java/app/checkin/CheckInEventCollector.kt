/*
 * Collects the check-in screen's view-model flows. Kind 0 redraws the screen from each
 * CheckInUiState; any other kind starts MusicService for each ContextAvailableListener event and
 * ignores other values. The state path loads the street view into the WebView once, when its URL
 * is still null, and refreshes the title, icons and marquee on every emission.
 */
package app.checkin

import android.content.Intent
import app.callback.ObservingWebViewClient
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity
import com.live.earth.map.cam.street.view.activity.famous.vm.MusicService
import famous.coroutine.CheckInUiState
import famous.coroutine.ContextAvailableListener
import kotlinx.coroutines.flow.FlowCollector

/** CheckInLaunchScope's collectors: [kind] 0 shows the view model's state, 1 acts on its events. */
class CheckInEventCollector(
    private val activity: CheckInStreetViewActivity,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val binding = activity.binding
        when (kind) {
            0 -> {
                // A kind-0 collector fed anything other than a CheckInUiState throws
                // ClassCastException here.
                val state = value as CheckInUiState
                val bean = state.famousBean
                // With no bean yet, the title and page stay as they are, but the icons and marquee
                // below still follow the state.
                if (bean != null) {
                    binding.title.text = bean.famousNameCurrent
                    // A null URL means no page has been asked for yet, so later states with the
                    // same bean do not reload and reset the panorama on each favorite or music
                    // toggle.
                    if (binding.webView.url == null) {
                        // The settings and client are set before loadUrl, so the first load
                        // already runs with them.
                        binding.webView.settings.javaScriptEnabled = true
                        binding.webView.webViewClient = ObservingWebViewClient(activity, 5)
                        // the street view at the attraction, as the screen's older copy loads it
                        binding.webView.loadUrl("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=${bean.lat},${bean.lng}")
                    }
                }
                // Visited is shown through the icon's selected state, not by swapping its image.
                binding.visitedIcon.isSelected = state.isVisited
                binding.favoriteIcon.setImageResource(
                    if (state.isFavorite) R.drawable.ic_famous_detail_favorite_selected
                    else R.drawable.ic_famous_detail_favorite_normal
                )
                binding.musicIcon.setImageResource(
                    if (state.isMusicPlaying) R.drawable.ic_famous_detail_music
                    else R.drawable.ic_famous_detail_unmute
                )
                // Comparing first keeps an unchanged name from being set again, which would
                // restart the scroll; isSelected is what lets a TextView marquee run.
                if (binding.marquee.text.toString() != state.musicName) {
                    binding.marquee.text = state.musicName
                    binding.marquee.isSelected = true
                }
            }

            else -> {
                // Any other event type is dropped; the event's message becomes the intent's
                // action.
                if (value is ContextAvailableListener) {
                    // the service reads the track under its hidden extra name, which decodes to nothing here,
                    // as FamousDetailActivity.startMusic puts it
                    activity.startService(
                        Intent(activity, MusicService::class.java).setAction(value.message).putExtra("", value.resId)
                    )
                }
            }
        }
    }
}
