/*
 * Same shape as the favorite-attractions binding, but it inflates fragment_favorite_lanve_ria: a
 * ConstraintLayout root, a list container, a RecyclerView and an empty-favorites view.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;

public final class FragmentFavoriteLanveRiaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout llListContainer;
    public final RecyclerView rvList;
    public final View emptyFavorites;

    public FragmentFavoriteLanveRiaBinding(ConstraintLayout rootView, LinearLayout llListContainer, RecyclerView rvList, View emptyFavorites) {
        this.rootView = rootView;
        this.llListContainer = llListContainer;
        this.rvList = rvList;
        this.emptyFavorites = emptyFavorites;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentFavoriteLanveRiaBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root starts detached.
        View root = inflater.inflate(R.layout.fragment_favorite_lanve_ria, null, false);
        // Each findViewById result is cast to its parameter's type. A missing id gives a null
        // field and no exception.
        return new FragmentFavoriteLanveRiaBinding((ConstraintLayout) root, root.findViewById(R.id.llListContainer),
                root.findViewById(R.id.rvList), root.findViewById(R.id.emptyFavorites));
    }
}
