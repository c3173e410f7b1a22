/*
 * Gathers the entries' encoded URLs, skipping entries without one, and hands their request to the
 * view model's request call with a ResultHandler built from 6, the entries and the view model.
 */
package app.dordevik.task

import app.comment.ResultHandler
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean

class OperatorBatchTask(
    private val viewModel: DordeVikViewModel,
    private val urls: List<SpaceAndWildDataBean>,
) {
    suspend fun run() {
        val video = urls.mapNotNull { it.videoUrlBase64 }
        val task = OperationalDataTask(viewModel, video)
        val handle = ResultHandler(6, urls, viewModel)
        viewModel.request({ task.run() }, handle)
    }
}
