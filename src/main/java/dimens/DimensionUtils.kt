package dimens

import android.content.res.Resources

/** Size helpers (the danmaku lines' spacing). */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
