/*
 * Shows loading, asks EasyModeChecker whether easy mode is enabled, then applies that state to the
 * activity on the main dispatcher; it must be invoked from a coroutine.
 */
package app.callback3

import easymode.EasyModeChecker
import com.live.earth.map.cam.street.view.activity.EasyModeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EasyModeStarter(private val activity: EasyModeActivity) {

    suspend operator fun invoke() {

        activity.showLoading()

        val enabled = EasyModeChecker.isEnabled()

        withContext(Dispatchers.Main) {
            EasyModeActivity.applyEasyMode(
                activity,
                enabled
            )
        }
    }
}
