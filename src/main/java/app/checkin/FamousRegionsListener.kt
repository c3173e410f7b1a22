package app.checkin

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.live.earth.map.cam.street.view.activity.famous.FamousRegionsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** FamousRegionsActivity's list: an attraction (or its icon) opens its page; the list's end asks for the next page. */
class FamousRegionsListener(private val activity: FamousRegionsActivity) : OnItemClickListener, OnItemChildClickListener, OnLoadMoreListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.viewModel.openDetail(activity.adapter.data[position])
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.viewModel.openDetail(activity.adapter.data[position])
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // the first layout reaches the list's end before the first page is in: that page would be asked for twice
        if (activity.viewModel.uiState.value.isLoading) return
        activity.viewModel.loadAttractions(true)
    }
}
