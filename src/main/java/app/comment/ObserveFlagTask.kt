/*
 * Reads the first value of the data store through CollectFlow, posts it with the callback as the
 * loading state, and writes false under flagKey when it was true.
 */
package app.comment

import androidx.datastore.preferences.core.edit
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import kotlinx.coroutines.flow.first
import result.LoadResult

class ObserveFlagTask(
    private val viewModel: CommentsViewModel,
    private val callback: LoadResult<Any?>
) {
    suspend operator fun invoke() {
        val rawFlow = viewModel.dataStore.data
        val flow = CollectFlow(rawFlow, 2)
        val flagValue = flow.first()
        // Posted before the edit, so observers get the value read, even if it was true.
        viewModel.mutableLoadingState.postValue(Pair(flagValue, callback))
        if (flagValue) {
            viewModel.dataStore.edit {
                val key = CommentsViewModel.flagKey
                it[CommentsViewModel.flagKey] = false
            }
        }
    }
}
