package data

import ads.AdSlot
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.di.AppComponent2
import codec.StringDecoder
import com.live.earth.map.cam.street.view.application.Application
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import com.live.earth.map.cam.street.view.network.OperatorRequest
import com.live.earth.map.cam.street.view.network.ThemeRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The themed cams for DordeVikViewModel. A theme's cams come from the backend with their view counts and are kept
 * in the themed cams' table, which holds the last theme asked for; they are read from there until the backend's
 * theme version changes (or another theme is asked for). Each request runs off the main thread and hands its list
 * to the callback; a failed request completes its job with the failure.
 */
object VideoService {
    // A failure reaches the caller through the request's job, so the scope does not rethrow it
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    // The hidden key of the stored list's version falls back to its own name, apart from the earth cams' version
    // (also a hidden key)
    private val themeVersionKey: Preferences.Key<String> =
        stringPreferencesKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "themeVersion" })

    private val component: AppComponent2
        get() = Application.instance.generatedComponent() as AppComponent2

    @JvmStatic
    fun requestVideos(theme: String, callback: (List<YoutubeVideoBean>) -> Unit): Job = scope.launch {
        val repository = AdSlot.from(component)
        @Suppress("UNCHECKED_CAST")
        val store = component.preferencesStore.get() as DataStore<Preferences>
        val stored = repository.apiService.getThemeVersion().version + "/" + theme
        if (store.data.first()[themeVersionKey] == stored) {
            callback(repository.dao.getAll())
            return@launch
        }
        val cams = download(repository, theme)
        repository.dao.deleteAll()
        repository.dao.addItemData(cams)
        store.edit { it[themeVersionKey] = stored }
        callback(cams)
    }

    // Every theme's cams with their tags (the table keeps no tags), for a tag page
    @JvmStatic
    fun requestSpaceAndWild(tag: String, callback: (List<SpaceAndWildDataBean>) -> Unit): Job = scope.launch {
        callback(download(AdSlot.from(component), ""))
    }

    private suspend fun download(repository: AdSlot, theme: String): List<SpaceAndWildDataBean> {
        val cams = repository.apiService.getDordeVikData(ThemeRequest(theme)).list.orEmpty()
        val urls = cams.mapNotNull { it.videoUrlBase64 }
        if (urls.isNotEmpty()) {
            val counts = repository.apiService.getOperationalData(OperatorRequest(urls)).associateBy { it.videoUrlBase64 }
            cams.forEach { cam -> counts[cam.videoUrlBase64]?.let { cam.watchNum = it.playCount.toString() } }
        }
        return cams
    }
}
