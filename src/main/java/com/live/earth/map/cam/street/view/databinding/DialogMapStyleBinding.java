/*
 * Collects the thirteen child views of the map-type dialog under its LinearLayout root. Each of
 * the four types has its own image, selected mark and label, and there is one close button.
 * inflate builds the layout with no parent, and the private constructor fills every final field by
 * findViewById on the root; no method changes a field afterwards.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;

/** The map-type dialog (dialog_map_style): four types, each with its image, selected mark and name, and a close button. */
public final class DialogMapStyleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivMap;
    public final ImageView ivMapSelected;
    public final ImageView ivMapStyleDialogClose;
    public final ImageView ivNight;
    public final ImageView ivNightSelected;
    public final ImageView ivSatellite;
    public final ImageView ivSatelliteSelected;
    public final ImageView ivTerrain;
    public final ImageView ivTerrainSelected;
    public final TextView tvMap;
    public final TextView tvNight;
    public final TextView tvSatellite;
    public final TextView tvTerrain;

    /**
     * There are no null checks here: an id missing from the layout leaves its field null instead
     * of throwing. Callers that touch a field after the layout changes may meet null rather than
     * an error at inflate.
     */
    private DialogMapStyleBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.ivMap = rootView.findViewById(R.id.iv_map);
        this.ivMapSelected = rootView.findViewById(R.id.iv_map_selected);
        this.ivMapStyleDialogClose = rootView.findViewById(R.id.iv_map_style_dialog_close);
        this.ivNight = rootView.findViewById(R.id.iv_night);
        this.ivNightSelected = rootView.findViewById(R.id.iv_night_selected);
        this.ivSatellite = rootView.findViewById(R.id.iv_satellite);
        this.ivSatelliteSelected = rootView.findViewById(R.id.iv_satellite_selected);
        this.ivTerrain = rootView.findViewById(R.id.iv_terrain);
        this.ivTerrainSelected = rootView.findViewById(R.id.iv_terrain_selected);
        this.tvMap = rootView.findViewById(R.id.tv_map);
        this.tvNight = rootView.findViewById(R.id.tv_night);
        this.tvSatellite = rootView.findViewById(R.id.tv_satellite);
        this.tvTerrain = rootView.findViewById(R.id.tv_terrain);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogMapStyleBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container. The cast needs the
        // layout's root element to be a LinearLayout.
        return new DialogMapStyleBinding((LinearLayout) inflater.inflate(R.layout.dialog_map_style, null, false));
    }
}
