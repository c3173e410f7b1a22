/*
 * Holds filter and paging state for a camera list screen: a page counter, loading and more-data
 * flags, a page size of 50, the available and selected filter options, and StateFlows for the
 * chosen country, the chosen city and the filtered results, each paired with a mutable flow that
 * writers update.
 */
package com.live.earth.map.cam.street.view.activity.lanveria.vm

import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean

import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel

import data.AppDependencies

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LanveRiaListFilterViewModel(val repository: AppDependencies) : BaseNetworkViewModel() {
    var pageIndex = 0
    var loading = false
    var hasMore = false
    val pageSize: Int = 50

    val filterOptions = mutableListOf<ThemeOrRegionsBean>()
    val selectedItems = mutableListOf<ThemeOrRegionsBean>()

    val mutableSelectedCountry = MutableStateFlow<ThemeOrRegionsBean?>(null)
    val selectedCountry: StateFlow<ThemeOrRegionsBean?> = mutableSelectedCountry

    val mutableSelectedCity = MutableStateFlow<ThemeOrRegionsBean?>(null)
    val selectedCity: StateFlow<ThemeOrRegionsBean?> = mutableSelectedCity

    /**
     * Starts as null, which keeps "no result yet" apart from an empty list.
     */
    val mutableFilterState = MutableStateFlow<List<WorldCamDataBean>?>(null)
    val filterState: StateFlow<List<WorldCamDataBean>?> = mutableFilterState


}
