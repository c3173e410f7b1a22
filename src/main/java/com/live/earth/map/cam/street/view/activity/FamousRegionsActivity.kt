/*
 * Shows a two-column grid of famous attractions for one region, which is passed in as the
 * "regionsData" intent extra. onCreate reads the region and builds regionsKey by turning spaces
 * into underscores, which picks the title. It marks and shows any attractions sent with the extra,
 * then requests page currentPage with a page size of 20, turning underscores back into spaces.
 * Results come back through AttractionsCallback. Favorite changes arrive over EventBus between
 * onCreate and onDestroy and update the matching rows.
 */
package com.live.earth.map.cam.street.view.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.gyf.immersionbar.ImmersionBar
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.adapter.NearbyItemDecoration
import com.live.earth.map.cam.street.view.base.BaseActivity
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.bean.RegionsFamousBean
import com.live.earth.map.cam.street.view.bean.event.EventFavoriteChange
import com.live.earth.map.cam.street.view.bean.response.FamousDataResponse
import com.live.earth.map.cam.street.view.databinding.ActivityFamousRegionsBinding
import com.live.earth.map.cam.street.view.databinding.FamousAttractionsFooterBinding
import com.live.earth.map.cam.street.view.fragment.adapter.FamousAttractionsAdapter

import com.live.earth.map.cam.street.view.listener.AttractionClickListener
import com.live.earth.map.cam.street.view.listener.AttractionLongClickListener
import com.live.earth.map.cam.street.view.listener.FamousDataLoadCoroutine
import com.live.earth.map.cam.street.view.listener.BackClickListener3
import com.live.earth.map.cam.street.view.listener.RefreshListener2
import com.live.earth.map.cam.street.view.util.CommonUtils
import com.live.earth.map.cam.street.view.util.network.ApiRequestHelper
import com.live.earth.map.cam.street.view.util.network.ApiRequestHelper.AttractionsCallback
import com.live.earth.map.cam.street.view.widget.FooterAdapter

import io.paperdb.Paper

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 热门-大洲/国家 列表
 */
class FamousRegionsActivity : BaseActivity(), AttractionsCallback {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding: ActivityFamousRegionsBinding by lazy {
        ActivityFamousRegionsBinding.inflate(layoutInflater)
    }
    /**
     * Starts at DEFAULT_INDEX, which is 0.
     */
    var pendingIndex: Int = DEFAULT_INDEX

    /**
     * Null until onCreate fills it; onCreate and loadAttractions read regions with !!, so a
     * missing region throws NullPointerException.
     */
    var regionsBean: RegionsFamousBean? = null
    var language: String = ""
    /**
     * One-based page number sent with each request.
     */
    var currentPage = 1
    /**
     * Region name with spaces turned into underscores, for example "South America" becomes
     * "South_America", which lowercases to "south_america" for the title lookup.
     */
    var regionsKey: String = ""
    /**
     * Emptied on every successful response before the data is handed off.
     */
    var pendingIds: MutableList<String> = mutableListOf()
    val adapter = FamousAttractionsAdapter()


    //收藏标记
    fun markFavorites(list: Collection<FamousAttractionsBean>): Collection<FamousAttractionsBean> {
        for (bean in list) {
            val id = bean.id
            val dataList =
                Paper.book().read<List<FamousAttractionsBean>>("famousFavorite")
            bean.favorite = dataList?.any { it.id == id } ?: false
        }
        return list
    }

    override fun onSuccess(res: Any?) {
        // Unchecked cast: any other response type throws ClassCastException.
        res as FamousDataResponse
        pendingIds.clear()
        // 在后台协程中处理返回的数据
        lifecycleScope.launch(Dispatchers.IO, block = FamousDataLoadCoroutine(res, this, null))
    }

    override fun onError(msg: String?) {
        binding.refreshLayoutRegionsActivity.h()
    }

    fun loadAttractions() {
        // 数据请求
        ApiRequestHelper().requestFamousData(
            this@FamousRegionsActivity,
            currentPage,
            20,
            regionsBean?.regions!!.let { if (it.contains("_")) it.replace("_", " ") else it })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        language = resources.configuration.locale.language

        binding.ivFamousRegionsBack.setOnClickListener(BackClickListener3(this))

        // Turning off change animations lets notifyItemChanged from favorite updates rebind rows
        // without a cross-fade.
        binding.rvFamousRegions.itemAnimator?.let {
            (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        binding.rvFamousRegions.layoutManager = GridLayoutManager(this, 2)
        binding.rvFamousRegions.addItemDecoration(
            NearbyItemDecoration(
                2, CommonUtils.dpToPx(6f), CommonUtils.dpToPx(6f)
            )
        )

        binding.rvFamousRegions.adapter = adapter

        val footerView = LayoutInflater.from(this)
            .inflate(R.layout.layout_famous_place_foot, null)
        adapter.d(footerView, -1, 1)

        adapter.g = AttractionClickListener(this)
        adapter.h = AttractionLongClickListener(this)
        val footerXmlBinding = FamousAttractionsFooterBinding.inflate(layoutInflater)
        binding.refreshLayoutRegionsActivity.s(FooterAdapter(footerXmlBinding.root))
        binding.refreshLayoutRegionsActivity.P = false

        binding.refreshLayoutRegionsActivity.r(RefreshListener2(this))

        // regionsBean is built from the "regionsData" string extra and the RegionsFamousBean
        // class.
        regionsBean = i.d.a.a.i(intent.getStringExtra("regionsData"), RegionsFamousBean::class.java)
        regionsKey = if (regionsBean?.regions != null && regionsBean?.regions!!.contains(" ")) {
            regionsBean?.regions!!.replace(" ", "_")
        } else {
            regionsBean?.regions!!
        }
        // Matching uses the lowercased key with Locale.ROOT; any region outside the six listed
        // gives an empty title.
        binding.tvFamousRegionsName.text =
            when (regionsKey.lowercase(Locale.ROOT)) {
                "asia" -> getString(R.string.asia)
                "oceania" -> getString(R.string.oceania)
                "south_america" -> getString(R.string.south_america)
                "north_america" -> getString(R.string.north_america)
                "europe" -> getString(R.string.europe)
                "africa" -> getString(R.string.africa)
                else -> ""
            }


        // Attractions that came with the extra are marked and shown at once, before the network
        // request returns.
        if (regionsBean?.famousAttractionsList != null) {
            markFavorites(regionsBean?.famousAttractionsList!!)
            adapter.u(regionsBean?.famousAttractionsList!!)
        }
        loadAttractions()


        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.m(true, 0.2f)
        mImmersionBar.l(R.color.white)
        mImmersionBar.d(true)
        mImmersionBar.g()
        // Registration closes onCreate and is undone in onDestroy, so onFavoriteChange gets events
        // only while the activity is alive.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe
    fun onFavoriteChange(eventFavoriteChange: EventFavoriteChange) {
        // The loop over adapter.data runs on IO; every item whose id matches, duplicates included,
        // is updated, and its row is refreshed back on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            for (item in adapter.data) {
                if (eventFavoriteChange.famousId == item.id) {
                    item.favorite = eventFavoriteChange.addFavorite
                    withContext(Dispatchers.Main) {
                        adapter.notifyItemChanged(adapter.l(item))
                    }
                }
            }
        }
    }

    /**
     * The content view comes from binding.root in onCreate, not from this value.
     */
    override fun getLayoutId(): Int {
        return -1
    }
}
