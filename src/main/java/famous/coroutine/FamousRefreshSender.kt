/*
 * Sends FamousEvent.Refresh on the view model's event channel, suspending until the channel
 * accepts it.
 */
package famous.coroutine

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAttractionsViewModel

class FamousRefreshSender(private val viewModel: FamousAttractionsViewModel) {
    suspend fun run() {
        viewModel.eventChannel.send(FamousEvent.Refresh)
    }
}
