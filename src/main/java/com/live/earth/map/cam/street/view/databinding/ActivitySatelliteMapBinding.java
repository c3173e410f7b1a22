/*
 * Binds the satellite map screen's compass, back and current-location images and its address and
 * coordinates texts, failing fast if any is absent. inflate passes the activity_satellite_map root
 * to bind, which tries compass, ivBack, ivCurrentLocation, tvAddress and tvCoordinates in that
 * order and breaks out of a labeled block at the first null; the id left in the shared variable
 * becomes the resource name in a NullPointerException. The private constructor only stores values
 * that bind has already checked.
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

/** Binding of activity_satellite_map (SatelliteMapActivity; the views that it, SatelliteMapListener, CameraIdleHandler and UpdateAddressTextTask use). */
public final class ActivitySatelliteMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView compass;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCurrentLocation;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCoordinates;

    private ActivitySatelliteMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView compass, @NonNull ImageView ivBack, @NonNull ImageView ivCurrentLocation, @NonNull TextView tvAddress, @NonNull TextView tvCoordinates) {
        this.rootView = rootView;
        this.compass = compass;
        this.ivBack = ivBack;
        this.ivCurrentLocation = ivCurrentLocation;
        this.tvAddress = tvAddress;
        this.tvCoordinates = tvCoordinates;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes get no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the layout root; when
        // attachToParent is true the next lines add it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_satellite_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySatelliteMapBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so if, for example, tvAddress is absent, id is
        // R.id.tvAddress at the break and tvCoordinates is never checked.
        missingId: {
            id = R.id.compass;
            ImageView compass = ViewBindings.findChildViewById(rootView, id);
            if (compass == null) {
                break missingId;
            }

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

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvCoordinates;
            TextView tvCoordinates = ViewBindings.findChildViewById(rootView, id);
            if (tvCoordinates == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new ActivitySatelliteMapBinding((ConstraintLayout) rootView, compass, ivBack, ivCurrentLocation, tvAddress, tvCoordinates);
        }
        // Reached only via break; the message carries the id's full name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
