/*
 * Reports the given favorite names to the server as operational data of type FAVORITE, with -1 as
 * the second argument.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteLanveRiaViewModel
import com.live.earth.map.cam.street.view.bean.OperationalType
import com.live.earth.map.cam.street.view.network.ApiService
import com.live.earth.map.cam.street.view.network.UpOperationalDataRequest

suspend fun FavoriteLanveRiaViewModel.upOperationalData(favoriteNameList: ArrayList<String>) {
    val upOperationalBean = UpOperationalDataRequest(
        OperationalType.FAVORITE,
        -1,
        favoriteNameList
    )
    (favoriteRepository.apiService as ApiService).upOperationalData(upOperationalBean)
}
