/*
 * Binds each favorite attraction into an item_favorite_famous row, showing its name, its like
 * count and a cover image loaded by Glide. The star icon is registered as a child click view, so
 * the host handles star taps through the adapter's child-click listener. The cover comes from the
 * first network thumbnail when that list is non-empty; otherwise it comes from a bundled drawable
 * found by the item id.
 */
package com.live.earth.map.cam.street.view.adapter

import android.widget.ImageView
import codec.StringDecoder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean

class FamousFavoriteAdapter() : BaseQuickAdapter<FamousAttractionsBean, BaseViewHolder>(R.layout.item_favorite_famous, null) {
    init {
        addChildClickViewIds(R.id.iv_item_favorite_star)
    }
    override fun convert(helper: BaseViewHolder, item: FamousAttractionsBean) {
        helper.setText(R.id.tv_item_favorite_name, item.famousNameCurrent)
        // The count and the localized like string are joined with one space, so a count of 12
        // shows as "12 " followed by the like string.
        helper.setText(R.id.tv_item_favorite_count, "${item.favoriteCount} ${context.getString(R.string.like)}")
        if (item.famousThumbnailNet.isNullOrEmpty()) {
            val resources = context.resources
            // The lowercased id builds the entry name, so id "ABC" looks up img_famous_cover_abc;
            // getIdentifier returns 0 when no such resource exists.
            val resourceEntryName = "img_famous_cover_${item.id.lowercase()}"
            val resourceId = resources.getIdentifier(
                resourceEntryName,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                context.packageName
            )
            Glide.with(context)
                .asDrawable()
                .load(resourceId)
                .centerCrop()
                .placeholder(R.drawable.img_famous_thumbnail_holder)
                .into(helper.getView<ImageView>(R.id.riv_item_favorite_img))
        } else {
            Glide.with(context)
                .asDrawable()
                .load(item.famousThumbnailNet?.get(0))
                .centerCrop()
                .placeholder(R.drawable.img_famous_thumbnail_holder)
                .into(helper.getView<ImageView>(R.id.riv_item_favorite_img))
        }
    }
}
