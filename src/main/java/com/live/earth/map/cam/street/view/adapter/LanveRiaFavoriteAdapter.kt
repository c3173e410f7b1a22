/*
 * Saved VideoItem entries become favorites rows. When an item has a non-empty video URL, its name,
 * like count and center-cropped thumbnail are filled in; otherwise its whole content group is
 * hidden. The star icon is registered for child clicks, so star taps reach the owner's listener.
 */
package com.live.earth.map.cam.street.view.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import app.database.migration.VideoItem

class LanveRiaFavoriteAdapter :
    BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_favorite_famous, null) {

    init {
        addChildClickViewIds(R.id.iv_item_favorite_star)
    }

    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        // A null or empty videoUrl takes the else branch. Rows are recycled, so the group is set
        // visible again here to undo a hidden state left by an earlier item.
        if (item.videoUrl?.isNotEmpty() == true) {
            holder.setVisible(R.id.groupFavoriteFamous, true)
            item.title?.takeIf { it.isNotEmpty() }
                ?.let { holder.setText(R.id.tv_item_favorite_name, item.title) }
                ?: run { holder.setText(R.id.tv_item_favorite_name, context.getString(R.string.no_name)) }
            holder.setVisible(R.id.lavFavoriteItem, true)
            // The count and the localized word are joined with a space, so a likeCount of 12 shows
            // as "12 " followed by the like string.
            holder.setText(
                R.id.tv_item_favorite_count,
                item.likeCount.toString() + " " + context.getString(R.string.like)
            )
            Glide.with(context)
                .load(item.thumbnailUrl)
                .centerCrop()
                .placeholder(R.drawable.img_famous_thumbnail_holder)
                .into(holder.getView<View>(R.id.riv_item_favorite_img) as ImageView)
        } else {
            holder.setVisible(R.id.groupFavoriteFamous, false)
        }
    }
}
