package com.live.earth.map.cam.street.view.activity.famous.vm

import ads.AdSlot
import androidx.lifecycle.MutableLiveData
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import app.database.migration.VideoItemDao

class FavoriteLanveRiaViewModel(
    private val cameraRepository: VideoItemDao,
    private val favoriteRepository: AdSlot
) : BaseNetworkViewModel() {

    private val _data = MutableLiveData<Any>()
    val data = _data

}
