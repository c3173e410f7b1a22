/*
 * Starts a view model request that pairs a DordeVikDataTask for the video id with a
 * ViewStateDispatcher.
 */
package app.dordevik.task

import app.ui.ViewStateDispatcher
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel

class DordeVikRequest(val viewModel: DordeVikViewModel, val videoId: String) {
    suspend fun run() {
        viewModel.request(
            DordeVikDataTask(viewModel, videoId),
            ViewStateDispatcher(viewModel, 26))
    }
}
