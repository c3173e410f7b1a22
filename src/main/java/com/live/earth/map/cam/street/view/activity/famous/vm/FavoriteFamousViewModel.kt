package com.live.earth.map.cam.street.view.activity.famous.vm

import androidx.lifecycle.MutableLiveData
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import app.media.MultiHandler

class FavoriteFamousViewModel(
    private val repository: MultiHandler,
) : BaseNetworkViewModel() {
    private val _data = MutableLiveData<Any>()
    val data = _data
    val items = ArrayList<Any>()

}
