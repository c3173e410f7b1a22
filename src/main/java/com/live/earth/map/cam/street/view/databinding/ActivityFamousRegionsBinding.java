/*
 * Inflates a continent's attraction list layout, checks six ids in order and keeps five of those
 * views as fields. inflate throws NullPointerException naming the first missing id; otherwise the
 * private constructor reads the array by position.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A continent's attractions (activity_famous_regions), the views that BindingFactory's kind 22 finds:
 * the title bar, back, the list in its refresh layout, the continent's name and the line under the bar.
 */
public final class ActivityFamousRegionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView statusBar;
    public final SmartRefreshLayout srlFamousPlace;
    public final RecyclerView rvFamousPlace;
    public final TextView tvFamousRegionsName;
    public final View viewLine;

    /**
     * Positions follow the ids array in inflate: 1 the back image, 2 the refresh layout, 3 the
     * list, 4 the name text, 5 the line. A layout change that alters one of these view types makes
     * its cast throw ClassCastException.
     */
    private ActivityFamousRegionsBinding(ConstraintLayout rootView, View[] v) {
        this.rootView = rootView;
        statusBar = (ImageView) v[1];
        srlFamousPlace = (SmartRefreshLayout) v[2];
        rvFamousPlace = (RecyclerView) v[3];
        tvFamousRegionsName = (TextView) v[4];
        viewLine = v[5];
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFamousRegionsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_famous_regions, null, false);
        // This order fixes the constructor's indices; for example, an id inserted before
        // rv_famous_regions moves the list to index 4, where the TextView cast then fails.
        int[] ids = {R.id.cl_famous_regions_title, R.id.iv_famous_regions_back, R.id.refresh_layout_regions_activity,
                R.id.rv_famous_regions, R.id.tv_famous_regions_name, R.id.view_line};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        return new ActivityFamousRegionsBinding((ConstraintLayout) root, views);
    }
}
