package app.player.task

import com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean

/** What the player's view model does with the backend's counts (getOperationalData); kind 2: the current video's. */
class PlayerResultHandler(
    private val model: YoutubePlayerViewModel,
    private val kind: Int
) : (List<VideoOperatorCountBean>) -> Unit {

    override fun invoke(counts: List<VideoOperatorCountBean>) {
        if (kind == 2) {
            model.mutableError.value = counts.firstOrNull() ?: VideoOperatorCountBean()
        }
    }
}
