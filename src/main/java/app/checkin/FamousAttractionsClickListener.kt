/*
 * Turns button clicks on the famous-attractions screen into view-model sends, each run in its own
 * coroutine on the view model's scope.
 */
package app.checkin

import android.view.View
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity
import famous.coroutine.FamousDoneSender
import famous.coroutine.FamousRefreshSender
import famous.coroutine.FamousSearchSender
import kotlinx.coroutines.launch

class FamousAttractionsClickListener(
    private val activity: FamousAttractionsActivity,
    private val searchText: Int,
    ) : View.OnClickListener {
    // One listener serves several buttons; the constructor's int picks the action.
    override fun onClick(v: View) {
        val activity2 = activity
        // Example: a listener built with 1 sends done, while 2 or any other value falls through to
        // search.
        when (searchText) {
            0 -> {
                val viewModel = activity2.viewModel
                // viewModelScope keeps the send running after the click returns, until the view
                // model is cleared.
                viewModel.viewModelScope.launch { FamousRefreshSender(viewModel).run() }
            }
            1 -> {
                val viewModel = activity2.viewModel
                viewModel.viewModelScope.launch { FamousDoneSender(viewModel).run() }
            }
            else -> {
                // The input is read on the main thread at click time and handed to the coroutine
                // as a fixed string.
                val text = activity2.binding.searchInput.text.toString()
                val viewModel = activity2.viewModel
                viewModel.viewModelScope.launch { FamousSearchSender(viewModel, text).run() }
            }
        }
    }
}
