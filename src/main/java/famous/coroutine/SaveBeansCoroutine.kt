package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean

suspend fun FamousDetailViewModel.saveBeans(beans: MutableList<FamousAttractionsBean>, index: Int) {
    apiService.requestFavoriteFamous(beans, index)
}
