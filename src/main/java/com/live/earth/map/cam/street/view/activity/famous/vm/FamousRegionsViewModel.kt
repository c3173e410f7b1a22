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
import famous.coroutine.FamousRegionsUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.maputils.AttractionStorage
import app.media.MultiHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FamousRegionsViewModel(
    handle: SavedStateHandle,
    private val context: Context,
    val repository: MultiHandler,
) : BaseNetworkViewModel() {
    private val uiState = MutableStateFlow(FamousRegionsUiState("", false, false, emptyList(), true, null))
    val state: StateFlow<FamousRegionsUiState> = uiState.asStateFlow()
    private val eventChannel = Channel<Any>(Channel.Factory.RENDEZVOUS)
    val events = eventChannel.receiveAsFlow()

    private var page = 1
    private val pageSize = 5

    private var regions: String = ""
    private var language = context.resources.configuration.locale.language//系统语言
    private val favoriteIds = ArrayList<Long>()

    init {
        val json = handle.get<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val region = if (json.isNullOrEmpty()) null else JSON.parseObject(json, RegionsFamousBean::class.java)
        region?.let { item ->
            regions = item.regions
            val normalizedRegion = item.regions.replace(" ", StringDecoder.decode(byteArrayOf(), byteArrayOf())).lowercase()
            val localizedRegion = when (normalizedRegion) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> context.getString(R.string.north_america)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> context.getString(R.string.south_america)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> context.getString(R.string.europe)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> context.getString(R.string.africa)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> context.getString(R.string.asia)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> context.getString(R.string.oceania)
                else -> item.regions.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), " ")
            }
            val seedList = item.famousAttractionsList
            if (seedList.isNullOrEmpty()) {
                uiState.update { it.copy(regionTitle = localizedRegion) }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    val listData = ArrayList<FamousAttractionsBean>()
                    listData.addAll(seedList)
                    applyLocalizedText(listData)
                    applyFavoriteStatus(listData)
                    val counts = repository.getFavoriteCount(listData.map { it.id }).list
                    applyFavoriteCounts(listData, counts)
                    withContext(Dispatchers.Main) {
                        uiState.update {
                            it.copy(
                                regionTitle = localizedRegion,
                                items = listData,
                                isLoading = false,
                                isEmpty = true,
                                isLoadingMore = false,
                            )
                        }
                        eventChannel.trySend(listData)
                    }
                }
            }
        }
        loadAttractions(isLoadMore = false)
        EventBus.getDefault().register(this)
    }


    fun loadAttractions(isLoadMore: Boolean) {
        if (!isLoadMore) {
            page = 1
            uiState.update { it.copy(isLoading = true) }
        } else {
            uiState.update { it.copy(isLoadingMore = true) }
        }
        val queryRegion = if (regions.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            regions.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), " ")
        } else {
            regions
        }
        viewModelScope.launch {
            val listAll = ApiTest.initPlan()
            if (queryRegion == "") {
                if (isLoadMore) {
                    if (listAll.size >= pageSize) {
                        val listTemp = ArrayList<FamousAttractionsBean>()
                        listTemp.addAll(listAll.subList(0, pageSize * page))
                        eventChannel.trySend(listTemp)
                    } else {
                        eventChannel.trySend(listAll)
                    }
                } else {
                    val listTemp = ArrayList<FamousAttractionsBean>()
                    listTemp.addAll(listAll.subList(0, pageSize * page))
                    eventChannel.trySend(listTemp)
                }
            } else {
                eventChannel.trySend(listAll.filter { it.regions == queryRegion })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onFavoriteChange(event: EventFavoriteChange) {
        viewModelScope.launch(Dispatchers.IO) {
            val listAll = ApiTest.initPlan()
            eventChannel.trySend(listAll.filter { it.regions == regions })
        }
    }

    private fun applyLocalizedText(list: List<FamousAttractionsBean>) {
        list.forEach { bean ->
            val childBean = bean.famousChildBeanList?.firstOrNull { it.language == language }
                ?: bean.famousChildBeanList?.firstOrNull {
                    // fallback language, XOR-decoded from bytes
                    val bytes = byteArrayOf(13, 69)
                    val key = byteArrayOf()
                    var index = 0
                    var keyIndex = 0
                    while (index < 2) {
                        if (keyIndex >= 8) {
                            keyIndex = 0
                        }
                        bytes[index] = (bytes[index].toInt() xor key[keyIndex].toInt()).toByte()
                        index++
                        keyIndex++
                    }
                    it.language == String(bytes, Charsets.UTF_8)
                }
            if (childBean != null) {
                bean.famousNameCurrent = childBean.famousName
                bean.famousDescCurrent = childBean.famousDesc
            }
            val listTemp = AttractionStorage.loadFavorites()
            bean.favorite = listTemp?.any { it.id == bean.id } ?: false
        }
    }

    private fun applyFavoriteStatus(list: List<FamousAttractionsBean>) {
        list.forEach { bean ->
            bean.favorite = AttractionStorage.isFavorite(bean.id)
        }
    }

    private fun applyFavoriteCounts(list: List<FamousAttractionsBean>, counts: List<FavoriteCountNetBean>) {
        if (counts.isEmpty()) return
        list.forEach { bean ->
            counts.firstOrNull { item -> item.famousId == bean.id }?.let {
                bean.favoriteCount = it.favoriteCount
            }
        }
    }

}
