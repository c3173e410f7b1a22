/*
 * Requests operational counts for the given key list and lets the view model's request helper run
 * the call, passing the outcome to a PlayerResultHandler built with argument 1.
 */
package app.player.task

import com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean
import com.live.earth.map.cam.street.view.network.OperatorRequest

class PlaylistFetchTask(
    private val model: YoutubePlayerViewModel,
    private val list: ArrayList<String>
) {

    suspend operator fun invoke() {

        model.request(
            { model.repository.getOperationalData(OperatorRequest(list)) as List<VideoOperatorCountBean> },
            PlayerResultHandler(model, 1)
        )
    }
}
