package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;

/** The map-type dialog (dialog_map_style): map, satellite, terrain and night, each with its selected mark. */
public final class DialogMapStyleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivMap;
    public final ImageView ivMapSelected;
    public final TextView tvMap;
    public final ImageView ivSatellite;
    public final ImageView ivSatelliteSelected;
    public final TextView tvSatellite;
    public final ImageView ivTerrain;
    public final ImageView ivTerrainSelected;
    public final TextView tvTerrain;
    public final ImageView ivNight;
    public final ImageView ivNightSelected;
    public final TextView tvNight;
    public final ImageView ivMapStyleDialogClose;

    private DialogMapStyleBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.ivMap = rootView.findViewById(R.id.ivMap);
        this.ivMapSelected = rootView.findViewById(R.id.ivMapSelected);
        this.tvMap = rootView.findViewById(R.id.tvMap);
        this.ivSatellite = rootView.findViewById(R.id.ivSatellite);
        this.ivSatelliteSelected = rootView.findViewById(R.id.ivSatelliteSelected);
        this.tvSatellite = rootView.findViewById(R.id.tvSatellite);
        this.ivTerrain = rootView.findViewById(R.id.ivTerrain);
        this.ivTerrainSelected = rootView.findViewById(R.id.ivTerrainSelected);
        this.tvTerrain = rootView.findViewById(R.id.tvTerrain);
        this.ivNight = rootView.findViewById(R.id.ivNight);
        this.ivNightSelected = rootView.findViewById(R.id.ivNightSelected);
        this.tvNight = rootView.findViewById(R.id.tvNight);
        this.ivMapStyleDialogClose = rootView.findViewById(R.id.ivMapStyleDialogClose);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogMapStyleBinding inflate(LayoutInflater inflater) {
        return new DialogMapStyleBinding((LinearLayout) inflater.inflate(R.layout.dialog_map_style, null, false));
    }
}
