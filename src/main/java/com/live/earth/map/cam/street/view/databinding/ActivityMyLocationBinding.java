/*
 * Gives direct field access to the my-location screen's controls: the back, search, map-style and
 * my-location buttons, the marker image, the title, place-name and address texts, and the bottom
 * message area. inflate inflates activity_my_location with no parent and the private constructor
 * fills each field by id.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;

/** The my-location screen (activity_my_location). */
public final class ActivityMyLocationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so only View methods such as visibility and click listeners apply
     * without a cast.
     */
    public final View clBottomMessageArea;
    public final ImageView ivMapStyle;
    public final ImageView ivMyLocation;
    public final ImageView ivMyLocationBack;
    public final ImageView ivMyLocationSearch;
    public final ImageView selectLocationMarkerView;
    public final TextView tvAddress;
    public final TextView tvPageTitle;
    public final TextView tvPlaceName;

    /**
     * findViewById is not checked, so a field whose id is absent from the layout stays null and
     * fails only on first use.
     */
    private ActivityMyLocationBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.clBottomMessageArea = rootView.findViewById(R.id.cl_bottom_message_area);
        this.ivMapStyle = rootView.findViewById(R.id.iv_map_style);
        this.ivMyLocation = rootView.findViewById(R.id.iv_my_location);
        this.ivMyLocationBack = rootView.findViewById(R.id.iv_my_location_back);
        this.ivMyLocationSearch = rootView.findViewById(R.id.iv_my_location_search);
        this.selectLocationMarkerView = rootView.findViewById(R.id.select_location_marker_view);
        this.tvAddress = rootView.findViewById(R.id.tv_address);
        this.tvPageTitle = rootView.findViewById(R.id.tv_page_title);
        this.tvPlaceName = rootView.findViewById(R.id.tv_place_name);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMyLocationBinding inflate(LayoutInflater inflater) {
        return new ActivityMyLocationBinding((ConstraintLayout) inflater.inflate(R.layout.activity_my_location, null, false));
    }
}
