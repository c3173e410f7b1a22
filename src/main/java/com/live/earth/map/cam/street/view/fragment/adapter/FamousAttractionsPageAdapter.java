/*
 * Serves a fixed list of fragments as ViewPager2 pages, returning the list entry at each position
 * and reporting the list size as the page count.
 */
package com.live.earth.map.cam.street.view.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FamousAttractionsPageAdapter extends FragmentStateAdapter {

    /**
     * Kept as passed in by the constructor. Every entry must be a Fragment, because createFragment
     * casts it.
     */
    public final List fragments;

    public FamousAttractionsPageAdapter(FragmentActivity fragmentActivity, List fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
