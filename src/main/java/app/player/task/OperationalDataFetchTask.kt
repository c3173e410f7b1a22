/*
 * Fetches operational counts for the view model's videoList keys through its repository.
 */
package app.player.task

import com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean
import com.live.earth.map.cam.street.view.network.OperatorRequest

class OperationalDataFetchTask(private val model: YoutubePlayerViewModel) {


    /**
     * The unchecked cast means a wrong element type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() =

        model.repository.getOperationalData(OperatorRequest(model.videoList)) as List<VideoOperatorCountBean>


}
