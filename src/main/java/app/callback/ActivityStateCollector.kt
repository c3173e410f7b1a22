package app.callback

import android.view.View
import app.comment.Idle
import app.comment.Loading
import app.comment.Success
import app.comment.UiEvent
/* set aside until the build holds what it needs (app.report.LoadErrorReporter, which neither the first commit nor a served library holds):
import app.report.LoadErrorReporter
*/
import util.CountFormatter
/* set aside until the build holds what it needs (app.web.UrlHandler, which neither the first commit nor a served library holds):
import app.web.UrlHandler
*/
import androidx.lifecycle.lifecycleScope
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity
import com.live.earth.map.cam.street.view.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ActivityStateCollector<T>(
    private val activity: BaseActivity,
    private val type: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (type) {
            0 -> {
                val it = value as UiEvent
                val home = activity as RandomStreetViewActivity
                when (it) {
                    is Idle -> {
                        val binding = home.binding
                        binding.groupRandomLoading.visibility = View.GONE
                        val randomError =
                            binding.groupRandomLoadingFail
                        randomError.visibility = View.VISIBLE
                    }
                    is Loading -> {
                        val binding = home.binding
                        binding.webViewRandom.stopLoading()
                        RandomStreetViewActivity.hideGroup(home)
                        RandomStreetViewActivity.showRandomLoading(home)
                        /* set aside until the build holds what it needs (app.report.LoadErrorReporter, which neither the first commit nor a served library holds):
                        LoadErrorReporter.report()
                        */
                    }
                    is Success -> {
                        home.currentStreetView = it.data
                        val binding = home.binding
                        binding.likeCountText.text = CountFormatter.format(it.data.likeCount)
                        binding.commentCountText.text = CountFormatter.format(it.data.commentCount)
                        binding.ivStreetViewLike.isSelected = it.data.liked == true
                        // the street view came: the failure that showed before and the mask of a new load go,
                        // and the controls that the load hid come back
                        binding.groupRandomLoadingFail.visibility = View.GONE
                        binding.maskView.visibility = View.GONE
                        binding.llRandomRightPart.visibility = View.VISIBLE
                        binding.infoGroup.visibility = View.VISIBLE
                        binding.tvRandomStreetViewLeaveComment.visibility = View.VISIBLE
                        home.refreshJob?.cancel()
                        /* set aside until the build holds what it needs (open, which neither the first commit nor a served library holds):
                        home.refreshJob = home.lifecycleScope.launch {
                            open(home)
                        }
                        */
                        val lat: Double? = home.currentStreetView?.lat
                        val lng: Double? = home.currentStreetView?.lng
                        val urlStr =
                            "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=${lat},${lng}"
                        /* set aside until the build holds what it needs (app.web.UrlHandler, which neither the first commit nor a served library holds):
                        UrlHandler.open(urlStr)
                        */
                        binding.webViewRandom.loadUrl(urlStr)
                        home.loggedOnce = false
                    }
                }
            }

            1 -> {
                val earthList = value as List<WorldCamDataBean>
                val filter = activity as LanveRiaListFilterActivity
                filter.adapter.setList(earthList)
                val noData = earthList.isEmpty()
                filter.binding.recyclerView.visibility =
                    if (noData) View.GONE else View.VISIBLE
                filter.binding.emptyGroup.visibility =
                    if (noData) View.VISIBLE else View.GONE
                val binding = filter.binding
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                binding.filterPrimaryButton.isClickable = true
                binding.arrowPrimary.alpha = 1f
                binding.labelPrimary.alpha = 1f
                binding.filterSecondaryButton.isClickable = true
                binding.arrowSecondary.alpha = 1f
                binding.labelSecondary.alpha = 1f
            }

            else -> {
                val selected = (value as Number).toInt()
                val home = activity as NewEarthMapActivity
                home.selectedIndex = selected
                home.applySelection(selected)
            }
        }
    }
}
