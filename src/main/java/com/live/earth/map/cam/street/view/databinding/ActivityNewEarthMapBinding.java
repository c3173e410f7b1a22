/*
 * Holds typed references to the map screen's back and current-location buttons, the Mapbox MapView
 * and its text views, and checks that all of them are present. The inflate overloads inflate
 * activity_new_earth_map and pass its root to bind, which tries each id in turn inside a labeled
 * block; the first null result breaks out, and the id variable, still holding that id, becomes the
 * resource name in a NullPointerException. The private constructor runs only after every lookup
 * succeeds, so no field of a returned binding is null.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.earth.map.cam.street.view.R;
import com.mapbox.maps.MapView;

/** Binding of activity_new_earth_map (NewEarthMapActivity; the views that it, MapEventListener and LocationTextUpdater use). */
public final class ActivityNewEarthMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCurrentLocation;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvLocationName;

    @NonNull
    public final TextView tvMapType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPostcard;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvStreetView;

    private ActivityNewEarthMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivCurrentLocation, @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvLocationName, @NonNull TextView tvMapType, @NonNull TextView tvName, @NonNull TextView tvPostcard, @NonNull TextView tvSearch, @NonNull TextView tvStreetView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCurrentLocation = ivCurrentLocation;
        this.mapView = mapView;
        this.tvAddress = tvAddress;
        this.tvLocationName = tvLocationName;
        this.tvMapType = tvMapType;
        this.tvName = tvName;
        this.tvPostcard = tvPostcard;
        this.tvSearch = tvSearch;
        this.tvStreetView = tvStreetView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewEarthMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root's layout_ attributes then get no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewEarthMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root for
        // bind; the addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_earth_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout from activity_new_earth_map; the final cast throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static ActivityNewEarthMapBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves id naming the absent view; for example,
        // with tvPostcard absent the checks stop there and tvSearch and tvStreetView are never
        // looked up.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCurrentLocation;
            ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentLocation == null) {
                break missingId;
            }

            id = R.id.mapView;
            // A view of the wrong class under this id, for example one that is not a MapView,
            // fails here with ClassCastException rather than giving null.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvLocationName;
            TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationName == null) {
                break missingId;
            }

            id = R.id.tvMapType;
            TextView tvMapType = ViewBindings.findChildViewById(rootView, id);
            if (tvMapType == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPostcard;
            TextView tvPostcard = ViewBindings.findChildViewById(rootView, id);
            if (tvPostcard == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvStreetView;
            TextView tvStreetView = ViewBindings.findChildViewById(rootView, id);
            if (tvStreetView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; several are TextViews, so a swap
            // would compile and bind the wrong view.
            return new ActivityNewEarthMapBinding((ConstraintLayout) rootView, ivBack, ivCurrentLocation, mapView, tvAddress, tvLocationName, tvMapType, tvName, tvPostcard, tvSearch, tvStreetView);
        }
        // getResourceName yields package:id/entry, so the message names the layout id, for example
        // ending in :id/tvPostcard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
