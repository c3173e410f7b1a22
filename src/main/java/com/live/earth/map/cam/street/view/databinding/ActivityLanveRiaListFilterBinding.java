/*
 * Holds direct references to the filter list screen's views, found once by id right after the
 * layout is inflated, so callers reach the back button, both filter buttons with their labels and
 * arrows, the refresh wrapper, the list and the empty-state group without repeated lookups.
 * inflate is the only way to build it: it inflates activity_earth_camera_list_filter without a
 * parent and passes the root to the private constructor, which fills every field.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The cam list (activity_earth_camera_list_filter): the theme (primary) and region filter buttons over the grid. */
public final class ActivityLanveRiaListFilterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Group emptyGroup;
    public final ImageView backButton;
    public final ImageView arrowSecondary;
    public final ImageView arrowPrimary;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView labelSecondary;
    public final TextView labelPrimary;
    public final View filterSecondaryButton;
    public final View filterPrimaryButton;

    /**
     * Lookups use plain findViewById with no null check, so a field stays null if the layout lacks
     * its id, and the failure shows only when that field is used; a view of the wrong class fails
     * here with ClassCastException.
     */
    private ActivityLanveRiaListFilterBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.emptyGroup = rootView.findViewById(R.id.groupLanveRiaListFilterNoResult);
        this.backButton = rootView.findViewById(R.id.ivLanveRiaListFilterBack);
        this.arrowSecondary = rootView.findViewById(R.id.ivLanveRiaListFilterRegion);
        this.arrowPrimary = rootView.findViewById(R.id.ivLanveRiaListFilterTheme);
        this.refreshLayout = rootView.findViewById(R.id.refreshLayoutLanveRia);
        this.recyclerView = rootView.findViewById(R.id.rvLanveRiaListFilter);
        this.labelSecondary = rootView.findViewById(R.id.tvLanveRiaListFilterRegion);
        this.labelPrimary = rootView.findViewById(R.id.tvLanveRiaListFilterTheme);
        this.filterSecondaryButton = rootView.findViewById(R.id.viewLanveRiaListFilterRegion);
        this.filterPrimaryButton = rootView.findViewById(R.id.viewLanveRiaListFilterTheme);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLanveRiaListFilterBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no LayoutParams from a container,
        // and the cast fails if the layout's root is not a ConstraintLayout.
        return new ActivityLanveRiaListFilterBinding((ConstraintLayout) inflater.inflate(R.layout.activity_earth_camera_list_filter, null, false));
    }
}
