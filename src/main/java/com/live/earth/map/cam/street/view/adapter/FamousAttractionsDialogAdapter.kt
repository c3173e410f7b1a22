/*
 * Each SceneryBean becomes a dialog row with its name resolved through the context, a Glide-loaded
 * thumbnail, and a view group that shows only while the bean is marked selected.
 */
package com.live.earth.map.cam.street.view.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.SceneryBean

class FamousAttractionsDialogAdapter :
    BaseQuickAdapter<SceneryBean, BaseViewHolder>(R.layout.item_famous_attractions_dialog, null) {

    override fun convert(holder: BaseViewHolder, item: SceneryBean) {
        holder.setText(R.id.tvItemFamousAttractionDialog, item.getName(context))
        // setVisible switches between VISIBLE and INVISIBLE rather than GONE, so rows keep the
        // same size whether or not they are selected.
        holder.setVisible(R.id.groupItemFamousAttractionsDialog, item.isSelected)
        Glide.with(context)
            .load(item.thumbUrl)
            .into(holder.getView<ImageView>(R.id.ivItemFamousAttractionDialog))
    }
}
