package app.animation

import android.view.View

/** After a tap's grow animation, the view scales back to its size. */
class AnimationEndAction(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
    }
}
