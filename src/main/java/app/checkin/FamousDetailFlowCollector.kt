package app.checkin

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.callback3.CallbackAdapter
import app.dialog2.VisitDialog
import app.navigation.NavigateAction
import app.util.html.HtmlFormatter
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailBannerAdapter
import famous.coroutine.DetailEvent
import famous.coroutine.ErrorState
import famous.coroutine.FamousDetailUiState
import famous.coroutine.SaveHistoryCoroutine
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
                if (!state.isLoading) {
                    val famousBean = state.famousBean
                    if (famousBean != null) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            activity.binding.o.text = HtmlFormatter.fromHtml(famousBean.famousDescCurrent).toString()
                        } else {
                            activity.binding.o.text = famousBean.famousDescCurrent
                        }
                        activity.binding.r.text = famousBean.famousNameCurrent
                        if (activity.binding.c.adapter == null) {
                            if (!famousBean.famousDetailImageNet.isNullOrEmpty()) {
                                activity.binding.c.setAdapter(FamousDetailBannerAdapter(famousBean.famousDetailImageNet))
                            }
                            activity.binding.c.addOnPageChangeListener(CallbackAdapter(activity))
                            activity.binding.c.setIndicator(activity.binding.h, false)
                        }
                    }
                    activity.binding.p.text = state.favoriteCountString
                    activity.binding.k.setImageResource(
                        if (state.isFavorite) R.drawable.ic_famous_detail_favorite_selected
                        else R.drawable.ic_famous_detail_favorite_normal
                    )
                    activity.binding.j.isSelected = state.isVisited
                    activity.binding.g.visibility = if (state.isVisited) View.INVISIBLE else View.VISIBLE
                    state.musicInfo?.let {
                        if (activity.binding.q.text.toString() != it.second) {
                            activity.binding.q.text = it.second
                            activity.binding.q.isSelected = true
                        }
                    }
                    activity.binding.l.setImageResource(
                        if (!state.isMusicPlaying) R.drawable.ic_famous_detail_unmute
                        else R.drawable.ic_famous_detail_music
                    )
                }
            }

            else -> {
                val event = value as DetailEvent
                when (event) {
                    is ErrorState -> {
                        val errorMessage = event.message
                        activity.startMusic(event.code, errorMessage)
                    }

                    is ShowCheckInDialog -> {
                        val bean = event.data
                        val dialog = VisitDialog(activity, 0)
                        dialog.bindPlace(event.imageUrl, bean.famousNameCurrent, bean.country, bean.lat, bean.lng)
                        val viewModel = activity.viewModel
                        val famousBean = viewModel.mutableUiState.value.famousBean
                        if (famousBean != null) {
                            viewModel.viewModelScope.launch(
                                Dispatchers.IO,
                                block = SaveHistoryCoroutine(viewModel, famousBean)
                            )
                        }
                        dialog.showDialog()
                    }

                    is ShowVisitedAskDialog -> {
                        val context = event.context
                        val dialog = VisitDialog(activity, 2)
                        dialog.scope = NavigateAction(activity, context)
                        dialog.showDialog()
                    }
                }
            }
        }
    }

}
