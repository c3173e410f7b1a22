/*
 * Sets every RecyclerView item's left and right offsets to zero and leaves top and bottom
 * untouched, so items get no horizontal spacing.
 */
package com.live.earth.map.cam.street.view.fragment.camera

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = 0
        outRect.right = 0
    }
}
