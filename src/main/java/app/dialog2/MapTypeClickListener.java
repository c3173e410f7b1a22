/*
 * Turns clicks on a map-type dialog's options into map-type codes, passes them to selectMapType
 * and then invokes the dialog's optional callback. Any index outside 0–3 closes the dialog
 * instead.
 */
package app.dialog2;

import android.view.View;

import com.live.earth.map.cam.street.view.dialog.MapTypeDialog;

import coroutine.ZeroArgFunction;

public final class MapTypeClickListener implements View.OnClickListener {
    public final int index;
    public final MapTypeDialog dialog;

    public MapTypeClickListener(MapTypeDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

   
    @Override
    public final void onClick(View view) {
        MapTypeDialog dialog = this.dialog;
        // Index-to-code mapping is 0→2, 1→3, 2→1, 3→4, so clicking index 2 calls selectMapType(1);
        // the codes go to selectMapType unchanged.
        switch (this.index) {
            case 3:
                dialog.selectMapType(4);
                // A null callback means the selection is still applied but nothing is notified;
                // these branches leave the dialog open.
                ZeroArgFunction function = dialog.callback;
                if (function != null) {
                    function.invoke();
                    return;
                }
                return;
            case 2:
                dialog.selectMapType(1);
                ZeroArgFunction function2 = dialog.callback;
                if (function2 != null) {
                    function2.invoke();
                    return;
                }
                return;
            case 1:
                dialog.selectMapType(3);
                ZeroArgFunction function3 = dialog.callback;
                if (function3 != null) {
                    function3.invoke();
                    return;
                }
                return;
            case 0:
                dialog.selectMapType(2);
                ZeroArgFunction function4 = dialog.callback;
                if (function4 != null) {
                    function4.invoke();
                    return;
                }
                return;
            // Only this branch dismisses, and it selects no map type.
            default:
                dialog.dismiss();
                return;
        }
    }
}
