package app.dialog2;

import android.app.Activity;
import android.app.Dialog;

import com.live.earth.map.cam.street.view.R;

/** "Clear all?" asked before the distance / area screen drops its points: confirm runs the callback, cancel only closes. */
public final class ConfirmDialog extends Dialog {
    public Runnable callback;

    private ConfirmDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_calculator_clear);
        findViewById(R.id.tv_clear_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_clear_confirm).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.run();
            }
        });
    }

    public static ConfirmDialog create(Activity activity) {
        return new ConfirmDialog(activity);
    }
}
