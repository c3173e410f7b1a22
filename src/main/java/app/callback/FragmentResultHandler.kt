package app.callback

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity

/**
 * The random street view's results of its comment dialogs (kind 0: the comments dialog, 1: the activity's own
 * RESULT_KEY): a dialog that paused the floating comments has closed, so they go on from where they stopped.
 */
class FragmentResultHandler(private val activity: RandomStreetViewActivity, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.danmakuView.start(activity.pausedAt)
    }
}
