/*
 * Binds each attraction bean to a list row showing its name, its favorite count, the selected
 * state of a favorite icon and a thumbnail. The thumbnail is the first network image, or a bundled
 * drawable looked up by the bean's id when there is none. After this synchronous bind, a coroutine
 * on the adapter's own MainScope reads the favorite flag from AttractionStorage off the main
 * thread, stores it in the bean and updates the icon on Main.
 */
package com.live.earth.map.cam.street.view.fragment.adapter

import android.widget.ImageView
import app.maputils.AttractionStorage
import app.callbacks.ScaleTouchListener
import codec.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FamousAttractionsAdapter : BaseQuickAdapter<FamousAttractionsBean, BaseViewHolder>(R.layout.item_famous_attraction, null) {
    init {
        // Registering this id makes the base adapter send taps on that view to its
        // item-child-click listener instead of the row click listener.
        addChildClickViewIds(R.id.iv_item_famous_attractions_favorite)
    }
    /**
     * One scope is shared by every bind, so each call to convert starts a new job in it.
     */
    val mainScope = MainScope()
    override fun convert(holder: BaseViewHolder, item: FamousAttractionsBean) {
        holder.setText(R.id.tv_famous_name, item.famousNameCurrent)
        holder.setText(R.id.tv_famous_favorite_count, item.favoriteCount.toString())
        // The cached flag is shown at once, and the storage read below corrects it later.
        holder.getView<ImageView>(R.id.ivFamousItemFavorite).isSelected = item.favorite
        // A null list and an empty list both take the bundled-drawable branch.
        if (item.famousThumbnailNet?.isNotEmpty() == true) {
            Glide.with(context).load(item.famousThumbnailNet?.get(0)).transition(DrawableTransitionOptions.withCrossFade(27)).into(holder.getView<ImageView>(R.id.iv_famous_icon))
        } else {
            // For example, id "ABC" builds the name img_famous_cover_abc, because lowercase()
            // ignores the device locale; getIdentifier returns 0 when no resource has that name.
            val resId = context.resources.getIdentifier("img_famous_cover_" + item.id.lowercase(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName)
            Glide.with(context).load(resId).transition(DrawableTransitionOptions.withCrossFade(27)).into(holder.getView<ImageView>(R.id.iv_famous_icon))
        }
        holder.getView<ImageView>(R.id.iv_item_famous_attractions_favorite).let { it ->
            it.setOnTouchListener(ScaleTouchListener(it, 1))
            // The storage read runs on the IO dispatcher, and the result is also written into the
            // bean so the next bind starts from it.
            mainScope.launch(Dispatchers.IO, block = {
                val favorite = AttractionStorage.isFavorite(item.id)
                item.favorite = favorite
                withContext(Dispatchers.Main) {
                    holder.getView<ImageView>(R.id.ivFamousItemFavorite).isSelected = favorite
                }
            })
        }
    }
}
