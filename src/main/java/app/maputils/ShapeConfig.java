package app.maputils;

import android.os.Bundle;

import app.dialog2.ValueSelectListener;

import com.live.earth.map.cam.street.view.dialog.MapTypeDialog;

import java.util.Stack;

/**
 * The R8-merged holder that BaseActivity reads: one shared instance and the stack of started
 * activities.
 */
public final class ShapeConfig {
    public static volatile ShapeConfig instance;
    public static Stack backStack;
    public final int type;

    public ShapeConfig(int type) {
        this.type = type;
    }

    /** MapTypeDialog.mapStyleConfig: the map-type dialog, showing the current type, that reports the choice to the listener. */
    public MapTypeDialog newInstance(int mapType, ValueSelectListener listener) {
        MapTypeDialog dialog = new MapTypeDialog();
        dialog.styleListener = listener;
        Bundle args = new Bundle();
        args.putInt(MapTypeDialog.Companion.getARG_MAP_TYPE(), mapType);
        dialog.setArguments(args);
        return dialog;
    }
}
