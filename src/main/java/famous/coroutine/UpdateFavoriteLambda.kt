/*
 * Toggles the stored visit record of an attraction for the check-in screen. When isFavorite is
 * true, it deletes the record by id. Otherwise, it inserts a new visit that holds the bean as JSON
 * and the current time. Both branches then replace the UI state atomically and log an event. Only
 * the insert branch also records a check-in and sends a signal on the event channel.
 */
package famous.coroutine

import app.database.migration.Analytics
import app.database.migration.FamousVisitedBean
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.activity.famous.vm.CheckInStreetViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import codec.StringDecoder
import log.Logger2

class UpdateFavoriteLambda(
    private val viewModel: CheckInStreetViewModel,
    private val bean: FamousAttractionsBean,
    private val isFavorite: Boolean
) {
    suspend fun invoke() {
        if (isFavorite) {
            viewModel.repository.deleteById(bean.id)
            // retry until the compare-and-set succeeds
            while (true) {
                val value = viewModel.mutableUiState.value
                // After a delete, the second flag passed to copy is false. The insert branch below
                // passes true in the same place, and the other arguments are the same in both
                // branches.
                val state = CheckInUiState.`copy$default`(value, false, false, false, 10)
                if (viewModel.mutableUiState.compareAndSet(value, state)) break
            }
            Logger2.logEventWithValue(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            val visit = FamousVisitedBean()
            visit.famousId = bean.id
            // fastjson serializes the whole bean into label, so the record keeps a snapshot of the
            // attraction as it was at insert time.
            visit.label = JSON.toJSONString(bean)
            visit.visitTime = System.currentTimeMillis()
            viewModel.repository.insert(visit)
            // retry until the compare-and-set succeeds
            while (true) {
                val value = viewModel.mutableUiState.value
                val state = CheckInUiState.`copy$default`(value, false, true, false, 10)
                if (viewModel.mutableUiState.compareAndSet(value, state)) break
            }
            Logger2.logEventWithValue(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            Analytics.recordCheckIn(bean.id)
            // The signal is sent only after the insert call has returned, the state has been
            // replaced and the check-in has been recorded.
            viewModel.eventChannel.send(ToggleSignal)
        }
    }
}
