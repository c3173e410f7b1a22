package com.live.earth.map.cam.street.view.activity.main.vm

import app.mainvm.task.LanveRiaRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import repository.MainRepository
import storage.FileLocator
import com.alibaba.fastjson.JSON

class MainViewModel(val repository: MainRepository, val dataStore: LanveRiaRepository) :
    BaseNetworkViewModel() {

    /** The famous attractions that loadLanguageData paged through. */
    val famousAttractions = MutableLiveData<List<FamousAttractionsBean>>()

    /** The last failure of a request (a refused call arrives as a ServerException). */
    val error = MutableLiveData<Throwable>()

    /** Re-syncs the earth cams into Room when the server's version differs from the stored one. */
    fun loadData() {
        viewModelScope.launch {
            request({ dataStore.refreshCameraData() }, {}, { error.value = it })
        }
    }

    /**
     * Pages through the famous list of every continent (the repository's query is the request's continent) and keeps
     * it in the file that the famous screens read; they pick the language from each attraction's famousChildBeanList.
     */
    fun loadLanguageData(language: String) {
        viewModelScope.launch {
            request<Any?>(
                { suspendCoroutineUninterceptedOrReturn { LanveRiaRepository.fetchFamousAttractions(dataStore, "all", it) } },
                {
                    @Suppress("UNCHECKED_CAST") famousAttractions.value = it as List<FamousAttractionsBean>
                    FileLocator(dataStore.context, 26).getFile().writeText(JSON.toJSONString(it))
                },
                { error.value = it }
            )
        }
    }
}
