package com.live.earth.map.cam.street.view.activity.famous.vm

import androidx.lifecycle.MutableLiveData
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import app.media.MultiHandler

class FamousWonderViewModel(val repository: MultiHandler) : BaseNetworkViewModel() {
    val items = ArrayList<Any>()
    private val _data = MutableLiveData<Any>()
    val data = _data
}
