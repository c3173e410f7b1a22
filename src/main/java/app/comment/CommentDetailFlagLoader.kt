package app.comment

import androidx.datastore.preferences.core.edit
import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A helper class that loads a flag value from preferences and posts it to the ViewModel's
 * LiveData.  It is only responsible for reading the flag and clearing it when true.
 */
class CommentDetailFlagLoader(private val viewModel: CommentDetailViewModel) {

    suspend fun load() {
        val flow = viewModel.dataStore.data
            .map { it[viewModel.storedKey] ?: false }

        val flag = flow.first()
        viewModel.mutableLoadingState.postValue(Pair(flag, null))

        if (flag) {
            viewModel.dataStore.edit { it.remove(viewModel.storedKey) }
        }
    }
}
