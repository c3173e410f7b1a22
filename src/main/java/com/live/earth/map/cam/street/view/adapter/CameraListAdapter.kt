/*
 * Each WorldCamDataBean becomes a list row showing its title, favorite count, thumbnail and a
 * favorite icon whose selected state follows isCollected. Taps on that icon reach the owner
 * through BaseQuickAdapter's child-click callback, which is registered once in init.
 */
package com.live.earth.map.cam.street.view.adapter

import android.widget.ImageView
import app.callbacks.ScaleTouchListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.makeramen.roundedimageview.RoundedImageView

class CameraListAdapter :
    BaseQuickAdapter<WorldCamDataBean, BaseViewHolder>(R.layout.item_earth_camer_bottom_sheet_video, null) {

    /**
     * Registering the icon id is what lets the adapter's child-click listener receive favorite
     * taps. Views whose ids are not registered here are not routed to it.
     */
    init {
        addChildClickViewIds(R.id.ivLanveRiaFavorite)
    }

    override fun convert(holder: BaseViewHolder, item: WorldCamDataBean) {
        // A null or empty title falls back to the no_name string, so a row never shows a blank
        // name.
        item.title?.takeIf { it.isNotEmpty() }
            ?.let { holder.setText(R.id.tvLanveRiaVideoName, item.title) }
            ?: holder.setText(R.id.tvLanveRiaVideoName, context.getString(R.string.no_name))
        holder.setText(R.id.tvLanveRiaWatchCount, item.favoriteCount.toString())
        Glide.with(context)
            .load(item.thumbnailUrl)
            .into(holder.getView<RoundedImageView>(R.id.ivLanveRiaListImg))
        val ivLanveRiaFavorite = holder.getView<ImageView>(R.id.ivLanveRiaFavorite)
        ivLanveRiaFavorite.isSelected = item.isCollected
        ivLanveRiaFavorite.setOnTouchListener(ScaleTouchListener(ivLanveRiaFavorite, 0))
    }
}
