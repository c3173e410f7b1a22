package com.live.earth.map.cam.street.view.activity.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.OkHttpClient

class SearchResultViewModel @Inject constructor() : ViewModel() {

    val httpClient = OkHttpClient()
    val moshi = Moshi.Builder().build()

    val mutableResults = MutableLiveData<List<Any?>>()
    val results: MutableLiveData<List<Any?>> = mutableResults

    val mutableHistory = MutableLiveData<List<Any?>>()
    val history: MutableLiveData<List<Any?>> = mutableHistory
}
