package app.callback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity

/** Ends the like animation of the random street view: the animation hides and the like button shows again. */
class LoadingListener(private val activity: RandomStreetViewActivity, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.lavRandomStreetViewPrise.visibility = View.GONE
        activity.binding.ivStreetViewLike.visibility = View.VISIBLE
    }
}
