/*
 * Adds the id of each given bean to the view model's shared items list. It then passes the view
 * model a favorite-list fetch and a result handler that holds the same beans.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousWonderViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import app.comment.ResultHandler

class AddFavoritesLambda(
    private val beans: List<FamousAttractionsBean>,
    private val viewModel: FamousWonderViewModel
) {
    suspend fun invoke() {
        val list = beans
        for (bean in list) {
            viewModel.items.add(bean.id)
        }
        val fetch = FetchFavoriteListLambda(viewModel)
        val onResult = ResultHandler(5, viewModel, list)
        // The ids are added first, so the fetch includes them when it reads viewModel.items.
        viewModel.request(fetch, onResult)
    }
}
