/*
 * Runs the keyword search through the view model's request call, passing dispatch functions
 * created with 28 and 29.
 */
package app.mainvm.task

import app.dispatch.DispatchFunction
import com.live.earth.map.cam.street.view.activity.main.vm.MainViewModel

class MainRequestTask(
    private val viewModel: MainViewModel,
    private val keyword: String,
) {
    suspend fun run() {
        viewModel.request(
            { MainSearchTask(viewModel, keyword).run() },
            DispatchFunction(28),
            DispatchFunction(29),
        )
    }
}
