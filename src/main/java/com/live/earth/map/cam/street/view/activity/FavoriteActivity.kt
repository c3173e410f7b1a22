/*
 * Shows two favourite lists as the pages of a ViewPager2: page 0 holds the saved cams and page 1
 * the saved attractions. A radio group of two buttons and two tab indicators are kept in step with
 * the pager. A checked button moves the pager, and a selected page checks its own button and shows
 * only its own indicator, so either side can drive the other. The launching intent's extras can
 * open the second page at once.
 */
package com.live.earth.map.cam.street.view.activity

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.click.ClickRouter
import app.ui.BindingFactory
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.fragment.FavoriteFamousAttractionsFragment
import com.live.earth.map.cam.street.view.activity.famous.fragment.FavoriteLanveRiaFragment
import com.live.earth.map.cam.street.view.databinding.ActivityFavoriteBinding

/** The favourites: the cams saved in the player and the attractions saved on their page, one tab each. */
class FavoriteActivity : Hilt_FavoriteActivity() {

    val binding by lazy { BindingFactory(this, 17).invoke() as ActivityFavoriteBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivFavoriteBack.setOnClickListener(ClickRouter(this, 22))
        binding.vpFavorite.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) FavoriteLanveRiaFragment() else FavoriteFamousAttractionsFragment()
        }
        // Any checked id other than rbFavoriteFamous, including a cleared group's -1, shows page
        // 0.
        binding.rgFavorite.setOnCheckedChangeListener { _, checkedId ->
            binding.vpFavorite.currentItem = if (checkedId == R.id.rbFavoriteFamous) 1 else 0
        }
        binding.vpFavorite.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (if (position == 0) binding.rbFavoriteLanveRia else binding.rbFavoriteFamous).isChecked = true
                binding.indicatorLanveRia.isInvisible = position != 0
                binding.indicatorFamousAttractions.isInvisible = position != 1
            }
        })
        // The famous screen opens the attractions tab with one true flag, whose name is a hidden string.
        val extras = intent.extras
        // getBoolean gives false for keys that hold no boolean, so only a true boolean extra,
        // under any key, picks page 1. With no extras the pager stays on page 0.
        if (extras != null && extras.keySet().any { extras.getBoolean(it) }) {
            // false jumps straight to the page, without the scroll animation.
            binding.vpFavorite.setCurrentItem(1, false)
        }
    }
}
