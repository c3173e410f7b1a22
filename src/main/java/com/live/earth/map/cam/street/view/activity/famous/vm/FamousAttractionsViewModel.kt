/*
 * Holds a state flow that starts as a LoadingState built from null and false, plus a
 * channel-backed events flow. The class has no methods of its own, so outside code must update
 * _uiState and send into eventChannel.
 */
package com.live.earth.map.cam.street.view.activity.famous.vm

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import app.database.migration.HistoryDao
import famous.coroutine.LoadingState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class FamousAttractionsViewModel(
    val repository: HistoryDao,
    @SuppressLint("StaticFieldLeak") val context: Context
) : ViewModel() {

    val _uiState = MutableStateFlow(LoadingState(null, false))
    val uiState: StateFlow<LoadingState> = _uiState.asStateFlow()

    val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()






}
