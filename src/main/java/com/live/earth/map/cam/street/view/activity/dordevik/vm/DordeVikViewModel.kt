package com.live.earth.map.cam.street.view.activity.dordevik.vm

import ads.AdSlot
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import app.database.migration.VideoItemDao
import data.VideoService
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DordeVikViewModel(
    val adSlot: AdSlot,
    val dataStore: DataStore<Preferences>,
    val videoItemDao: VideoItemDao
) : BaseNetworkViewModel() {

    val preferencesKey: Preferences.Key<String> =
        stringPreferencesKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val _videos = MutableLiveData<List<YoutubeVideoBean>>()
    val videos: MutableLiveData<List<YoutubeVideoBean>> = _videos

    private val _relatedVideos = MutableLiveData<List<YoutubeVideoBean>>()
    val relatedVideos: MutableLiveData<List<YoutubeVideoBean>> = _relatedVideos

    val pendingVideos = CopyOnWriteArrayList<YoutubeVideoBean>()

    private val _collectedVideos = MutableLiveData<List<YoutubeVideoBean>>()
    val collectedVideos: MutableLiveData<List<YoutubeVideoBean>> = _collectedVideos

    private val _loading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = _loading

    suspend fun fetchVideos(theme: String): List<YoutubeVideoBean> =
        suspendCancellableCoroutine { cont ->
            val request = VideoService.requestVideos(theme) { videos ->
                markCollected(videos)
                cont.resume(videos)
            }
            // Stop the pending request when the caller is cancelled
            cont.invokeOnCancellation { request.cancel() }
        }

    suspend fun loadRelatedVideos(tag: String, video: YoutubeVideoBean): ArrayList<YoutubeVideoBean> {
        val result = ArrayList<YoutubeVideoBean>()
        result.add(video)
        val collectedUrls = videoItemDao.getAll().map { it.videoUrl }.toHashSet()
        val beans = suspendCancellableCoroutine<List<SpaceAndWildDataBean>> { cont ->
            VideoService.requestSpaceAndWild(tag) { list -> cont.resume(list) }
        }
        // Keep only other videos that carry the requested tag
        for (bean in beans) {
            val tags = bean.tag
            if (!tags.isNullOrEmpty() && tags.contains(tag) && bean.videoUrl != video.videoUrl) {
                bean.isCollected = collectedUrls.contains(bean.videoUrl)
                result.add(bean)
            }
        }
        return result
    }

    // Flags every video whose URL is stored among the saved items
    fun markCollected(list: List<YoutubeVideoBean>) {
        val collectedUrls = videoItemDao.getAll().map { it.videoUrl }.toSet()
        for (bean in list) {
            bean.isCollected = collectedUrls.contains(bean.videoUrl)
        }
    }

    fun loadThemeVideos(theme: String) {
        viewModelScope.launch {
            _videos.value = fetchVideos(theme)
        }
    }

    fun loadTagVideos(tag: String) {
        viewModelScope.launch {
            _relatedVideos.value = fetchVideos(tag)
        }
    }

    fun refreshCollected(list: List<YoutubeVideoBean>) {
        viewModelScope.launch {
            markCollected(list)
            _collectedVideos.value = list
        }
    }
}
