/*
 * Keeps only the SpaceAndWildDataBean entries from the given list and has the repository replace
 * its items with them on the IO dispatcher.
 */
package app.dordevik.task

import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterSpaceAndWild(
    private val viewModel: DordeVikViewModel,
    private val requests: List<Any>
) {
    suspend fun run() {
        val repository = viewModel.repository
        // Entries of other types are dropped, and an empty result is still passed to replaceItems.
        val spaceAndWildRequests = requests.filterIsInstance<SpaceAndWildDataBean>()
        withContext(Dispatchers.IO) {
            repository.replaceItems(spaceAndWildRequests)
        }
    }
}
