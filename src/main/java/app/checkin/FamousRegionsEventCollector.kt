/*
 * Collects FamousRegionsActivity's view-model flows. Kind 0 renders each FamousRegionsUiState into
 * the title, the list and the refresh layout's load-more footer; any other kind opens
 * FamousDetailActivity for each NavigateToDetail event and ignores other values. The attraction
 * reaches the detail page as a fastjson string extra.
 */
package app.checkin

import android.content.Intent
import codec.StringDecoder
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity
import com.live.earth.map.cam.street.view.activity.famous.FamousRegionsActivity
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import famous.coroutine.FamousRegionsUiState
import famous.coroutine.NavigateToDetail
import kotlinx.coroutines.flow.FlowCollector

/** FamousRegionsLifecycleCollector's collectors: [kind] 0 shows the view model's state, 1 acts on its events. */
class FamousRegionsEventCollector(
    private val activity: FamousRegionsActivity,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val binding = activity.binding
        when (kind) {
            0 -> {
                // A kind-0 collector fed anything other than a FamousRegionsUiState throws
                // ClassCastException here.
                val state = value as FamousRegionsUiState
                binding.tvFamousRegionsName.text = state.title
                // The adapter's data is replaced with the state's whole list on each emission, so
                // what shows is exactly state.list.
                activity.adapter.setList(state.list as List<FamousAttractionsBean>)
                // The footer is closed only once loading has stopped; with no more data it is
                // marked as ended, so further pull-ups stop asking.
                if (!state.isLoadingMore) {
                    if (state.hasMoreData) binding.srlFamousPlace.finishLoadMore()
                    else binding.srlFamousPlace.finishLoadMoreWithNoMoreData()
                }
            }

            else -> {
                if (value is NavigateToDetail) {
                    // the hidden extra name falls back to the one that the page's view model reads it by
                    val key = StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), FamousDetailViewModel.FAMOUS_DETAIL_KEY)
                    // The bean is serialised to a JSON string, so the detail page has to rebuild
                    // it from that extra.
                    activity.startActivity(Intent(activity, FamousDetailActivity::class.java).putExtra(key, JSON.toJSONString(value.bean)))
                }
            }
        }
    }
}
