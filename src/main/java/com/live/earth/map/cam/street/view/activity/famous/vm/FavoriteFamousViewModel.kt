/*
 * Loads the saved favourite attractions from AttractionStorage on the IO dispatcher and publishes
 * them through data. items is cleared and refilled on every call. data receives a copy, so later
 * changes to items do not alter a list already posted.
 */
package com.live.earth.map.cam.street.view.activity.famous.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import app.maputils.AttractionStorage
import app.media.MultiHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteFamousViewModel(
    val repository: MultiHandler,
) : BaseNetworkViewModel() {
    private val _data = MutableLiveData<MutableList<FamousAttractionsBean>>()
    val data = _data
    val items = ArrayList<FamousAttractionsBean>()

    /** The attractions saved on their page (the favourite store). */
    fun loadFamous() {
        viewModelScope.launch(Dispatchers.IO) {
            val saved = AttractionStorage.loadFavorites() as List<FamousAttractionsBean>?
            items.clear()
            // A null result leaves items empty, so observers get an empty list.
            saved?.let { items.addAll(it) }
            // postValue is needed because this runs off the main thread.
            _data.postValue(ArrayList(items))
        }
    }

}
