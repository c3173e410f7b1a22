/*
 * Adapts one LatLng to the ToggleSignal interface; the position is set once in the constructor and
 * never changes.
 */
package com.live.earth.map.cam.street.view.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import cluster.ToggleSignal;

/**
 * Map item with a fixed position and no title or snippet.
 */
public class MarkerItem implements ToggleSignal {

    private final LatLng position;

    /**
     * The position is stored as given; LatLng is immutable, so the item cannot move after
     * construction.
     */
    public MarkerItem(LatLng position) {
        this.position = position;
    }

    @NonNull
    @Override
    public LatLng getPosition() {
        return position;
    }

    @Nullable
    @Override
    public String getSnippet() {
        return null;
    }

    @Nullable
    @Override
    public String getTitle() {
        return null;
    }

}
