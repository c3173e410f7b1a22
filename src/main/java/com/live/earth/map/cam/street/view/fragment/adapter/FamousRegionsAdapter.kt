/*
 * Binds each region bean to a row, giving it a localized label and a bundled image whose drawable
 * name is built from the region name. The bean's regions text is changed in place: spaces are
 * replaced, and every later bind reads the already changed value. That same value is lowercased to
 * pick both the image name and one of six label strings.
 */
package com.live.earth.map.cam.street.view.fragment.adapter

import android.widget.ImageView
import codec.StringDecoder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.RegionsFamousBean
import java.util.Locale

class FamousRegionsAdapter : BaseQuickAdapter<RegionsFamousBean, BaseViewHolder>(R.layout.item_famous_regions, null) {
    override fun convert(holder: BaseViewHolder, item: RegionsFamousBean) {
        // The check is case-sensitive and only looks for a plain space character.
        if (item.regions.contains(" ", false)) {
            // The result is written back into the bean, so a rebind of the same item finds no
            // space and skips this step.
            item.regions = item.regions.replace(" ", StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }
        // Locale.ROOT keeps the resource name the same on every device locale; getIdentifier
        // returns 0 when nothing matches.
        val resId = context.resources.getIdentifier("img_famous_regions_" + item.regions.lowercase(Locale.ROOT), StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "drawable" }, context.packageName)
        // the region names and the image type are hidden strings: they fall back to the names of the strings and art
        when (item.regions.lowercase(Locale.ROOT)) {
            // A name that matches none of the six keys leaves the label text as the recycled view
            // already had it.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "southamerica" } -> holder.setText(R.id.tv_item_regions_name, context.getString(com.live.earth.map.cam.street.view.R.string.south_america))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "northamerica" } -> holder.setText(R.id.tv_item_regions_name, context.getString(com.live.earth.map.cam.street.view.R.string.north_america))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "europe" } -> holder.setText(R.id.tv_item_regions_name, context.getString(com.live.earth.map.cam.street.view.R.string.europe))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "asia" } -> holder.setText(R.id.tv_item_regions_name, context.getString(com.live.earth.map.cam.street.view.R.string.asia))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "africa" } -> holder.setText(R.id.tv_item_regions_name, context.getString(com.live.earth.map.cam.street.view.R.string.africa))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "oceania" } -> holder.setText(R.id.tv_item_regions_name, context.getString(com.live.earth.map.cam.street.view.R.string.oceania))

        }
        // The image is loaded with no transition, which differs from the attraction rows.
        Glide.with(context).load(resId).into(holder.getView<ImageView>(R.id.riv_item_regions_img))
    }
}
