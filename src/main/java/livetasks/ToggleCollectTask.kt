package livetasks

import app.database.migration.VideoItem
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The collect toggle of a cam in the themed list: the cam's state flips at once (the list redraws it), then the
 * cam is kept among the collected cams (VideoItemDao, keyed by its URL) or taken out of them, and its position is
 * posted to the list.
 */
class ToggleCollectTask(
    private val bean: YoutubeVideoBean,
    private val viewModel: DordeVikViewModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collect = !bean.isCollected
        bean.isCollected = collect
        withContext(Dispatchers.IO) {
            if (collect) {
                val item = VideoItem(bean.title, bean.thumbnailUrl, bean.videoUrl, bean.watchNum)
                item.tagString = bean.tag?.joinToString("^")
                item.likeCount = bean.likeCount
                item.timestamp = System.currentTimeMillis()
                viewModel.videoItemDao.insert(item)
            } else {
                viewModel.videoItemDao.deleteById(bean.videoUrl)
            }
        }
        viewModel.messages.value = position
    }
}
