package com.live.earth.map.cam.street.view.activity.main.vm

import app.mainvm.task.LanveRiaRepository
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import repository.MainRepository

class MainViewModel(val repository: MainRepository, val dataStore: LanveRiaRepository) :
    BaseNetworkViewModel() {
}
