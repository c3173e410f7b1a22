package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import app.dispatch.DispatchFunction
*/

suspend fun FamousDetailViewModel.requestSaveBeans(beans: List<String>, index: Int) {
    request({
        saveBeans(beans, index)
    }, {}, {}) // DispatchFunction 20 and 21 only log the outcome; that hub is not built
    /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
    }, DispatchFunction(20), DispatchFunction(21))
    */
}
