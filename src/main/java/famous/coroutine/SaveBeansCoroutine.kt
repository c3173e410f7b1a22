/*
 * Forwards the id strings and index to the API service's favorite call and ignores its result.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean

suspend fun FamousDetailViewModel.saveBeans(beans: List<String>, index: Int) {
    apiService.favoriteFamous(beans, index)
}
