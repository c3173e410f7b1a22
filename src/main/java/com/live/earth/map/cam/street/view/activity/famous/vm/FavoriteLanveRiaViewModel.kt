/*
 * Reads every row of the VideoItemDao on the IO dispatcher and publishes the list through data.
 * postValue is used because the query runs off the main thread.
 */
package com.live.earth.map.cam.street.view.activity.famous.vm

import ads.AdSlot
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import app.database.migration.VideoItem
import app.database.migration.VideoItemDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteLanveRiaViewModel(
    val cameraRepository: VideoItemDao,
    val favoriteRepository: AdSlot
) : BaseNetworkViewModel() {

    private val _data = MutableLiveData<MutableList<VideoItem>>()
    val data = _data

    /** The cams saved in the player (Room), newest first as the table keeps them. */
    fun loadFavoritesLanveRia() {
        // Each call queries again. If several posts land before the main thread runs, LiveData
        // delivers only the latest.
        viewModelScope.launch(Dispatchers.IO) { _data.postValue(cameraRepository.getAll()) }
    }

}
