/*
 * Binds each banner page by loading its string into the holder's ImageView with Glide, with the
 * request scoped to that view.
 */
package com.live.earth.map.cam.street.view.activity.famous

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class FamousDetailBannerAdapter(data: List<String>) : BannerImageAdapter<String>(data) {

    override fun onBindView(
        holder: BannerImageHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        // A null holder or a null imageView skips binding; a null data string is still passed to
        // load.
        if (holder != null) {
            holder.imageView?.let { imageView ->
                Glide.with(imageView)
                    .load(data)
                    .into(imageView)
            }
        }
    }
}
