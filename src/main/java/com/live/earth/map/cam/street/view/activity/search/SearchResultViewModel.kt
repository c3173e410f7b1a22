package com.live.earth.map.cam.street.view.activity.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import app.callback3.CallbackAdapter
import javax.inject.Inject
import network.HandlerHolder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class SearchResultViewModel @Inject constructor() : ViewModel() {

    val httpClient = OkHttpClient()
    @JvmField
    val moshi = Moshi.Builder().build()

    @JvmField
    val mutableResults = MutableLiveData<List<Any?>>()
    val results: MutableLiveData<List<Any?>> = mutableResults

    // CallbackAdapter posts a failed search's message here
    @JvmField
    val mutableHistory = MutableLiveData<Any?>()
    val history: MutableLiveData<Any?> = mutableHistory

    /** Asks the place search (its address is a setting, network.HandlerHolder) for the places that match the text. */
    fun search(query: String) {
        val url = (HandlerHolder.placeSearchUrl() + "search").toHttpUrl().newBuilder()
            .addQueryParameter("q", query)
            .addQueryParameter("format", "json")
            .build()
        httpClient.newCall(Request.Builder().url(url).build()).enqueue(CallbackAdapter(this))
    }
}
