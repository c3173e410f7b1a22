/*
 * Holds the state of a screen that lists the famous attractions of one region. The region arrives
 * as JSON in the saved state. Its attractions go, with a localized title, to an append coroutine,
 * and a first page request starts from the constructor. loadAttractions pages through the server
 * by setting loading flags in uiState and handing the region to a request coroutine. Favourite
 * changes arrive over EventBus from registration in init until onCleared. The apply helpers
 * rewrite beans in place with localized text, local favourite flags and server counts.
 */
package com.live.earth.map.cam.street.view.activity.famous.vm

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.bean.FavoriteCountNetBean
import com.live.earth.map.cam.street.view.bean.RegionsFamousBean
import com.live.earth.map.cam.street.view.bean.event.EventFavoriteChange
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import famous.coroutine.FamousRegionsAppendCoroutine
import famous.coroutine.FamousRegionsFavoriteUpdate
import famous.coroutine.FamousRegionsRequestCoroutine
import famous.coroutine.FamousRegionsUiState
import famous.coroutine.SendBeanToChannelLambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.maputils.AttractionStorage
import app.media.MultiHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FamousRegionsViewModel(
    handle: SavedStateHandle,
    private val context: Context,
    val repository: MultiHandler,
) : BaseNetworkViewModel() {
    @JvmField
    val uiState = MutableStateFlow(FamousRegionsUiState("", false, false, emptyList<FamousAttractionsBean>(), true, null))
    @JvmField
    val eventChannel = Channel<Any>(Channel.Factory.RENDEZVOUS)
    /**
     * receiveAsFlow hands each event to one collector only, so two collectors split the events
     * between them.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * Page counter starting at 1. A fresh load resets it to 1, and a load-more raises it before
     * the request, so from page 1 the next request is for page 2.
     */
    @JvmField
    var page = 1
    @JvmField
    val pageSize = 5
    /** The number of pages that the server holds for the continent (CommentsErrorHandler's kind 2 sets it). */
    @JvmField
    var pageIndex = 0

    /**
     * Region name sent with each request. Init replaces its separators with spaces.
     */
    private var regions: String = ""
    val language = context.resources.configuration.locale.language//系统语言
    /** The listed attractions, pages appended in turn. */
    @JvmField
    val favoriteIds = ArrayList<FamousAttractionsBean>()

    init {
        // A missing or empty extra leaves region null. Then no seed list is appended, and regions
        // keeps its initial value for the first request.
        val json = handle.get<String>(StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), REGIONS_KEY))
        val region = if (json.isNullOrEmpty()) null else JSON.parseObject(json, RegionsFamousBean::class.java)
        // the separator and the region names are hidden: they fall back to the older screen's "_" and the names that FamousRegionsAdapter matches
        val separator = StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "_")
        region?.let { item ->
            regions = item.regions
            // The name is lower-cased so that the match below ignores capitalization.
            val normalizedRegion = item.regions.replace(" ", StringDecoder.decode(byteArrayOf(), byteArrayOf())).lowercase()
            val localizedRegion = when (normalizedRegion) {
                StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "northamerica") -> context.getString(R.string.north_america)
                StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "southamerica") -> context.getString(R.string.south_america)
                StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "europe") -> context.getString(R.string.europe)
                StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "africa") -> context.getString(R.string.africa)
                StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "asia") -> context.getString(R.string.asia)
                StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "oceania") -> context.getString(R.string.oceania)
                else -> item.regions.replace(separator, " ")
            }
            val seedList = item.famousAttractionsList.orEmpty()
            // The seed list is launched here before the first page request, which loadAttractions
            // launches afterwards.
            viewModelScope.launch { FamousRegionsAppendCoroutine(this@FamousRegionsViewModel, seedList, localizedRegion).run() }
        }
        // This normalizes only the request name. The append coroutine already received
        // localizedRegion.
        regions = if (regions.contains(separator)) regions.replace(separator, " ") else regions
        // The first page is requested from the constructor, so the screen does not have to start
        // it.
        loadAttractions(isLoadMore = false)
        // EventBus keeps a reference to this view model until the unregister in onCleared.
        EventBus.getDefault().register(this)
    }

    /** An attraction of the list: its page opens (the screen takes the event). */
    fun openDetail(bean: FamousAttractionsBean) {
        viewModelScope.launch { SendBeanToChannelLambda(this@FamousRegionsViewModel, bean).invoke() }
    }


    fun loadAttractions(isLoadMore: Boolean) {
        if (!isLoadMore) {
            page = 1
            uiState.value = FamousRegionsUiState.copy(uiState.value, null, true, false, null, false, null, 57)
        } else {
            page++
            uiState.value = FamousRegionsUiState.copy(uiState.value, null, false, true, null, false, null, 59)
        }
        // The request gets true for a fresh load and false for a load-more. It runs after page has
        // already been updated.
        viewModelScope.launch { FamousRegionsRequestCoroutine(this@FamousRegionsViewModel, regions, !isLoadMore).run() }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Without a thread mode, EventBus calls this on the posting thread, so the update is moved
     * into viewModelScope.
     */
    @Subscribe
    fun onFavoriteChange(event: EventFavoriteChange) {
        viewModelScope.launch { FamousRegionsFavoriteUpdate(this@FamousRegionsViewModel, event).run() }
    }

    /**
     * For each bean, picks the child whose language matches the device, then the fallback
     * language. A bean with neither keeps its current name and description.
     */
    fun applyLocalizedText(list: List<FamousAttractionsBean>) {
        list.forEach { bean ->
            val childBean = bean.famousChildBeanList?.firstOrNull { it.language == language }
                ?: bean.famousChildBeanList?.firstOrNull {
                    // fallback language: a hidden string
                    it.language == StringDecoder.decode(byteArrayOf(13, 69), byteArrayOf())
                }
            if (childBean != null) {
                bean.famousNameCurrent = childBean.famousName
                bean.famousDescCurrent = childBean.famousDesc
            }
        }
    }

    /**
     * The local store decides the flag and overwrites whatever the bean carried, e.g. from the
     * server.
     */
    fun applyFavoriteStatus(list: List<FamousAttractionsBean>) {
        list.forEach { bean ->
            bean.favorite = AttractionStorage.isFavorite(bean.id)
        }
    }

    /**
     * Each bean takes the count of the first entry with its id. Beans with no entry, or an empty
     * counts list, keep their old count. Each bean scans the whole counts list.
     */
    fun applyFavoriteCounts(list: List<FamousAttractionsBean>, counts: List<FavoriteCountNetBean>) {
        if (counts.isEmpty()) return
        list.forEach { bean ->
            counts.firstOrNull { item -> item.famousId == bean.id }?.let {
                bean.favoriteCount = it.favoriteCount
            }
        }
    }

    companion object {
        /** The region's extra (its name is a hidden string). */
        const val REGIONS_KEY = "regionsData"
    }
}
