/*
 * Shows dialogs centered on a transparent background, with a width that is a fraction of the
 * screen width unless wrap-content is set. Touches outside the dialog never cancel it, and the
 * setup is reapplied on each onStart.
 */
package com.live.earth.map.cam.street.view.bean

import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import kotlin.math.roundToInt

open class BaseDialogFragment : DialogFragment() {

    var isWindowWidthWrapContent = false
    /**
     * For example, a 1080 px wide screen gives 1080 × 0.83 = 896.4, which rounds to 896 px.
     */
    var windowWidthPercent: Float = 0.83f

    fun configDialog() {
        // requireDialog and !! throw when there is no dialog or window, so this only works once
        // the dialog exists, as it does in onStart.
        val window: Window = requireDialog().window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        if (!isWindowWidthWrapContent) {
            val params: WindowManager.LayoutParams = window.attributes
            params.gravity = Gravity.CENTER
            val dm = requireContext().resources.displayMetrics
            params.width = (dm.widthPixels * windowWidthPercent).roundToInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        requireDialog().setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()
        configDialog()
    }

}
