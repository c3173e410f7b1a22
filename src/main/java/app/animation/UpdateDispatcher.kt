/*
 * Routes each ValueAnimator tick to a target chosen by kind, either posting work to the main
 * thread or writing the animated value into a view; each branch casts target unchecked, so a
 * mismatched kind throws ClassCastException.
 */
package app.animation

import android.animation.ValueAnimator
import androidx.core.view.ViewCompat
import com.mapbox.maps.threading.AnimationThreadController
import mapbox.compass.CompassHost
import drawing.AnimatedFloatView
import handler.AnimatorHandler
import tasks.AnimatorTask
import views.FractionInvalidateView
import views.ScrollableView

/** Forwards animator updates to [target]; [kind] selects how the target is updated. */
class UpdateDispatcher(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                AnimationThreadController.postOnMainThread(target as () -> Unit)
            }
            1 -> {
                val instance = target as AnimatedFloatView
                instance.value = animation.animatedValue as Float
                instance.invalidate(instance.dirty)
            }
            2 -> {
                val host = target as CompassHost
                val alpha = animation.animatedValue as Float
                // Values at or above the limit are skipped, so the compass keeps the last alpha
                // that was below it.
                if (alpha < host.alphaLimit.opacity) host.compassView.setCompassAlpha(alpha)
            }
            3 -> AnimationThreadController.postOnMainThread(
                AnimatorTask(21, animation, target as AnimatorHandler)
            )
            // Scrolls horizontally only, and the animator must produce Int values.
            4 -> (target as ScrollableView).scrollTo(animation.animatedValue as Int, 0)
            else -> {
                // Reached for any kind outside 0 to 4; the fraction counts down, so 0.25 elapsed
                // gives 0.75.
                val view = target as FractionInvalidateView
                view.invalidateFraction = 1f - animation.animatedFraction
                ViewCompat.postInvalidateOnAnimation(view)
            }
        }
    }
}
