/*
 * Inflates the check-in map layout and makes sure its map, close button and info text all exist
 * before building the binding. inflate looks each view up under the detached root, throws
 * NullPointerException naming a missing id, and only then passes the views to the private
 * constructor.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.live.earth.map.cam.street.view.R;

/**
 * The check-in map (activity_check_in_map): the map, the close button and the info text.
 */
public final class ActivityCheckInMapBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MapView mapView;
    public final ImageView closeButton;
    public final TextView infoText;

    private ActivityCheckInMapBinding(ConstraintLayout rootLayout, MapView mapView, ImageView closeButton, TextView infoText) {
        this.rootLayout = rootLayout;
        this.mapView = mapView;
        this.closeButton = closeButton;
        this.infoText = infoText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ActivityCheckInMapBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false yields a detached root; the caller must attach getRoot()
        // itself.
        View root = inflater.inflate(R.layout.activity_check_in_map, null, false);
        MapView mapView = ViewBindings.findChildViewById(root, R.id.mapView);
        ImageView closeButton = ViewBindings.findChildViewById(root, R.id.closeButton);
        TextView infoText = ViewBindings.findChildViewById(root, R.id.infoText);
        if (mapView == null || closeButton == null || infoText == null) {
            // Picks the first missing view in the order map, close, info; for example, if both
            // mapView and infoText are absent, the message names mapView only.
            int id = mapView == null ? R.id.mapView : closeButton == null ? R.id.closeButton : R.id.infoText;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ActivityCheckInMapBinding((ConstraintLayout) root, mapView, closeButton, infoText);
    }
}
