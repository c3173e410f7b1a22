/*
 * Makes the bean the current video and resets videoList to its single key. It then reads the
 * counts locally or fetches them remotely.
 */
package app.player.task

import app.database.migration.VideoItem
import com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import util.ToggleSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoSelectTask(
    private val model: YoutubePlayerViewModel,
    private val bean: YoutubeVideoBean
) {

    suspend operator fun invoke() {

        model.currentVideo = bean

        model.videoList.clear()
        model.videoList.add(ToggleSignal.toVideoKey(bean.videoUrl))

        // VideoItem and SpaceAndWildDataBean counts are built on the IO dispatcher from stored and
        // bean values. Any other bean goes through the remote fetch with handler argument 2.
        when (bean) {
            is VideoItem,
            is SpaceAndWildDataBean -> {

                withContext(Dispatchers.IO) { VideoCountUpdateTask(model, bean).invoke() }
            }

            else -> {
                model.request({ OperationalDataFetchTask(model).invoke() }, PlayerResultHandler(model, 2))
            }
        }
    }

}
