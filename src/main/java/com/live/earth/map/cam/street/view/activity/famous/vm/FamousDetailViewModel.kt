package com.live.earth.map.cam.street.view.activity.famous.vm

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.database.migration.HistoryDao
import app.media.MultiHandler
import codec.StringDecoder
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import famous.coroutine.DeleteHistoryCoroutine
import famous.coroutine.FamousDetailSendCoroutine
import famous.coroutine.FamousDetailUiState
import famous.coroutine.LoadDetailCoroutine
import result.Pair2
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FamousDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: HistoryDao,
    private val dataStore: DataStore<Preferences>,
    private val appContext: Context,
    private val apiService: MultiHandler
) : BaseNetworkViewModel() {



    private val _uiState = MutableStateFlow(
        FamousDetailUiState(true, null, "", false, false, "", null, true, emptyList())
    )
    val uiState: StateFlow<FamousDetailUiState> = _uiState.asStateFlow()

    private val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()

    private val preferencesKey = stringPreferencesKey(StringDecoder.a(byteArrayOf(), byteArrayOf()))
    private val random = Random()
    
    init {
        // Pick one of the six entries at random
        val musicList = arrayOf(
            Pair2.musicInfo1, Pair2.musicInfo2, Pair2.musicInfo3,
            Pair2.musicInfo4, Pair2.musicInfo5, Pair2.musicInfo6
        )
        val randomMusic = musicList.random()
        _uiState.update { it.copy(musicInfo = randomMusic, isMusicPlaying = true) }

        val keyFamous = StringDecoder.a(byteArrayOf(), byteArrayOf())
        val keyRequest = StringDecoder.a(byteArrayOf(), byteArrayOf())
        
        val famousId = savedStateHandle.get<String>(keyFamous)
        val requestDetail = savedStateHandle.get<Boolean>(keyRequest) ?: false
        
        viewModelScope.launch(Dispatchers.IO) {
             LoadDetailCoroutine(requestDetail, this@FamousDetailViewModel, famousId)
        }
    }





    fun onActionClick() {
        val currentBean = _uiState.value.famousBean ?: return
        if (_uiState.value.isVisited) {
             viewModelScope.launch(Dispatchers.IO) {
                 DeleteHistoryCoroutine(this@FamousDetailViewModel, currentBean)
             }
        } else {
             viewModelScope.launch {
                 FamousDetailSendCoroutine(this@FamousDetailViewModel, currentBean)
             }
        }
    }





}
