package display

import android.content.res.Resources

/** Screen-size helpers (the cam list's grid spacing). */
object DisplayUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
