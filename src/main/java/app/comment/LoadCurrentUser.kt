/*
 * Loads the stored user into the comments view model's selection, then launches ReportCommentTask
 * in viewModelScope without waiting for it to finish.
 */
package app.comment

import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import kotlinx.coroutines.launch

class LoadCurrentUser(private val viewModel: CommentsViewModel) {
    suspend operator fun invoke() {
        val user = viewModel.loadUser()
        viewModel.mutableSelection.value = user
        viewModel.viewModelScope.launch {
            ReportCommentTask(viewModel).invoke()
        }
    }
}
