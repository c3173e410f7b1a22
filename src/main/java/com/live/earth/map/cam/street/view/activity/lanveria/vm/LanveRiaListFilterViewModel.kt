package com.live.earth.map.cam.street.view.activity.lanveria.vm

import common.Defaults

import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel

import data.AppDependencies

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LanveRiaListFilterViewModel(private val repository: AppDependencies) : BaseNetworkViewModel() {
    private var pageIndex = 0
    private var loading = false
    private var hasMore = false
    private val pageSize: Int = 50

    val filterOptions = mutableListOf<String>()
    val selectedItems = mutableListOf<Int>()

    private val mutableSelectedCountry = MutableStateFlow<Int?>(null)
    val selectedCountry: StateFlow<Int?> = mutableSelectedCountry

    private val mutableSelectedCity = MutableStateFlow<Int?>(null)
    val selectedCity: StateFlow<Int?> = mutableSelectedCity

    private val mutableFilterState = MutableStateFlow(Defaults.INITIAL)
    val filterState: StateFlow<Any?> = mutableFilterState


}
