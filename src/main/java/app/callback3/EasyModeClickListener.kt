/*
 * Handles clicks on the easy-mode screen. With flag 0 it finishes the activity; otherwise it shows
 * loading, flips a stored boolean preference and applies the new value on the main dispatcher.
 */
package app.callback3

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.di.DeviceInfo
import app.util2.PrefsHelper
import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.EasyModeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EasyModeClickListener(activity: EasyModeActivity, flag: Int) : View.OnClickListener {

    private val activity: EasyModeActivity = activity
    private val flag: Int = flag

    override fun onClick(v: View) {
        // Flag 0 closes the screen; any other flag toggles the stored easy-mode setting
        if (flag == 0) {
            activity.finish()
            return
        }

        // Launching in lifecycleScope ties the toggle to the activity's lifetime, so it is
        // cancelled if the activity is destroyed first.
        activity.lifecycleScope.launch {

            activity.showLoading()

            val current = PrefsHelper.getBoolean(
                DeviceInfo.appContext,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            )

            // A missing preference reads as false, so the first toggle stores true.
            val newValue = !current

            PrefsHelper.putBoolean(
                DeviceInfo.appContext,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                newValue
            )

            // The value applied is the one just written rather than a fresh read, so the screen
            // matches what was stored.
            withContext(Dispatchers.Main) {
                EasyModeActivity.applyEasyMode(activity, newValue)
            }
        }
    }
}
