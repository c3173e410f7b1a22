/*
 * Runs the keyword search task against the view model's repository on the IO dispatcher,
 * suspending the caller until it finishes.
 */
package app.mainvm.task

import com.live.earth.map.cam.street.view.activity.main.vm.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainSearchTask(
    private val viewModel: MainViewModel,
    private val keyword: String,
) {
    suspend fun run() {
        val repository = viewModel.repository
        withContext(Dispatchers.IO) {
            KeywordSearchTask(repository, keyword).run()
        }
    }
}
