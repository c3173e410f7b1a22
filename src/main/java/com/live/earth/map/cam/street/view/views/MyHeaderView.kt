package com.live.earth.map.cam.street.view.views

import android.content.Context
import android.util.AttributeSet
import app.player.ui.FavoriteShuffler
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The pull-to-refresh header of the themed list: a pull hands the refresh to the listener, then ends it. */
class MyHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private var refreshListener: FavoriteShuffler? = null

    fun setRefreshListener(listener: FavoriteShuffler) {
        refreshListener = listener
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        refreshListener?.shuffleFavorites()
        refreshLayout.finishRefresh()
    }
}
