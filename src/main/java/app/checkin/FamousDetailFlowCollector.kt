/*
 * Renders the famous-place detail screen from two flows. With action 0, each value is treated as a
 * UI state and copied onto the activity's views. With any other action, each value is treated as a
 * one-off event that starts music for an error, shows a visit dialog or saves history. The value
 * is cast without a check, so the action must match the flow the collector is attached to, or the
 * cast throws ClassCastException. The state and event collector coroutines create it with actions
 * 0 and 1.
 */
package app.checkin

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.callback3.CallbackAdapter
import app.dialog2.VisitDialog
import navigation.NavigateAction
import app.util.html.HtmlFormatter
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailBannerAdapter
import famous.coroutine.DetailEvent
import famous.coroutine.ErrorState
import famous.coroutine.FamousDetailUiState
import famous.coroutine.saveHistory
import famous.coroutine.ShowCheckInDialog
import famous.coroutine.ShowVisitedAskDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FamousDetailFlowCollector(
    private val activity: FamousDetailActivity,
    private val action: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (action) {
            0 -> {
                val state = value as FamousDetailUiState
                // Loading states change no views, so the screen keeps its previous content until
                // loading ends.
                if (!state.isLoading) {
                    val famousBean = state.famousBean
                    if (famousBean != null) {
                        // On API 24 and up, the description goes through HtmlFormatter.fromHtml
                        // and is set as plain text; older versions show the raw string.
                        if (Build.VERSION.SDK_INT >= 24) {
                            activity.binding.tvDesc.text = HtmlFormatter.fromHtml(famousBean.famousDescCurrent).toString()
                        } else {
                            activity.binding.tvDesc.text = famousBean.famousDescCurrent
                        }
                        activity.binding.tvName.text = famousBean.famousNameCurrent
                        // The banner is configured only while it has no adapter, so once an
                        // adapter is set, later emissions leave the adapter, listener and
                        // indicator as they are.
                        if (activity.binding.banner.adapter == null) {
                            if (!famousBean.famousDetailImageNet.isNullOrEmpty()) {
                                // An empty or null image list leaves the banner without an
                                // adapter.
                                activity.binding.banner.setAdapter(FamousDetailBannerAdapter(famousBean.famousDetailImageNet!!))
                            }
                            activity.binding.banner.addOnPageChangeListener(CallbackAdapter(activity))
                            activity.binding.banner.setIndicator(activity.binding.indicator, false)
                        }
                    }
                    // The count, favorite icon, visited flags and music icon are refreshed on
                    // every non-loading state, whether or not a bean is present.
                    activity.binding.tvFavoriteCount.text = state.favoriteCountString
                    activity.binding.favoriteButton.setImageResource(
                        if (state.isFavorite) R.drawable.ic_famous_detail_favorite_selected
                        else R.drawable.ic_famous_detail_favorite_normal
                    )
                    activity.binding.fifthAction.isSelected = state.isVisited
                    // INVISIBLE hides hiddenSecondary for a visited place but keeps its layout
                    // space.
                    activity.binding.hiddenSecondary.visibility = if (state.isVisited) View.INVISIBLE else View.VISIBLE
                    state.musicInfo?.let {
                        // Text and selection are set only when the track name changes, so repeated
                        // states do not reset the scrolling text.
                        if (activity.binding.tvMarquee.text.toString() != it.first) {
                            activity.binding.tvMarquee.text = it.first
                            activity.binding.tvMarquee.isSelected = true
                        }
                    }
                    // A paused track shows the unmute icon, and a playing track shows the music
                    // icon.
                    activity.binding.fourthAction.setImageResource(
                        if (!state.isMusicPlaying) R.drawable.ic_famous_detail_unmute
                        else R.drawable.ic_famous_detail_music
                    )
                }
            }

            else -> {
                // Event types other than the three handled below do nothing.
                val event = value as DetailEvent
                when (event) {
                    is ErrorState -> {
                        val errorMessage = event.message
                        // The error's code and message are passed to activity.startMusic.
                        activity.startMusic(event.code, errorMessage)
                    }

                    is ShowCheckInDialog -> {
                        val bean = event.data
                        val dialog = VisitDialog(activity, 0)
                        // The mode-0 dialog is filled from the event's image url and the event
                        // bean's name, country and coordinates.
                        dialog.dismissBinding(event.imageUrl, bean.famousNameCurrent, bean.country, bean.lat, bean.lng)
                        val viewModel = activity.viewModel
                        // History is saved on Dispatchers.IO for the bean in the current UI state,
                        // not the event's bean, and is skipped when the state has none. The dialog
                        // is shown without waiting for the save.
                        val famousBean = viewModel.mutableUiState.value.famousBean
                        if (famousBean != null) {
                            viewModel.viewModelScope.launch(
                                Dispatchers.IO
                            ) { viewModel.saveHistory(famousBean) }
                        }
                        dialog.showDialog()
                    }

                    is ShowVisitedAskDialog -> {
                        val context = event.data
                        val dialog = VisitDialog(activity, 2)
                        // The mode-2 dialog gets a NavigateAction built from the event's data as
                        // its scope before it is shown.
                        dialog.scope = NavigateAction(activity, context)
                        dialog.showDialog()
                    }
                }
            }
        }
    }

}
