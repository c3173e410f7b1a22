package famous.coroutine

import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import com.live.earth.map.cam.street.view.bean.event.EventFavoriteChange

class FamousRegionsFavoriteUpdate(
    private val viewModel: FamousRegionsViewModel,
    private val change: EventFavoriteChange
) {
    suspend fun run() {
        val favorites = viewModel.favoriteIds
        var updated = false
        val iterator = favorites.listIterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            if (bean.id == change.famousId) {
                // a changed copy: the state's list then differs from the shown one, so the flow emits it
                iterator.set(JSON.parseObject(JSON.toJSONString(bean), FamousAttractionsBean::class.java).apply { favorite = change.addFavorite })
                updated = true
            }
        }

        if (updated) {
            val flow = viewModel.uiState
            while (true) {
                val current = flow.value as FamousRegionsUiState
                val newState = FamousRegionsUiState.copy(current, null, false, false, viewModel.favoriteIds.toList(), false, null, 55)
                if (flow.compareAndSet(current, newState)) {
                    break
                }
            }
        }

        return
    }
}
