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

/** Binding of dialog_map_style (MapTypeDialog: the four map types, their selection marks and the close button). */
public final class DialogMapStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivMapSelected;

    @NonNull
    public final ImageView ivMapStyleDialogClose;

    @NonNull
    public final ImageView ivNight;

    @NonNull
    public final ImageView ivNightSelected;

    @NonNull
    public final ImageView ivSatellite;

    @NonNull
    public final ImageView ivSatelliteSelected;

    @NonNull
    public final ImageView ivTerrain;

    @NonNull
    public final ImageView ivTerrainSelected;

    @NonNull
    public final TextView tvMap;

    @NonNull
    public final TextView tvNight;

    @NonNull
    public final TextView tvSatellite;

    @NonNull
    public final TextView tvTerrain;

    private DialogMapStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMap, @NonNull ImageView ivMapSelected, @NonNull ImageView ivMapStyleDialogClose, @NonNull ImageView ivNight, @NonNull ImageView ivNightSelected, @NonNull ImageView ivSatellite, @NonNull ImageView ivSatelliteSelected, @NonNull ImageView ivTerrain, @NonNull ImageView ivTerrainSelected, @NonNull TextView tvMap, @NonNull TextView tvNight, @NonNull TextView tvSatellite, @NonNull TextView tvTerrain) {
        this.rootView = rootView;
        this.ivMap = ivMap;
        this.ivMapSelected = ivMapSelected;
        this.ivMapStyleDialogClose = ivMapStyleDialogClose;
        this.ivNight = ivNight;
        this.ivNightSelected = ivNightSelected;
        this.ivSatellite = ivSatellite;
        this.ivSatelliteSelected = ivSatelliteSelected;
        this.ivTerrain = ivTerrain;
        this.ivTerrainSelected = ivTerrainSelected;
        this.tvMap = tvMap;
        this.tvNight = tvNight;
        this.tvSatellite = tvSatellite;
        this.tvTerrain = tvTerrain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_map_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMapStyleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivMap;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.ivMapSelected;
            ImageView ivMapSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivMapSelected == null) {
                break missingId;
            }

            id = R.id.ivMapStyleDialogClose;
            ImageView ivMapStyleDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivMapStyleDialogClose == null) {
                break missingId;
            }

            id = R.id.ivNight;
            ImageView ivNight = ViewBindings.findChildViewById(rootView, id);
            if (ivNight == null) {
                break missingId;
            }

            id = R.id.ivNightSelected;
            ImageView ivNightSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivNightSelected == null) {
                break missingId;
            }

            id = R.id.ivSatellite;
            ImageView ivSatellite = ViewBindings.findChildViewById(rootView, id);
            if (ivSatellite == null) {
                break missingId;
            }

            id = R.id.ivSatelliteSelected;
            ImageView ivSatelliteSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSatelliteSelected == null) {
                break missingId;
            }

            id = R.id.ivTerrain;
            ImageView ivTerrain = ViewBindings.findChildViewById(rootView, id);
            if (ivTerrain == null) {
                break missingId;
            }

            id = R.id.ivTerrainSelected;
            ImageView ivTerrainSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivTerrainSelected == null) {
                break missingId;
            }

            id = R.id.tvMap;
            TextView tvMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tvNight;
            TextView tvNight = ViewBindings.findChildViewById(rootView, id);
            if (tvNight == null) {
                break missingId;
            }

            id = R.id.tvSatellite;
            TextView tvSatellite = ViewBindings.findChildViewById(rootView, id);
            if (tvSatellite == null) {
                break missingId;
            }

            id = R.id.tvTerrain;
            TextView tvTerrain = ViewBindings.findChildViewById(rootView, id);
            if (tvTerrain == null) {
                break missingId;
            }

            return new DialogMapStyleBinding((ConstraintLayout) rootView, ivMap, ivMapSelected, ivMapStyleDialogClose, ivNight, ivNightSelected, ivSatellite, ivSatelliteSelected, ivTerrain, ivTerrainSelected, tvMap, tvNight, tvSatellite, tvTerrain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
