package com.live.earth.map.cam.street.view.activity.main.vm

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import app.mainvm.task.LanveRiaRepository
*/
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import repository.MainRepository

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
class MainViewModel(val repository: MainRepository, val dataStore: LanveRiaRepository) :
*/
class MainViewModel(val repository: MainRepository) :
    BaseNetworkViewModel() {
}
