package com.live.earth.map.cam.street.view.activity.player.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import easymode.EasyModeChecker
import app.video.VideoRepository
import com.live.earth.map.cam.street.view.network.UpOperationalDataRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.player.task.PlayerStateToggleTask
import app.player.task.ReportOperationLambda
import app.player.task.VideoSelectTask

class YoutubePlayerViewModel(
    val repository: VideoRepository,
    easyModeChecker: EasyModeChecker
) : BaseNetworkViewModel() {

    val videoList = ArrayList<String>()
    var currentVideo: YoutubeVideoBean? = null

    val mutableVideos = MutableLiveData<List<YoutubeVideoBean>>()
    val videos: MutableLiveData<List<YoutubeVideoBean>> = mutableVideos

    val mutableError = MutableLiveData<VideoOperatorCountBean?>()
    val error: MutableLiveData<VideoOperatorCountBean?> = mutableError

    val mutableDetail = MutableLiveData<Boolean?>()
    val detail: MutableLiveData<Boolean?> = mutableDetail

    val mutableLoading = MutableLiveData<Boolean?>()
    val loading: MutableLiveData<Boolean?> = mutableLoading

    val isAllowed: Boolean = easyModeChecker.isEasyMode()

    var page = 1

    fun loadPage(page: Int) {
        viewModelScope.launch(block = ReportOperationLambda(page, this))
    }

    fun fetchVideoDetail(video: YoutubeVideoBean) {
        viewModelScope.launch { VideoSelectTask(this@YoutubePlayerViewModel, video)() }
    }

    // The recommended list: the other stored cams (VideoRepository.fetchAndUploadVideos), with their counts.
    fun fetchVideoList() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val list = withContext(Dispatchers.IO) { repository.fetchAndUploadVideos(null, currentVideo) } as List<YoutubeVideoBean>
            mutableVideos.value = list
        }
    }

    // A play of the video (upOperationalData type 1), and whether it is a favourite.
    fun requestVideo(sourceId: String?) {
        val video = currentVideo ?: return
        viewModelScope.launch {
            mutableLoading.value = withContext(Dispatchers.IO) {
                repository.getCaptureDao().findById(video.videoUrl) != null
            }
            report(1, 1, video)
        }
    }

    fun updateFavorite(selected: Boolean) {
        viewModelScope.launch { PlayerStateToggleTask(selected, this@YoutubePlayerViewModel)() }
    }

    // Watched for more than a minute (upOperationalData type 3). It is asked for as the screen closes, so it runs in a
    // scope of its own that nothing cancels, on the main thread as request wants: the screen's viewModelScope would
    // cancel it before it is sent.
    fun reportWatched() {
        val video = currentVideo ?: return
        MainScope().launch { report(3, 1, video) }
    }

    suspend fun report(type: Int, count: Int, video: YoutubeVideoBean) {
        request({
            repository.uploadOperationalData(
                UpOperationalDataRequest(type, count, listOf(util.ToggleSignal.toVideoKey(video.videoUrl)))
            )
        }, {}, isShowLoadingState = false)
    }

}
