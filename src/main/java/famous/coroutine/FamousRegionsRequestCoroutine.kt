/*
 * Starts a regions load through viewModel.request. It passes a lambda that runs
 * FamousRegionsFetchCoroutine for regionName, a CommentsErrorHandler built with forceRefresh, a
 * ViewStateDispatcher created with 24, and false.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import app.ui.ViewStateDispatcher
import app.comment.CommentsErrorHandler

class FamousRegionsRequestCoroutine(
    private val viewModel: FamousRegionsViewModel,
    private val regionName: String,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        viewModel.request(
            { FamousRegionsFetchCoroutine(viewModel, regionName).run() },
            CommentsErrorHandler(viewModel, forceRefresh),
            ViewStateDispatcher(viewModel, 24),
            false
        )
        return
    }
}
