package com.live.earth.map.cam.street.view.activity.famous.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import app.database.migration.HistoryDao
import app.media.MultiHandler
import codec.StringDecoder
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import famous.coroutine.CheckInUiState
import famous.coroutine.RefreshFavoriteStateLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CheckInStreetViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: HistoryDao,
    private val apiService: MultiHandler
) : BaseNetworkViewModel() {



    private val _uiState = MutableStateFlow(CheckInUiState(null, false, false, true, "", -1))
    val uiState: StateFlow<CheckInUiState> = _uiState.asStateFlow()

    private val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()

    init {
        val keyFamousBean = StringDecoder.a(byteArrayOf(), byteArrayOf())
        val beanStr = savedStateHandle.get<String>(keyFamousBean)
        val famousBean = if (!beanStr.isNullOrEmpty()) {
            JSON.parseObject(beanStr, FamousAttractionsBean::class.java)
        } else null

        val keySocial = StringDecoder.a(byteArrayOf(), byteArrayOf())
        val socialNum = savedStateHandle.get<Int>(keySocial) ?: -1

        val keyAddress = StringDecoder.a(byteArrayOf(), byteArrayOf())
        val paramAddress = savedStateHandle.get<String>(keyAddress) ?: ""

        val flag = AppConfig.isEnabled

        // The check-in state is only loaded when an attraction was passed in
        if (famousBean != null) {
            viewModelScope.launch(Dispatchers.IO) {
                RefreshFavoriteStateLambda(famousBean, this@CheckInStreetViewModel, flag, paramAddress, socialNum)
            }
        }
    }
}
