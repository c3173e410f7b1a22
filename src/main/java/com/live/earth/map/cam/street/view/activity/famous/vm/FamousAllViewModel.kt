package com.live.earth.map.cam.street.view.activity.famous.vm

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.MultiHandler
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel

class FamousAllViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val apiService: MultiHandler
) : BaseNetworkViewModel() {

    private val _items = MutableLiveData<List<FamousAttractionsBean>>()
    val items: LiveData<List<FamousAttractionsBean>> = _items

    private var pageIndex = 0
    private val pageSize = 5
    private val currentList = mutableListOf<FamousAttractionsBean>()





}
