/*
 * Sends a single request carrying the given encoded video URLs and returns the api service's
 * response directly.
 */
package app.dordevik.task

import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.network.OperatorRequest

// 操作数据
class OperationalDataTask(
    private val viewModel: DordeVikViewModel,
    private val videoUrls: List<String>,
) {
    suspend fun run() = viewModel.repository.apiService
        .getOperationalData(OperatorRequest(videoUrls))
}
