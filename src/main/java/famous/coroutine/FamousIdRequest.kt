/*
 * A suspend function object: each invoke sends all the given ids in one FamousFavoriteListRequest
 * and returns the backend's favourite counts.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAllViewModel
import com.live.earth.map.cam.street.view.bean.FavoriteCountNetBean
import com.live.earth.map.cam.street.view.network.ApiService
import com.live.earth.map.cam.street.view.network.FamousFavoriteListRequest

/** The favourite counts of the given attractions from the backend. */
class FamousIdRequest(private val viewModel: FamousAllViewModel, private val ids: List<String>) :
    suspend () -> List<FavoriteCountNetBean> {
    /**
     * apiService.target is cast here, so a target that is not an ApiService throws
     * ClassCastException.
     */
    override suspend fun invoke(): List<FavoriteCountNetBean> =
        (viewModel.apiService.target as ApiService).getFamousFavoriteList(FamousFavoriteListRequest(ids))
}
