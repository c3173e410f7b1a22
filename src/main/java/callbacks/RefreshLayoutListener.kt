package callbacks

import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import earth.cam.query.FilterListRefresher

/** The cam list's load more (kind 6): the next page, or no more once a short page came (the view model's `hasMore`). */
class RefreshLayoutListener(private val target: Any, private val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val viewModel = (target as LanveRiaListFilterActivity).viewModel
        if (!viewModel.hasMore) {
            (refreshLayout as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
            return
        }
        viewModel.pageIndex += 1
        FilterListRefresher(viewModel).loadPage()
    }
}
