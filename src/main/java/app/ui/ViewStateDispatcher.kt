package app.ui

import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import com.live.earth.map.cam.street.view.activity.famous.fragment.FamousAllFragment
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.bean.FavoriteCountNetBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import famous.coroutine.FamousPageState
import famous.coroutine.FamousRegionsUiState
import famous.coroutine.LoadErrorState

/**
 * Hands a value on to what it was made for: the famous screen's and the attraction page's back presses (kinds 17,
 * 18) close them; the All list shows a
 * page state; the favourite counts that the backend answers go onto the attractions of a page; a continent's refused
 * page (kind 24) ends the regions screen's loading with its message.
 */
class ViewStateDispatcher(private val target: Any, private val kind: Int = 0) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (target) {
            is FamousAttractionsActivity -> target.finish()
            is FamousDetailActivity -> target.finish()
            is FamousAllFragment -> show(target, value)
            is FamousRegionsViewModel -> {
                // a refused further page is asked for again at the list's end, as the comments' pages are
                if (target.uiState.value.isLoadingMore) target.page--
                target.uiState.value =
                    FamousRegionsUiState.copy(target.uiState.value, null, false, false, null, false, (value as Throwable).message, 25)
            }
            is List<*> -> (value as List<*>).forEach { count ->
                count as FavoriteCountNetBean
                target.forEach { (it as FamousAttractionsBean).takeIf { it.id == count.famousId }?.favoriteCount = count.favoriteCount }
            }
        }
    }

    private fun show(fragment: FamousAllFragment, state: Any?) {
        val refresh = fragment.view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        when (state) {
            is FamousPageState -> {
                if (state.append) fragment.adapter.addData(state.list) else fragment.adapter.setList(state.list)
                fragment.loaded = if (state.append) fragment.loaded + state.list else state.list
                if (state.hasMore) refresh?.finishLoadMore() else refresh?.finishLoadMoreWithNoMoreData()
            }
            LoadErrorState -> refresh?.finishLoadMore(false)
        }
    }
}
