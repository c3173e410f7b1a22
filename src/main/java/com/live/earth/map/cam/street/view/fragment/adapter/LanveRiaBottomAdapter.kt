/*
 * Every override of this ViewPager2 fragment adapter throws NullPointerException, so asking it for
 * its count, a page or an item id ends in that exception.
 */
package com.live.earth.map.cam.street.view.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LanveRiaBottomAdapter protected constructor() : FragmentStateAdapter(null as Fragment) {
    override fun getItemCount(): Int {
        throw NullPointerException()
    }
    override fun createFragment(position: Int): Fragment {
        throw NullPointerException()
    }
    override fun getItemId(position: Int): Long {
        throw NullPointerException()
    }
}
