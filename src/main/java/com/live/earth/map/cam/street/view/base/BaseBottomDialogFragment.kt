/*
 * Opens every bottom sheet dialog fully expanded on a transparent container. The sheet is 70% of
 * the screen height, except for SubRetainInSplashDialog, which wraps its content. onStart is
 * final, so subclasses cannot skip this setup. They can only change dimming by overriding
 * shouldDim, which dims every dialog except CommentDetailDialog.
 */
package com.live.earth.map.cam.street.view.base

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog
import com.live.earth.map.cam.street.view.activity.sub.SubRetainInSplashDialog

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {

    // 子类可重写该方法控制是否显示灰色背景
    open fun shouldDim(): Boolean = this !is CommentDetailDialog

    /**
     * The setup runs after super.onStart(), which shows the dialog, so the window and the
     * design_bottom_sheet view already exist by then.
     */
    final override fun onStart() {
        super.onStart()

        // 设置背景透明
        dialog?.let { dialog ->
            val bottomSheet = (dialog as? BottomSheetDialog)
                ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                // Clearing the container's background leaves only the content layout's own
                // background visible.
                it.setBackgroundColor(Color.TRANSPARENT)

                // 设置弹窗高度（可根据需要修改）
                val layoutParams = it.layoutParams
                if(this is SubRetainInSplashDialog){
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }else{
                    // For example, a 2400 px tall screen gives a sheet of 1680 px.
                    layoutParams.height = (resources.displayMetrics.heightPixels * 0.7f).toInt()
                }
                it.layoutParams = layoutParams

                // 设置行为
                val behavior = BottomSheetBehavior.from(it)
                // Together with the expanded state, this makes a downward drag dismiss the sheet
                // instead of stopping at the peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // 控制背景是否变灰（Window 遮罩）
        dialog?.let {
            val window = it.window
            // This only turns dimming off; when shouldDim is true, the window keeps its default
            // dim amount.
            if (window != null && !shouldDim()) {
                window.setDimAmount(0f)
            }
        }
    }
}
