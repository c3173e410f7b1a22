package functions

import androidx.activity.OnBackPressedCallback
import app.callback3.DelegatingCallback
import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.YouTube360Activity
import navigation.ActivityNavigator

/** A screen's back press, chosen by kind: 14 leaves the 360° player behind an interstitial (DelegatingCallback 5). */
class BackPressedFunction(private val target: Any, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (kind == 14) {
            val activity = target as YouTube360Activity
            ActivityNavigator.start(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, DelegatingCallback(activity, 5))
        }
    }
}
