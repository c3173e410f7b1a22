/*
 * Loads cam videos for a theme or tag from VideoService, flags each as collected when its URL is
 * among VideoItemDao's saved rows, and publishes the lists through LiveData. The suspending
 * helpers wrap VideoService callbacks with suspendCancellableCoroutine. The launch methods run
 * those helpers in viewModelScope and assign the results on the main thread, while loadLives hands
 * its work to LoadYoutubeVideo on the IO dispatcher.
 */
package com.live.earth.map.cam.street.view.activity.dordevik.vm

import ads.AdSlot
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dordevik.task.DordeVikLoading
import app.dordevik.task.DordeVikState
import app.dordevik.task.LoadYoutubeVideo
import codec.StringDecoder
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import app.database.migration.VideoItemDao
import data.VideoService
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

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

    private val _loading = MutableLiveData<DordeVikState>()
    val loading: MutableLiveData<DordeVikState> = _loading

    // The position of a cam whose collect state changed, and the collect state of the cam that the player had open
    val messages = MutableLiveData<Int>()
    val results = MutableLiveData<Boolean>()

    /**
     * Suspends until VideoService's callback delivers the list; markCollected flags that list
     * before the caller resumes.
     */
    suspend fun fetchVideos(theme: String): List<YoutubeVideoBean> =
        suspendCancellableCoroutine { cont ->
            val request = VideoService.requestVideos(theme) { videos ->
                markCollected(videos)
                cont.resume(videos)
            }
            // Stop the pending request when the caller is cancelled; a failed request fails the caller
            cont.invokeOnCancellation { request.cancel() }
            request.invokeOnCompletion { e -> if (e != null && e !is CancellationException) cont.resumeWithException(e) }
        }

    suspend fun loadRelatedVideos(tag: String, video: YoutubeVideoBean): ArrayList<YoutubeVideoBean> {
        // The opened video always comes first, then each other bean carrying the tag, in the order
        // VideoService returns them: with opened video A and beans A, B (tagged) and C (untagged),
        // the result is A, B.
        val result = ArrayList<YoutubeVideoBean>()
        result.add(video)
        // Saved URLs are read once into a hash set, so each bean's check is a set lookup rather
        // than a pass over the DAO rows.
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
        // Every bean gets a fresh value, so one that is no longer saved is reset to false: saved
        // URLs {u1} and beans u1, u2 give true, false. The list is changed in place.
        val collectedUrls = videoItemDao.getAll().map { it.videoUrl }.toSet()
        for (bean in list) {
            bean.isCollected = collectedUrls.contains(bean.videoUrl)
        }
    }

    // A category's cams, or on a tag page the cams that carry the tag after the one that was opened
    fun loadLives(category: String, fromYoutube: Boolean, liveType: String?, video: YoutubeVideoBean?) {
        // Assigning value requires the main thread, so loadLives must be called there; observers
        // see the loading state before the IO work starts.
        _loading.value = DordeVikLoading
        viewModelScope.launch(Dispatchers.IO) {
            LoadYoutubeVideo(this@DordeVikViewModel, video, liveType, fromYoutube, category).run()
        }
    }

    fun loadThemeVideos(theme: String) {
        // Runs on the main dispatcher, so value can be set directly; clearing the view model
        // cancels this coroutine, and fetchVideos then cancels the pending request.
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
            // The DAO read runs on IO; then the same list instance, now flagged in place, is
            // published on the main thread.
            withContext(Dispatchers.IO) { markCollected(list) }
            _collectedVideos.value = list
        }
    }
}
