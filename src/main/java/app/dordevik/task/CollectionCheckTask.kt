/*
 * Checks whether the DAO holds a record keyed by the video's URL, stores that flag on the video
 * and posts it to results.
 */
package app.dordevik.task

import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean

class CollectionCheckTask(
    private val viewModel: DordeVikViewModel,
    private val video: YoutubeVideoBean,
) {
    suspend fun run() {
        val collected = viewModel.videoItemDao.findById(video.videoUrl) != null
        video.isCollected = collected
        viewModel.results.postValue(collected)
    }
}
