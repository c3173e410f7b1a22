package com.live.earth.map.cam.street.view.activity.player.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import config.EasyModeChecker
import app.video.VideoRepository
import kotlinx.coroutines.launch
import app.player.task.ReportOperationLambda
import app.player.task.VideoSelectTask

class YoutubePlayerViewModel(
    val repository: VideoRepository,
    easyModeChecker: EasyModeChecker
) : BaseNetworkViewModel() {

    val videoList = ArrayList<YoutubeVideoBean>()
    var currentVideo: YoutubeVideoBean? = null

    val mutableVideos = MutableLiveData<List<YoutubeVideoBean>>()
    val videos: MutableLiveData<List<YoutubeVideoBean>> = mutableVideos

    val mutableError = MutableLiveData<String?>()
    val error: MutableLiveData<String?> = mutableError

    val mutableDetail = MutableLiveData<YoutubeVideoBean?>()
    val detail: MutableLiveData<YoutubeVideoBean?> = mutableDetail

    val mutableLoading = MutableLiveData<Boolean?>()
    val loading: MutableLiveData<Boolean?> = mutableLoading

    val isAllowed: Boolean = easyModeChecker.isEasyMode()

    var page = 1

    fun loadPage(page: Int) {
        viewModelScope.launch(block = ReportOperationLambda(page, this))
    }

    fun fetchVideoDetail(video: YoutubeVideoBean) {
        viewModelScope.launch(block = VideoSelectTask(this, video))
    }

}
