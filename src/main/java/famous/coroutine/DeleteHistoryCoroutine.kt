/*
 * Removes an attraction from the visit history. The stored record for its id is deleted first,
 * then the UI state's visited flag is cleared and an event is logged.
 */
package famous.coroutine

import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import kotlinx.coroutines.flow.update
import log.Logger2

suspend fun FamousDetailViewModel.deleteHistory(
    bean: FamousAttractionsBean
) {
    repository.deleteById(bean.id)
    mutableUiState.update {
        it.copy(isVisited = false)
    }
    Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
