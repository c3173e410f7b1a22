/*
 * Suspend task that gets the favorite id list for one attraction and asks the regions repository
 * to save it. It passes position through unchanged.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import util.favoriteIdsFor

class SaveFavoriteListLambda(
    private val viewModel: FamousRegionsViewModel,
    private val bean: FamousAttractionsBean,
    private val position: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val list = favoriteIdsFor(bean.id)
        viewModel.repository.requestFavoriteFamous(list, position)
    }
}
