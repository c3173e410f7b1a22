package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root, a LinearLayout container and a RecyclerView, all supplied by the
 * caller.
 */
public final class FragmentFavoriteLanveRiaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout llListContainer;
    public final RecyclerView rvList;

    /**
     * Arguments map one-to-one onto fields in declaration order.
     */
    public FragmentFavoriteLanveRiaBinding(ConstraintLayout rootView, LinearLayout llListContainer, RecyclerView rvList) {
        this.rootView = rootView;
        this.llListContainer = llListContainer;
        this.rvList = rvList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
