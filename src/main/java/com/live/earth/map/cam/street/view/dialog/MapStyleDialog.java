/*
 * Map type picker dialog with four options, map, satellite, terrain and night, sent as codes 1, 2,
 * 3 and 5. Picking an option broadcasts its code, highlights that option and dismisses; the close
 * icon only dismisses. ButterKnife fills the label and checkmark fields in the constructor, and
 * this must happen before selectMapType, which reads them. Each non-close click also logs an
 * analytics event whose name depends on whether the host activity is EarthMapActivity.
 */
package com.live.earth.map.cam.street.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.EarthMapActivity;

import lib.adkit.sdk.core.analytics.Analytics;

import java.util.Map;
import java.util.Objects;

public class MapStyleDialog extends Dialog {

    /**
     * Used to send broadcasts and read the screen width, and cast to Activity in the click
     * handler, so it must be an Activity.
     */
    public Context context;

    public static MapStyleDialog instance;

    /**
     * mapType picks the initial highlight; a value other than 1, 2, 3 or 5 leaves every option as
     * the layout draws it.
     */
    public MapStyleDialog(Context context, int mapType) {
        super(context, R.style.DialogTheme);
        this.context = context;
        setContentView(R.layout.dialog_map_style);
        Map bindings = ButterKnife.BINDINGS;
        // Binds after setContentView so the decor view already holds the layout's views; the
        // fields must be filled before selectMapType below uses them.
        ButterKnife.bind(this, getWindow().getDecorView());

        selectMapType(mapType);

        ImageView mIvSatellite = this.findViewById(R.id.iv_satellite);
        ImageView mIvTerrain = this.findViewById(R.id.iv_terrain);
        ImageView mIvMap = this.findViewById(R.id.iv_map);
        ImageView mIvNight = this.findViewById(R.id.iv_night);
        ImageView mIvClose = this.findViewById(R.id.iv_map_style_dialog_close);

        // One listener serves all five icons and branches on the clicked view's id; each option
        // broadcasts first, then updates the highlight, then dismisses.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_satellite:
                        sendMapTypeBroadcast(MapStyleDialog.this, 2);
                        selectMapType(2);
                        MapStyleDialog.this.dismiss();
                        break;

                    case R.id.iv_terrain:
                        sendMapTypeBroadcast(MapStyleDialog.this, 3);
                        selectMapType(3);
                        MapStyleDialog.this.dismiss();
                        break;

                    case R.id.iv_map:
                        sendMapTypeBroadcast(MapStyleDialog.this, 1);
                        selectMapType(1);
                        MapStyleDialog.this.dismiss();
                        break;

                    case R.id.iv_night:
                        sendMapTypeBroadcast(MapStyleDialog.this, 5);
                        selectMapType(5);
                        MapStyleDialog.this.dismiss();
                        break;

                    case R.id.iv_map_style_dialog_close:
                        MapStyleDialog.this.dismiss();
                        break;
                }


                // Close clicks log nothing; every other click logs map_type_change under an event
                // name chosen by the host activity's class.
                if (v.getId() != R.id.iv_map_style_dialog_close) {
                    // Compares simple class names; a context that is not an Activity throws
                    // ClassCastException at this cast.
                    if (EarthMapActivity.class.getSimpleName().equals(((Activity) context).getClass().getSimpleName())) {

                        Analytics.logParamEvent("earth_map_page_btn_click","map_type_change");
                    } else {
                        Analytics.logParamEvent("earth_camera_btn_click","map_type_change");
                    }

                }
            }
        };

        mIvSatellite.setOnClickListener(onClickListener);
        mIvTerrain.setOnClickListener(onClickListener);
        mIvMap.setOnClickListener(onClickListener);
        mIvNight.setOnClickListener(onClickListener);
        mIvClose.setOnClickListener(onClickListener);

        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Stretches the dialog to the full screen width in pixels, centred by gravity.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    /**
     * Sends an intent with action MAP_TYPE_BROADCAST and the code in the MAP_TYPE_CONSTANT extra
     * through the dialog's context; for example, tapping terrain sends 3.
     */
    public static void sendMapTypeBroadcast(MapStyleDialog dialog, int mapType) {
        Objects.requireNonNull(dialog);
        Intent intent = new Intent("MAP_TYPE_BROADCAST");
        intent.putExtra("MAP_TYPE_CONSTANT", mapType);
        dialog.context.sendBroadcast(intent);
    }

    /**
     * Label views, filled by ButterKnife during the constructor and recoloured by clearSelection
     * and selectMapType.
     */
    @BindView(R.id.tv_satellite)
    public TextView mTvSatellite;
    @BindView(R.id.tv_terrain)
    public TextView mTvTerrain;
    @BindView(R.id.tv_map)
    public TextView mTvMap;
    @BindView(R.id.tv_night)
    public TextView mTvNight;

    /**
     * Checkmark views; each is visible only while its option is selected.
     */
    @BindView(R.id.iv_satellite_selected)
    public ImageView mIvSatelliteSelected;
    @BindView(R.id.iv_terrain_selected)
    public ImageView mIvTerrainSelected;
    @BindView(R.id.iv_map_selected)
    public ImageView mIvMapSelected;
    @BindView(R.id.iv_night_selected)
    public ImageView mIvNightSelected;

    /**
     * Resets all four options to the unselected state: checkmarks set to GONE and labels back to
     * the default colour.
     */
    public final void clearSelection() {
        mIvSatelliteSelected.setVisibility(View.GONE);
        mIvTerrainSelected.setVisibility(View.GONE);
        mIvMapSelected.setVisibility(View.GONE);
        mIvNightSelected.setVisibility(View.GONE);

        mTvSatellite.setTextColor(Color.parseColor("#DE000000"));
        mTvTerrain.setTextColor(Color.parseColor("#DE000000"));
        mTvMap.setTextColor(Color.parseColor("#DE000000"));
        mTvNight.setTextColor(Color.parseColor("#DE000000"));
    }

    /**
     * Clears first, then marks one option; for example, 2 gives the satellite label the highlight
     * colour and shows its checkmark. Clearing happens only inside a matched case, so an unknown
     * code changes nothing at all.
     */
    public final void selectMapType(int mapType) {

        switch (mapType) {
            case 1:
                clearSelection();
                mTvMap.setTextColor(Color.parseColor("#4079FF"));
                mIvMapSelected.setVisibility(View.VISIBLE);
                break;

            case 2:
                clearSelection();
                mTvSatellite.setTextColor(Color.parseColor("#4079FF"));
                mIvSatelliteSelected.setVisibility(View.VISIBLE);
                break;

            case 5:
                clearSelection();
                mTvNight.setTextColor(Color.parseColor("#4079FF"));
                mIvNightSelected.setVisibility(View.VISIBLE);
                break;

            case 3: {
                clearSelection();
                mTvTerrain.setTextColor(Color.parseColor("#4079FF"));
                mIvTerrainSelected.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
