package com.live.earth.map.cam.street.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
/* set aside until the build holds what it needs (app.callbacks.DrawableConsumer, a listener on Glide's internal under its minified name (g2.e), which no registry here serves):
import app.callbacks.DrawableConsumer
*/
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import app.utils.AppUtils

class Camera360Adapter(val isLargeText: Boolean) :
    BaseQuickAdapter<WorldCamDataBean, BaseViewHolder>(R.layout.item_camera_360, null) {

    override fun convert(holder: BaseViewHolder, item: WorldCamDataBean) {
        val ivItemCamera360Image = holder.getView<ImageView>(R.id.ivItemCamera360Image)
        val context = context
        Glide.with(context)
            .load(item.pictureUrl)
            .run { placeholder(R.drawable.shape_camera_item_holder) }
            /* set aside until the build holds what it needs (app.callbacks.DrawableConsumer, a listener on Glide's internal under its minified name (g2.e, x), which no registry here serves):
            .run { x(DrawableConsumer(holder, 0)) }
            */
            .into(ivItemCamera360Image)
        val tvItemCamera360Title = holder.getView<TextView>(R.id.tvItemCamera360Title)
        tvItemCamera360Title.setText(
            item.title
                ?.takeIf { it.isNotEmpty() }
                ?: this.context.getString(R.string.no_name)
        )
        if (isLargeText) {
            tvItemCamera360Title.setTextSize(18f)
            AppUtils.applyLargeText(context, tvItemCamera360Title)
            AppUtils.setImageResources(
                Pair(holder.getView<ImageView>(R.id.ivCamera360ItemImage), R.drawable.ic_icon_360_large),
                Pair(holder.getView<ImageView>(R.id.ivItemCamera360Player), R.drawable.ic_player_play_large)
            )
        } else {
            tvItemCamera360Title.setTextSize(15f)
            AppUtils.applySmallText(context, tvItemCamera360Title)
            AppUtils.setImageResources(
                Pair(holder.getView<ImageView>(R.id.ivCamera360ItemImage), R.drawable.ic_icon_360),
                Pair(holder.getView<ImageView>(R.id.ivItemCamera360Player), R.drawable.ic_player_play)
            )
        }
    }
}
