/*
 * A ViewPager page is built for each WorldCamDataBean from an inflated binding. Each page gets the
 * title (with a no_name fallback), the country, a thumbnail and a click listener that carries the
 * page position. The page object is the root view itself, which isViewFromObject compares against
 * and destroyItem removes. A darkMode flag, read once from preferences, switches the watch
 * button's style and height and decides which title view is visible.
 */
package com.live.earth.map.cam.street.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.PagerAdapter
import app.callbacks.ActionClickListener
import codec.StringDecoder
import com.bumptech.glide.Glide
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.databinding.FragmentLanveRiaBinding
import app.lanveria.ui.LanveRiaMapListener
import app.util2.PrefsHelper
import app.util2.ThreadDispatcher

class LanveRiaViewPagerAdapter(
    @JvmField val items: ArrayList<WorldCamDataBean?>, val context: Context,
    @JvmField val listener: LanveRiaMapListener
) : PagerAdapter() {

    /**
     * This flag is read only once, at construction. A later change to the stored preference takes
     * effect only when a new adapter is created.
     */
    val darkMode =
        PrefsHelper.getBoolean(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * POSITION_NONE makes ViewPager destroy and re-create every page on notifyDataSetChanged.
     * Edited items then show up, but all visible pages are rebuilt each time.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without a parent and added to the container by hand further down.
        val binding = FragmentLanveRiaBinding.inflate(LayoutInflater.from(context))
        val item = items[position]
        val root = binding.root
        val titleElderText = binding.titleElderText
        if (item != null) {
            val titleText = binding.titleText
            // Both title views get the same text, so whichever one darkMode leaves visible is
            // filled in.
            item.title?.takeIf { it.isNotEmpty() }
                ?.let {
                    titleText.text = item.title
                    titleElderText.text = item.title
                } ?: run {
                titleText.text = context.getString(R.string.no_name)
                titleElderText.text = context.getString(R.string.no_name)
            }
            binding.descText.text = item.country
            Glide.with(context)
                .load(item.thumbnailUrl)
                .placeholder(R.drawable.shape_bg_camera_img_placeholder)
                .into(binding.imageView)
            container.addView(root)
            // The position is captured when the page is created. Because getItemPosition forces
            // pages to be re-created, the captured position stays in step after the data changes.
            binding.contentLayout.setOnClickListener(ActionClickListener(position, 0, this))
        }
        val watchText = binding.watchText
        if (darkMode) watchText.setBackgroundResource(R.drawable.shape_24_radius_ripple_blue_0b54_bg)
        else watchText.setBackgroundResource(R.drawable.shape_bg_fill_in)
        // The value is 48dp when darkMode is set and 44dp otherwise, converted to pixels before it
        // is applied as the watch button's height.
        val height = ThreadDispatcher.systemDpToPx((if (darkMode) 48f else 44f))
        watchText.updateLayoutParams { this.height = height }
        // darkMode hides contentGroup and shows titleElderText. Without darkMode, the reverse
        // happens.
        binding.contentGroup.isGone = darkMode
        titleElderText.isGone = !darkMode
        return root
    }
}
