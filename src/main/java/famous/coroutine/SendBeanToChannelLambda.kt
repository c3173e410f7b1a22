/*
 * Sends a navigate-to-detail event for one attraction on the view model's event channel. It then
 * records the opening in analytics and logs an event.
 */
package famous.coroutine

import app.database.migration.Analytics
import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import log.Logger2

class SendBeanToChannelLambda(
    private val viewModel: FamousRegionsViewModel,
    private val bean: FamousAttractionsBean
) {
    suspend fun invoke() {
        // send suspends until the channel takes the event, so the analytics and logging run only
        // after that.
        viewModel.eventChannel.send(NavigateToDetail(bean))
        Analytics.onFamousDetailOpened(bean.id)
        Logger2.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
