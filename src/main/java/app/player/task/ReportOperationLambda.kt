package app.player.task

import com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel
import kotlinx.coroutines.CoroutineScope

/** The favourite toggled in the player, reported to the backend (upOperationalData type 2, count +1 or -1). */
class ReportOperationLambda(
    private val page: Int,
    private val model: YoutubePlayerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val video = model.currentVideo ?: return
        model.report(2, page, video)
    }
}
