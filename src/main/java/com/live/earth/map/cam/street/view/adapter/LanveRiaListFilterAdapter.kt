/*
 * Each ThemeOrRegionsBean becomes a filter-dialog row whose label comes from
 * AppUtils.getFilterName, looked up by the item's id. Two flags are fixed at construction. isElder
 * picks a larger row with bigger, medium-weight text and its own color selector. clearBackground
 * makes every row transparent. The row's selected state follows item.selected, which drives the
 * color state list.
 */
package com.live.earth.map.cam.street.view.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean
import app.util2.ThreadDispatcher
import app.utils.AppUtils

class LanveRiaListFilterAdapter(
    val isElder: Boolean,
    val clearBackground: Boolean
) :
    BaseQuickAdapter<ThemeOrRegionsBean, BaseViewHolder>(R.layout.item_dialog_filter_list, null) {

    /**
     * The no-argument form gives normal-size rows that keep their layout background.
     */
    constructor() : this(false, false)

    override fun convert(holder: BaseViewHolder, item: ThemeOrRegionsBean) {
        holder.setText(R.id.tvItemDialogFilterListName, AppUtils.getFilterName(context, item.id))
        val tvItemDialogFilterListName = holder.getView<TextView>(R.id.tvItemDialogFilterListName)
        val itemFilterListRoot = holder.getView<ConstraintLayout>(R.id.itemFilterListRoot)
        // Both branches set height, text size, font and colors. A recycled row therefore never
        // keeps settings from the other mode, which matters if this code is changed to decide the
        // mode per item.
        if (isElder) {
            itemFilterListRoot.updateLayoutParams {
                // The height is converted from dp to pixels, 42dp in this branch and 40dp in the
                // other, so rows keep the same physical size across screen densities.
                height = ThreadDispatcher.dpToPx(context, 42f)
            }
            tvItemDialogFilterListName.setTextSize(16f)
            tvItemDialogFilterListName.typeface =
                ResourcesCompat.getFont(context, R.font.kanit_medium)
            tvItemDialogFilterListName.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.selector_item_dialog_filter_list_elder
                )
            )
        } else {
            itemFilterListRoot.updateLayoutParams {
                height = ThreadDispatcher.dpToPx(context, 40f)
            }
            tvItemDialogFilterListName.setTextSize(15f)
            tvItemDialogFilterListName.typeface =
                ResourcesCompat.getFont(context, R.font.kanit_regular)
            tvItemDialogFilterListName.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.selector_item_dialog_filter_list
                )
            )
        }
        // The color selectors set above react to this selected flag, so the chosen entry is shown
        // in its selected color.
        tvItemDialogFilterListName.isSelected = item.selected
        // Nothing ever restores the background. The flag is fixed for the adapter's lifetime, so
        // every row it binds gets the same result.
        if (clearBackground) itemFilterListRoot.setBackgroundColor(Color.TRANSPARENT)
    }
}
