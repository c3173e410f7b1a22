/*
 * Adds the backend's favourite counts to a list of wonders and publishes the list through data.
 * addFavoritesNew sends the wonders' ids to getFamousFavoriteList through request, with a
 * ViewStateDispatcher built on that same list as the handler. After request returns, it posts the
 * list on the main dispatcher.
 */
package com.live.earth.map.cam.street.view.activity.famous.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ViewStateDispatcher
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.network.ApiService
import com.live.earth.map.cam.street.view.network.FamousFavoriteListRequest
import kotlinx.coroutines.launch
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import app.media.MultiHandler

class FamousWonderViewModel(val repository: MultiHandler) : BaseNetworkViewModel() {
    val items = ArrayList<Any>()
    private val _data = MutableLiveData<Any>()
    val data = _data

    /** Puts the backend's favourite counts onto the listed wonders, then hands them to the tab. */
    fun addFavoritesNew(list: List<FamousAttractionsBean>) {
        viewModelScope.launch {
            request({ (repository.target as ApiService).getFamousFavoriteList(FamousFavoriteListRequest(list.map { it.id })) },
                ViewStateDispatcher(list))
            // The same list instance is posted, so any change the dispatcher made to its beans is
            // visible to observers.
            _data.value = list
        }
    }
}
