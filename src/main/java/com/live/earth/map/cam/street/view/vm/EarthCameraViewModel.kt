package com.live.earth.map.cam.street.view.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import data.AppDependencies
import earth.cam.query.CameraPageFetcher
import easymode.EasyModeChecker
import filter.CategoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** What the cam map shows: clear the old markers, show the pager, nothing found, the load failed. */
data class CamStatus(val clear: Boolean, val showViewPager: Boolean, val showEmpty: Boolean, val showError: Boolean)

/** The cam map's view model (LanveRiaActivity): the stored cams of the chosen theme and region. */
class EarthCameraViewModel(easyModeChecker: EasyModeChecker, val repository: AppDependencies) : BaseNetworkViewModel() {
    val isElder: Boolean = easyModeChecker.isEasyMode()

    /** The cams of the filters, as fetchCams read them. */
    val cams = MutableStateFlow<List<WorldCamDataBean>?>(null)
    val camList = MutableLiveData<List<WorldCamDataBean>>()
    val status = MutableLiveData<CamStatus>()
    val message = MutableLiveData<String>()

    val themeLive = MutableStateFlow<ThemeOrRegionsBean?>(null)
    val regionLive = MutableStateFlow<ThemeOrRegionsBean?>(null)
    val selectedCategory = MutableLiveData<CategoryType>()

    /** The theme and region chips' lists that LanveRiaClickHandler hands to selectCategory (their list adapter is set aside). */
    @JvmField val firstCategoryItems = ArrayList<WorldCamDataBean>()
    @JvmField val secondCategoryItems = ArrayList<WorldCamDataBean>()

    fun selectCategory(category: CategoryType) {
        selectedCategory.value = category
    }

    fun setThemeMode() = selectCategory(CategoryType.WITHOUT_LIMIT)

    fun setRegionMode() = selectCategory(CategoryType.NO_LIMIT)

    fun removeBean(list: MutableList<WorldCamDataBean>, bean: WorldCamDataBean?) {
        list.removeAll { it.videoUrl == bean?.videoUrl }
    }
}

/** Reads the stored cams of the chosen theme and region (with their counts) into the view model. */
suspend fun fetchCams(viewModel: EarthCameraViewModel) {
    val theme = viewModel.themeLive.value
    val region = viewModel.regionLive.value
    try {
        val result = CameraPageFetcher(
            viewModel.repository, theme, region, 0, Int.MAX_VALUE
        ).fetch()
        if (theme == viewModel.themeLive.value && region == viewModel.regionLive.value) viewModel.cams.value = result
    } catch (e: Exception) {
        if (theme != viewModel.themeLive.value || region != viewModel.regionLive.value) return
        viewModel.message.postValue(e.message)
        viewModel.status.postValue(CamStatus(clear = true, showViewPager = false, showEmpty = false, showError = true))
    }
}

/** Shows each list of cams that fetchCams reads: the old markers go, and the cams in view get theirs. */
suspend fun loadCams(activity: LanveRiaActivity) {
    val viewModel = activity.viewModel
    viewModel.cams.filterNotNull().collect { cams ->
        viewModel.status.value = CamStatus(true, cams.isNotEmpty(), cams.isEmpty(), false)
        activity.allCams.clear()
        activity.allCams.addAll(cams)
        activity.loadedPositions.clear()
        viewModel.camList.value = cams
        if (activity.map != null) activity.showVisibleMarkers()
    }
}

/** A theme or region chosen (after the first ones): its filter button shows it, and the cams are read again. */
suspend fun observeStatus(activity: LanveRiaActivity) {
    val viewModel = activity.viewModel
    combine(viewModel.themeLive, viewModel.regionLive) { theme, region -> theme to region }.drop(1).collect {
        activity.updateFilterButtons()
        viewModel.viewModelScope.launch(Dispatchers.IO) { fetchCams(viewModel) }
    }
}
