/*
 * ButterKnife binder for MapStyleDialog: the constructor finds each label and checkmark view by id
 * under the source view, casts it to its field type and stores it on the dialog, and unbind later
 * nulls those fields.
 */
package com.live.earth.map.cam.street.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.earth.map.cam.street.view.R;

import support.binding.ButterKnifeUtils;

public class MapStyleDialog_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null afterwards marks this binder as already unbound.
     */
    private MapStyleDialog target;

    @UiThread
    public MapStyleDialog_ViewBinding(MapStyleDialog target, View source) {
        this.target = target;
        // Each field takes two steps, finding the required view by id and then casting it to the
        // field's type; the id and field description are passed to both for reporting.
        target.mTvSatellite = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_satellite, "field 'mTvSatellite'"),
                R.id.tv_satellite, "field 'mTvSatellite'", TextView.class);
        target.mTvTerrain = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_terrain, "field 'mTvTerrain'"),
                R.id.tv_terrain, "field 'mTvTerrain'", TextView.class);
        target.mTvMap = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_map, "field 'mTvMap'"),
                R.id.tv_map, "field 'mTvMap'", TextView.class);
        target.mTvNight = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_night, "field 'mTvNight'"),
                R.id.tv_night, "field 'mTvNight'", TextView.class);

        target.mIvSatelliteSelected = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_satellite_selected, "field 'mIvSatelliteSelected'"),
                R.id.iv_satellite_selected, "field 'mIvSatelliteSelected'", ImageView.class);
        target.mIvTerrainSelected = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_terrain_selected, "field 'mIvTerrainSelected'"),
                R.id.iv_terrain_selected, "field 'mIvTerrainSelected'", ImageView.class);
        target.mIvMapSelected = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_map_selected, "field 'mIvMapSelected'"),
                R.id.iv_map_selected, "field 'mIvMapSelected'", ImageView.class);
        target.mIvNightSelected = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_night_selected, "field 'mIvNightSelected'"),
                R.id.iv_night_selected, "field 'mIvNightSelected'", ImageView.class);
    }

    @Override
    @UiThread
    public void unbind() {
        // A second call finds target null and returns, so unbinding twice does nothing more.
        MapStyleDialog target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        // Nulling the fields drops the dialog's references to its views.
        target.mTvSatellite = null;
        target.mTvTerrain = null;
        target.mTvMap = null;
        target.mTvNight = null;
        target.mIvSatelliteSelected = null;
        target.mIvTerrainSelected = null;
        target.mIvMapSelected = null;
        target.mIvNightSelected = null;
    }

}
