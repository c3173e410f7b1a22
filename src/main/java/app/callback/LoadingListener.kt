package app.callback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.live.earth.map.cam.street.view.activity.famous.fragment.BaseFamousFragment

/** When the famous list's no-network toast has shown, the list loads what the app keeps. */
class LoadingListener(private val fragment: BaseFamousFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.refresh()
    }
}
