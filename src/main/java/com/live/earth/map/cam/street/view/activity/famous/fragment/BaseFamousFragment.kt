/*
 * Fills a FamousAttractionsAdapter with FamousAttractionsBean items that the base class reads from
 * an asset and that parseData turns into beans with fastjson. Each item's shown name and
 * description come from the child entry for its language. onDataReady keeps the full set in loaded
 * and hands it to the adapter. onViewCreated wires the list, its footer and the FamousItemListener
 * handlers and then calls loadData. After the asset load, loadData either plays a loading
 * animation or calls the refresh hook.
 */
package com.live.earth.map.cam.street.view.activity.famous.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util2.ThreadDispatcher
import app.callback.LoadingListener
import app.famous.FamousItemListener
import app.maputils.AttractionStorage
import app.player.ui.AlwaysAcceptingView
import codec.StringDecoder
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.databinding.FamousAttractionsFooterBinding
import com.live.earth.map.cam.street.view.fragment.adapter.FamousAttractionsAdapter
import kotlinx.coroutines.cancel
import util.ContextUtils

/**
 * Displays famous attractions in a list with simple loading animations.
 */
abstract class BaseFamousFragment : BaseFamousDataFragment<FamousAttractionsBean>() {

    /**
     * One adapter per fragment; its mainScope is cancelled in onDestroy.
     */
    val adapter = FamousAttractionsAdapter()

    /** The attractions that the tab loaded: a search looks through them, not through the last search's result. */
    var loaded: List<FamousAttractionsBean> = emptyList()

    /**
     * When false, loadData does only the asset load and skips both the animation and refresh().
     */
    var animate = true

    override fun parseData(jsonText: String): Collection<FamousAttractionsBean> {
        // The !! throws if fastjson returns null instead of a list.
        val items =
            JSON.parseArray(jsonText, FamousAttractionsBean::class.java)!!
        // There are two passes per item: first the entry matching languageCode, then the entry
        // matching the device language, which overrides it. If neither matches, the item's fields
        // stay as parsed.
        items.forEach { attraction ->
            val languageList = attraction.famousChildBeanList
            val randomLike = random
            languageList?.forEach { child ->
                if (child.language == languageCode) {
                    attraction.famousNameCurrent = child.famousName
                    attraction.famousDescCurrent = child.famousDesc
                    // nextInt(801) gives 0..800, so the count is 200..1000; each matching entry
                    // draws a new number, and the last match wins.
                    attraction.favoriteCount = randomLike.nextInt(801) + 200
                }
            }
            attraction.famousChildBeanList?.forEach { child ->
                if (child.language == language) {
                    // A device-language entry whose name and description are both empty is
                    // skipped, so the languageCode text is kept.
                    if (child.famousName.length > 0 || child.famousDesc.length > 0) {
                        attraction.famousNameCurrent = child.famousName
                        attraction.famousDescCurrent = child.famousDesc
                        attraction.favoriteCount = randomLike.nextInt(801) + 200
                    }
                }
            }
        }
        return items
    }

    /** Shows the list again once its counts are in. */
    fun onDataLoaded(data: Any?) {
        // Redraws every row from the adapter's current data.
        adapter.notifyDataSetChanged()
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun stopLoadingAnimation() {}

    //=======================================life cycle=========================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.rvLayout.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        // The adapter is attached before loadData runs, so the setList call in onDataReady fills a
        // list that is already showing.
        binding.rvLayout.layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
        binding.rvLayout.adapter = adapter
        val footerView = LayoutInflater.from(context).inflate(R.layout.layout_famous_place_foot, null)
        adapter.addFooterView(footerView)
        loadData()
        // Child clicks and load-more each get their own FamousItemListener instance over this
        // fragment.
        adapter.setOnItemChildClickListener(FamousItemListener(this))
        binding.smartLayout.setRefreshFooter(AlwaysAcceptingView(FamousAttractionsFooterBinding.inflate(layoutInflater).root))
        binding.smartLayout.setEnableRefresh(false)
        binding.smartLayout.setOnLoadMoreListener(FamousItemListener(this))
    }

    override fun loadData() {
        // The base call reads and parses the asset on the calling thread, so the adapter is filled
        // before the animation or refresh starts.
        super.loadData()
        if (animate) {
            if (!ContextUtils.isContextReady(context)) {
                // The two animators run on the loading view, one from 0 to minus 70 dp (converted
                // to pixels) and one from 0 to 1.
                val animSlidY = ObjectAnimator.ofFloat(binding.layoutLoadingPb, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, -ThreadDispatcher.systemDpToPx(70f).toFloat())
                val animAlpha = ObjectAnimator.ofFloat(binding.layoutLoadingPb, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, 1f)
                val animatorSet = AnimatorSet()
                // LoadingListener receives the set's start and end events.
                animatorSet.addListener(LoadingListener(this))
                //将动画添加到AnimatorSet动画集中，PlayTogether 方法是同时播放的意思
                animatorSet.playTogether(animSlidY, animAlpha)
                //设置动画时间
                animatorSet.duration = 500
                //启动动画
                animatorSet.start()
            } else {
                refresh()
            }
        }
    }

    override fun onDataReady(data: Collection<FamousAttractionsBean>) {
        // toList makes a separate list, so later changes to the adapter's data leave loaded as it
        // was.
        loaded = data.toList()
        adapter.setList(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any coroutines still running in the adapter's scope once the fragment is gone.
        adapter.mainScope.cancel()
    }

    companion object {
        /**
         * Update the favorite state of each item.
         */
        fun updateFavorites(data: Collection<FamousAttractionsBean>) {
            // Changes each bean in place and does not notify the adapter, so callers must redraw
            // afterwards, as onResume in FamousAllFragment does.
            data.forEach {
                val set = AttractionStorage.FAVORITES_KEY
                it.favorite = AttractionStorage.isFavorite(it.id)
            }
        }
    }
}
