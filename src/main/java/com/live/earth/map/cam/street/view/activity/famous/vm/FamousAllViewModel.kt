/*
 * Holds a paged list of attraction beans and hands each load to a loader that receives this view
 * model along with the two flags. Through that instance the loader can reach pageIndex, pageSize,
 * itemList and mutableItems, while observers only read items.
 */
package com.live.earth.map.cam.street.view.activity.famous.vm

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.MultiHandler
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import famous.coroutine.FamousAllLoader

class FamousAllViewModel(
    @SuppressLint("StaticFieldLeak") val context: Context,
    val apiService: MultiHandler
) : BaseNetworkViewModel() {

    /** The All list's state: LoadingState, LoadErrorState or a FamousPageState. */
    val mutableItems = MutableLiveData<Any>()
    val items: LiveData<Any> = mutableItems

    var pageIndex = 0
    val pageSize = 5
    val itemList = mutableListOf<FamousAttractionsBean>()

    /** Shows the next page of the kept list. */
    suspend fun loadFamousAllPage(skipDelay: Boolean, append: Boolean) = FamousAllLoader(skipDelay, this, append).run()





}
