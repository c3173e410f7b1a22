/*
 * Builds the detail screen's state. On creation it picks a random music entry and marks it
 * playing, then reads an id and a request flag from the saved state and loads the detail on the IO
 * dispatcher. onActionClick chooses its action from the visited flag: if the attraction is
 * visited, its history entry is deleted on IO; otherwise a send coroutine runs. Both actions do
 * nothing while the state holds no bean.
 */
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
import famous.coroutine.deleteHistory
import famous.coroutine.FamousDetailSendCoroutine
import famous.coroutine.FamousDetailUiState
import famous.coroutine.loadDetail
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
    val repository: HistoryDao,
    val dataStore: DataStore<Preferences>,
    val appContext: Context,
    val apiService: MultiHandler
) : BaseNetworkViewModel() {



    val mutableUiState = MutableStateFlow(
        FamousDetailUiState(true, null, "", false, false, "", null, true, emptyList())
    )
    val uiState: StateFlow<FamousDetailUiState> = mutableUiState.asStateFlow()

    val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()

    /**
     * The key name is decoded at construction and, unlike the extra keys, has no fallback if the
     * result is empty.
     */
    val preferencesKey = stringPreferencesKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val random = Random()
    
    init {
        // Pick one of the six entries at random
        val musicList = arrayOf(
            Pair2.musicInfo1, Pair2.musicInfo2, Pair2.musicInfo3,
            Pair2.musicInfo4, Pair2.musicInfo5, Pair2.musicInfo6
        )
        // random() on the six-entry array draws uniformly, so each entry has a one in six chance.
        val randomMusic = musicList.random()
        // Because isMusicPlaying is set to true here, the screen starts in a playing state before
        // any detail loads.
        mutableUiState.update { it.copy(musicInfo = randomMusic, isMusicPlaying = true) }

        // the hidden extra names fall back to their names in the code (both hidden ones are "", one key)
        val keyFamous = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { FAMOUS_DETAIL_KEY }
        // If decoding yields an empty string, the literal name is used as the key instead.
        val keyRequest = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "requestDetail" }
        
        val famousId = savedStateHandle.get<String>(keyFamous)
        // A missing flag is read as false; a missing id stays null and is passed on to loadDetail
        // unchanged.
        val requestDetail = savedStateHandle.get<Boolean>(keyRequest) ?: false
        
        viewModelScope.launch(Dispatchers.IO) {
             loadDetail(requestDetail, famousId)
        }
    }





    fun onActionClick() {
        // The early return keeps a click that comes before a bean is set from doing anything.
        val currentBean = mutableUiState.value.famousBean ?: return
        if (mutableUiState.value.isVisited) {
             // Deletion runs on IO, while the other branch runs on viewModelScope's main
             // dispatcher.
             viewModelScope.launch(Dispatchers.IO) {
                 deleteHistory(currentBean)
             }
        } else {
             viewModelScope.launch {
                 FamousDetailSendCoroutine(this@FamousDetailViewModel, currentBean).run()
             }
        }
    }





    companion object {
        /** The attraction's JSON among the page's extras. */
        const val FAMOUS_DETAIL_KEY = "famousDetail"
    }
}
