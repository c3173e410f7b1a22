package app.callback

import android.view.View
/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue: 13, random street view; 8, the cam list):
import app.comment.Idle
import app.comment.Loading
import app.comment.Success
import app.comment.UiEvent
import app.report.LoadErrorReporter
import app.util.CountFormatter
import app.web.UrlHandler
import androidx.lifecycle.lifecycleScope
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity
*/
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity
/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue: 13, random street view):
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity
*/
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
            /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue: 13, random street view):
            0 -> {
                val it = value as UiEvent
                val home = activity as RandomStreetViewActivity
                when (it) {
                    is Idle -> {
                        val binding = home.binding
                        binding.loadingView.h()
                        val randomError =
                            binding.errorGroup
                        randomError.visibility = View.VISIBLE
                    }
                    is Loading -> {
                        val binding = home.binding
                        binding.webView.stopLoading()
                        home.hideLoading()
                        home.showLoadError()
                        LoadErrorReporter.report()
                    }
                    is Success -> {
                        home.bean = it.data
                        val binding = home.binding
                        binding.likeCountText.text = CountFormatter.format(it.data.likeCount)
                        binding.commentCountText.text = CountFormatter.format(it.data.commentCount)
                        binding.likeButton.isSelected = it.data.liked == true
                        home.pendingJob?.cancel()
                        home.pendingJob = home.lifecycleScope.launch {
                            open(home)
                        }
                        val lat: Double? = home.bean?.lat
                        val lng: Double? = home.bean?.lng
                        val urlStr =
                            "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=${lat},${lng}"
                        UrlHandler.open(urlStr)
                        binding.webView.loadUrl(urlStr)
                        home.loggedOnce = false
                    }
                }
            }
            */

            /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue: 8, the cam list):
            1 -> {
                val earthList = value as List<EarthViewBean>
                val filter = activity as LanveRiaListFilterActivity
                filter.adapter.u(earthList)
                val noData = earthList.isEmpty()
                filter.binding.listContent.visibility =
                    if (noData) View.GONE else View.VISIBLE
                filter.binding.emptyGroup.visibility =
                    if (noData) View.VISIBLE else View.GONE
                val binding = filter.binding
                binding.refreshLayout.j()
                binding.refreshLayout.h()
                binding.firstFilterButton.isClickable = true
                binding.firstFilterIcon.alpha = 1f
                binding.firstFilterText.alpha = 1f
                binding.secondFilterButton.isClickable = true
                binding.secondFilterIcon.alpha = 1f
                binding.secondFilterText.alpha = 1f
            }
            */

            else -> {
                val selected = (value as Number).toInt()
                val home = activity as NewEarthMapActivity
                home.selectedIndex = selected
                home.applySelection(selected)
            }
        }
    }
}
