/*
 * Launches a coroutine in the view model's scope that writes false under the flag key in the data
 * store.
 */
package app.comment

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import kotlinx.coroutines.launch

fun CommentsViewModel.resetLike() {
    viewModelScope.launch {
        dataStore.edit {
            it[CommentsViewModel.flagKey] = false
        }
    }
}
