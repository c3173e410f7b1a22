/*
 * Reads an attraction, a name and a number from the saved state when the view model is created.
 * Only if the attraction JSON is present and non-empty does it start a background job that fills
 * the check-in state. Screens observe uiState, a read-only view of mutableUiState, and messages
 * sent into eventChannel come out through events. All three extras and the music flag are read
 * before the job starts, so the job works from a snapshot taken at construction.
 */
package com.live.earth.map.cam.street.view.activity.famous.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.checkin.FamousMusicState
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
    val repository: HistoryDao,
    val apiService: MultiHandler
) : BaseNetworkViewModel() {



    /**
     * These positional initial values hold until the job started in init updates the state; when
     * no attraction is passed in, nothing in this class changes them.
     */
    val mutableUiState = MutableStateFlow(CheckInUiState(null, false, false, true, "", -1))
    val uiState: StateFlow<CheckInUiState> = mutableUiState.asStateFlow()

    /**
     * receiveAsFlow gives each sent element to only one collector, so an event is neither replayed
     * nor seen by a second observer.
     */
    val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()

    init {
        // the hidden extra names fall back to the names of the state's fields
        val keyFamousBean = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { FAMOUS_BEAN_KEY }
        val beanStr = savedStateHandle.get<String>(keyFamousBean)
        // Both a null and an empty string skip parsing, which leaves famousBean null.
        val famousBean = if (!beanStr.isNullOrEmpty()) {
            JSON.parseObject(beanStr, FamousAttractionsBean::class.java)
        } else null

        val keySocial = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { MUSIC_RES_ID_KEY }
        // A missing number defaults to -1, and a missing name below defaults to an empty string,
        // so the job never receives null for either.
        val socialNum = savedStateHandle.get<Int>(keySocial) ?: -1

        val keyAddress = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { MUSIC_NAME_KEY }
        val paramAddress = savedStateHandle.get<String>(keyAddress) ?: ""

        // The playing flag is read once here, so later changes to it do not reach the job.
        val flag = FamousMusicState.isPlaying

        // The check-in state is only loaded when an attraction was passed in
        if (famousBean != null) {
            viewModelScope.launch(Dispatchers.IO) {
                RefreshFavoriteStateLambda(famousBean, this@CheckInStreetViewModel, flag, paramAddress, socialNum).invoke()
            }
        }
    }

    companion object {
        /** The attraction's JSON, the music's name and its raw resource among the screen's extras. */
        const val FAMOUS_BEAN_KEY = "famousBean"
        const val MUSIC_NAME_KEY = "musicName"
        const val MUSIC_RES_ID_KEY = "musicResId"
    }
}
