/*
 * Binds world camera entries to bottom-sheet video rows, showing a title or a fallback string, the
 * watch count and a network thumbnail, with the favorite icon hidden.
 */
package com.live.earth.map.cam.street.view.fragment.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean

class LanveRiaListFilterAdapter : BaseQuickAdapter<WorldCamDataBean, BaseViewHolder>(R.layout.item_earth_camer_bottom_sheet_video, null) {

    override fun convert(holder: BaseViewHolder, item: WorldCamDataBean) {
        // A null title and an empty title both fall back to the no_name string.
        if (item.title?.isNotEmpty() == true) {
            holder.setText(R.id.tvLanveRiaVideoName, item.title)
        } else {
            holder.setText(R.id.tvLanveRiaVideoName, context.getString(R.string.no_name))
        }
        holder.setText(R.id.tvLanveRiaWatchCount, item.watchNum)
        // In this base holder, setVisible(false) makes the view invisible while keeping its space
        // in the layout, rather than removing it.
        holder.setVisible(R.id.ivLanveRiaFavorite, false)

        // The thumbnail URL goes straight to Glide with no placeholder or transition set.
        Glide.with(context).load(item.thumbnailUrl).into(holder.getView<ImageView>(R.id.ivLanveRiaListImg))

    }
}
