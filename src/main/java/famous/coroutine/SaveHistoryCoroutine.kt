/*
 * Records a visit by inserting a row into the repository. The row holds the id, the whole bean
 * serialized as JSON and the current time. The UI state is then marked visited, and the id is
 * added to AttractionStorage's history.
 */
package famous.coroutine

import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import app.database.migration.FamousVisitedBean
import app.maputils.AttractionStorage
import kotlinx.coroutines.flow.update

suspend fun FamousDetailViewModel.saveHistory(
    bean: FamousAttractionsBean
) {
    val visited = FamousVisitedBean().apply {
        this.famousId = bean.id
        this.label = JSON.toJSONString(bean)
        this.visitTime = System.currentTimeMillis()
    }
    repository.insert(visited)
    mutableUiState.update {
        it.copy(isVisited = true)
    }
    AttractionStorage.addToHistory(bean.id)
}
