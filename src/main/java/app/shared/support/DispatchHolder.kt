package app.shared.support

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.callback.BitmapListener
import app.callback.StreetViewPostcardTask
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity
import kotlinx.coroutines.launch

/**
 * The street view's listener of the screen capture (ScreenRecorderService): a captured picture becomes the postcard
 * (StreetViewPostcardTask); no picture hides the capture's loading view and gives the screen its controls back.
 */
class DispatchHolder(private val activity: StreetViewActivity, private val kind: Int) : BitmapListener {
    override fun onBitmapReady(bitmap: Bitmap) {
        activity.lifecycleScope.launch { StreetViewPostcardTask(activity, bitmap).perform() }
    }

    override fun onInvalidate() {
        activity.binding.shotPostcardLoading.visibility = View.GONE
        if (activity.shouldRestoreOverlay) {
            activity.collapseLayout(true)
            activity.shouldRestoreOverlay = false
        }
    }
}
