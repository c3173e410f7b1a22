package app.callback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.live.earth.map.cam.street.view.activity.famous.fragment.BaseFamousFragment
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity

/**
 * An animation's end: the random street view's like animation hides and the like button shows again; the famous list's
 * no-network toast has shown, and the list loads what the app keeps.
 */
class LoadingListener private constructor(
    private val activity: RandomStreetViewActivity?,
    private val fragment: BaseFamousFragment?
) : AnimatorListenerAdapter() {
    constructor(activity: RandomStreetViewActivity, kind: Int) : this(activity, null)
    constructor(fragment: BaseFamousFragment) : this(null, fragment)

    override fun onAnimationEnd(animation: Animator) {
        if (activity != null) {
            activity.binding.lavRandomStreetViewPrise.visibility = View.GONE
            activity.binding.ivStreetViewLike.visibility = View.VISIBLE
        } else {
            fragment!!.refresh()
        }
    }
}
