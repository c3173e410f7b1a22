/*
 * Runs saveBeans through the view model's request helper, passing two DispatchFunction arguments
 * alongside the call.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import app.dispatch.DispatchFunction

suspend fun FamousDetailViewModel.requestSaveBeans(beans: List<String>, index: Int) {
    request({
        saveBeans(beans, index)
    }, DispatchFunction(20), DispatchFunction(21))
}
